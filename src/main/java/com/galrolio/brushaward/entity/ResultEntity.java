/*
 * Catch-all result holding unrelated flags and a few strings. A response fills the few it carries,
 * and the rest keep their defaults. An unset boolean therefore reads as false, just like a
 * returned false.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class ResultEntity implements Serializable {


    /**
     * isExist : true
     * flag : false
     */
    public boolean isSettled;
    public boolean isFlag;
    public boolean isExist;
    public boolean isAlreadyParticipate;
    public boolean flag;
    public boolean isSend;
    public boolean result;
    //邀请新人
    public boolean phoneExists;
    /**
     * obtainAmount, amount and balance are strings, so callers parse them before any arithmetic.
     */
    public String obtainAmount;
    public boolean requirePasswordChange;//是否需要修改密码

    /**
     * 广告审核
     */
    public boolean auditing;
    public String advId;
    /**
     * 城市是否开通
     */
    public boolean cityWhetherOpen;
    public boolean cityIsOperating;

    //余额交易
    public String amount;

    //金刚退款
    public String balance;
    public String accountTypeCode;

    public String verifyVbEnter;
}
