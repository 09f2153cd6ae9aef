/*
 * Event object holding one boolean result, set through its only constructor.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class EventOpenMemberSuccessEntity implements Serializable {
    public boolean isOk;

    public EventOpenMemberSuccessEntity(boolean isOk) {
        this.isOk = isOk;
    }
}
