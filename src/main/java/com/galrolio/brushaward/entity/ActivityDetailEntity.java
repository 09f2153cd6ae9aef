/*
 * Holds one activity's details, its product and the shop that runs it. Every value above the
 * custom block is a String, including counts, prices and times, so callers must parse them before
 * any arithmetic or comparison.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 活动详情
 */

public class ActivityDetailEntity implements Serializable {
    public String activityId;
    public String activityPrdName;
    public String activityPrdPrice;
    public String activityStartTime;
    public String activityDeadline;
    public String activityPrdParticipateCount;
    public String activityPrdTotalCount;
    public String activityPrdSpec;
    public String activityPrdSlideImgUrlList;
    public String activityPrdDetailImgUrlList;
    public String shopId;
    public String shopName;
    public String shopImgUrl;
    public String shopDesc;
    public String addressSelfPickup;
    public String phoneSelfPickup;
    public String shopPublishedActivityCount;
    public String shopPublishedDrawCount;

    //自定义属性
    public boolean isAlreadyFocus;
    public boolean isActivityRunning;
    public boolean isAlreadyParticipate;
    public boolean isVipShop;
    /**
     * Unlike the String counts above, this count is an int, so it reads as 0 rather than null when
     * never set.
     */
    public int shopFocusCount;
    public String distance;

}
