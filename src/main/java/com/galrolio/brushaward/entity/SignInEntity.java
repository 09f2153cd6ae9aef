/*
 * One sign-in entry: prize details, dates, amounts and status as strings, with signDay as an int
 * count and lianxiPrice as a double.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class SignInEntity implements Serializable{

    public String id;
    public String openDate;
    public String signNumber;
    public String prizeName;
    public String prizeProvider;
    public String signDate;
    public String price;
    public String signId;
    public String signPrice;//预约打卡金额
    public String status;
    public String participantTypeCode;
    public String prizeImg;
    public String signPartiId;
    public int signDay;    //打卡次数
    public double lianxiPrice;
    public String prizeAmount;

    /**
     * key :
     * geoId : 1523137453721
     * singType : 05
     */

    public String key;
    public String geoId;
    /**
     * singType keeps its spelling, and because it is a string the sample value 05 keeps its
     * leading zero.
     */
    public String singType;

    public String idFieldName;
}
