/*
 * Wraps a single payment-success flag passed to its only constructor.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class PaySuccessEventBusEntity implements Serializable {
    public boolean isOk;

    public PaySuccessEventBusEntity(boolean isOk) {
        this.isOk = isOk;
    }
}
