/*
 * One participation record for a draw stage, with join time and count, spent amount, product name
 * and images, a lucky state, status codes and four delivery extension fields.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页推荐的商品列表
 */

public class LuckyRecordEntity implements Serializable {
    public String id;
    public String userId;
    public String joinTime;
    /**
     * Unlike the String status fields, this is an int, so an absent value reads as 0, which is the
     * not-yet-drawn state.
     */
    public int isLucky;                 //0未开奖，1：已开奖；
    public String stageId;
    public String joinNum;
    public String useIntegral;
    public String drawPrdName;
    public String drawPrdSlideImgUrlList;
    public String status;               //0：未中奖，1：派发中；4：交易完成；3：订单超时关闭
    public String drawStatus;           //状态
    public String deliveryType;         //派发方式
    public String deliveryExt1;         //<!--物流：用户姓名--，门店：领取门店 -->
    public String deliveryExt2;            //<!--物流：用户手机号 -->
    public String deliveryExt3;            //<!--物流：详细地址-->
    public String deliveryExt4;            //<!--物流：热点 实践奖地址-->
}
