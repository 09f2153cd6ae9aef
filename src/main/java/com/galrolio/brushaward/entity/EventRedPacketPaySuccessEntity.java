/*
 * Event object with a single boolean outcome, assigned only by its constructor.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class EventRedPacketPaySuccessEntity implements Serializable {
    public boolean isOk;

    public EventRedPacketPaySuccessEntity(boolean isOk) {
        this.isOk = isOk;
    }
}
