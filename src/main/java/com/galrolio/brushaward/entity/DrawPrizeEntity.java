/*
 * Details of one prize-draw stage: product name, images, counts, price, shop and delivery cost,
 * plus running, participation and timer flags. The free-chance count starts at "0" rather than
 * null.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页推荐的商品列表
 */

public class DrawPrizeEntity implements Serializable {
    public String stageId;
    public String drawPrdName;
    public String drawPrdParticipateCount;
    public String drawPrdSentCount;
    public String drawPrdSlideImgUrlList;
    public String drawPrdDetailImgUrlList;
    public String drawPrdTotalCount;
    public String drawPrdSpec;
    public String drawPrdPrice;
    public String receivePrizeDeadLine;
    public String shopId;
    public String brandName;
    public String returnIntegral;
    public String deliveryPrice;

    /**
     * Both state flags start false, so a freshly created entity reads as not running and not
     * joined.
     */
    public boolean isDrawRunning;
    public boolean isAlreadyParticipate;
    public boolean isTimer;          //true:定时器完成时需要设置为不计时状态

    //自定义属性
    public String freeChanceLeftCount = "0";//免费机会剩余数量

}
