/*
 * One membership price option with prices, discount, date range, descriptions, and a status code
 * and text. restriction and isRecommend default to false, and imgId defaults to 0.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页推荐的商品列表
 */

public class MemberPriceEntity implements Serializable {
    public String id;
    public String vipConfigNo;
    public String title;
    public String presentPrice;
    public String originalPrice;
    public String statusCode;
    public String statusText;
    public String discount;
    public String fromDate;
    public String thruDate;
    public String vipName;
    public String privilegeDays;
    public String dec2;
    public String dateStr;
    public String dec;
    public String idFieldName;
    public String key;
    public boolean restriction;
    public int imgId;

    public boolean isRecommend;

}
