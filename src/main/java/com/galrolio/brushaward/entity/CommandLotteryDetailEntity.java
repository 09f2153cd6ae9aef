/*
 * One store promotion entry with its time window, status, per-person limit, free copies, photos
 * and flags. Numeric-looking values such as limits and counts are Strings, and every boolean flag
 * defaults to false.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页推荐的商品列表
 */

public class CommandLotteryDetailEntity implements Serializable {
    public String id;
    public String promotionId;
    public String storeId;
    public String promotionName;
    public String storeName;
    /**
     * startTime and endTime are plain Strings, so any check of whether the promotion is running
     * must parse them first.
     */
    public String startTime;
    public String endTime;
    public String commandStatus;
    /**
     * This limit is a String that may be null if never set, so parse it and check for null before
     * comparing it with a purchase quantity.
     */
    public String timablePartNumber;                        //每人限定 提前购 可以购买的数量
    public String freeFrequencyTotal;                       //免费 领取份数
    public String cityCatalogId;                            //抽奖或者提前购所在城市的id
    public String commandPeriodId;                          //抽奖ID
    public String desc;                                     //描述
    public String photos;                                   //banner图片，逗号分割
    public String mainPhoto;                                //主图
    public boolean isCollect;                               //是否收藏
    public boolean freeEnableOnlineDeliver;                //是否 可以领取
    public boolean freeEnableOfflineDeliver;                //是否 可以去店面兑换
    public boolean isTimableBuy;                            //是否 可以提前购买
    public boolean joinStatus;                              //参加状态
}
