/*
 * One payment account binding: a type code such as alipay, the holder's name and account id,
 * whether it is bound, and a binding count.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class PayAccountDetailEntity implements Serializable {
    /**
     * id : 3
     * accountTypeCode : alipay
     * bindState : true
     * bindQuantity : 2
     * key : 3
     */

    public int id;
    public String accountTypeCode;
    public String accountUserName;
    public String accountId;
    public boolean bindState;
    /**
     * bindQuantity is an int count, 2 in the sample.
     */
    public int bindQuantity;
    public String key;
    public String idFieldName;
}
