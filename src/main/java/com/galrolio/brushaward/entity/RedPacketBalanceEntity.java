/*
 * Balance snapshot: two capital amounts and a gold price as floats, allBalance as a string, and
 * display text in pop and about.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class RedPacketBalanceEntity implements Serializable{


    /**
     * CAPITAL_CPT_GOLD : 7.1573
     * CAPITAL_CPT_REDENV : 0
     * pop : 余额
     * allBalance : 1.57
     */

    public float CAPITAL_CPT_GOLD;
    /**
     * Floats hold the sample's four-decimal values only approximately, so display code should
     * round them.
     */
    public float  CAPITAL_CPT_REDENV;
    public String pop;
    public String allBalance;
    public String about;
    public float goldPrice;
}
