/*
 * Detail view of a search hit that combines a shop, a product, an activity and a draw. It holds
 * running and participation flags, the shop focus count, and the names, prices, specs, counts and
 * image URL lists of each part, nearly all as strings. Field prefixes group them: shop, prd,
 * activityPrd and drawPrd.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class SearchResultDetailEntity implements Serializable{
    public boolean isDrawRunning;
    public boolean isActivityRunning;
    public boolean isAlreadyParticipate;
    public boolean isAlreadyFocus;
    public boolean isVipShop;
    public String activityPrdSpec;
    public String activityStartTime;
    public String shopPublishedActivityCount;
    /**
     * The image URL lists are single strings, so splitting them into URLs is up to the caller.
     */
    public String activityPrdSlideImgUrlList;
    public String shopImgUrl;
    public String drawPrdName;
    public String activityDeadline;
    public String drawPrdTotalCount; //已经架设的数量 + 份
    public String activityPrdDetailImgUrlList;
    public String deliveryPrice;
    public String prdMarketPrice;     //"百姓价：￥"
    public String receivePrizeDeadLine;
    /**
     * shopFocusCount is the only int field; every other count is a string.
     */
    public int shopFocusCount;  //关注人数
    public String activityPrdPrice;
    public String prdPrice;    //"百姓价：￥"
    public String shopId;
    public String activityPrdName;
    public String phoneSelfPickup;
    public String prdReturnIntegral;
    public String prdId;
    public String drawPrdSlideImgUrlList;
    public String drawPrdSpec;
    public String activityId;
    public String drawPrdParticipateCount;
    public String drawPrdPrice;
    public String prdName;
    public String shopName;
    public String prdSlideImgUrlList;
    public String activityPrdParticipateCount;
    public String prdDesc;
    public String brandName;
    public String shopDesc;
    public String prdAlreadyPaidCount;
    public String drawPrdSentCount;
    //抽奖id
    public String stageId;
    //免费次数
    public String freeChanceLeftCount = "0";
    //总抽奖数
    public String shopPublishedDrawCount;
    public String addressSelfPickup;
    public String prdSpec;
    public String activityPrdTotalCount;
    public String deliveryPlace;
    public String drawPrdDetailImgUrlList;
    public String returnIntegral;


}
