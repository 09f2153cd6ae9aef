/*
 * Serializable user profile with identity, display, membership and code-image fields, plus a
 * nested CapitalMap of account balances. All values except isVip and the roleType list are kept as
 * strings.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {

    public CapitalMap map;
    public String key;
    public String avatar;
    public String nickName;
    public String id;
    public String plusLevel;
    public String phone;
    public String signature;
    public boolean isVip;
    public String userNo;
    public String idFieldName;
    public String guestCount;
    public List<String> roleType;
    public String barCode;
    public String qrCode;
    public String dateStr;
    public String sex;
    public String userQRcode;
    /**
     * A non-static inner class, so every CapitalMap instance belongs to an enclosing
     * UserInfoEntity; each field holds one balance as a string.
     */
    public class CapitalMap implements Serializable{
        public String CAPITAL_CPT_INTEGRAL;//积分
        public String CAPITAL_CPT_CHANCE_FREE_GRAB;//免费次数
        public String CAPITAL_CPT_REDENV;//红包
        public String CAPITAL_CPT_CPT_KJ_COIN;//快币
    }
}
