/*
 * A coupon record with type, status code and text, discount price, dates, main photo and shop
 * phone. Every value, including amounts and dates, is stored as a String.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class DiscountCouponEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public String couponTypeCode;
    public String couponTypeText;
    public String fromDate;
    public String discountPrice;
    public String shelvesId;
    public String periodNo;
    public String periodRepeat;
    public String amount;
    public String joinDate;
    public String usageDate;
    public String mainPhoto;
    public String statusCode;
    public String statusText;
    public String openDate;
    public String shopPhone;
    public String promotionName;
}
