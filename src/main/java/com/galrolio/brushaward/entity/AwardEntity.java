package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * stock and status are strings. status takes the codes 0 to 6 listed beside it.
 */
public class AwardEntity implements Serializable {
    public String id;
    /**
     * poroductId must keep this spelling to match the payload key.
     */
    public String poroductId;//商品id
    public boolean isSetup;
    public String productName;
    public String fileId;//图片id
    public String stock;//剩余库存
    public String img;
    public String nickName;//中奖用户昵称
    public String price;//奖品原价
    public String skuId;//中奖信息ID
    public String status;//中奖状态 0-未领取 1-已领取  2超时 3-准备完成 4 ：待评价 5评价完成 6取消兑换
    public String awardLevelTypeCode;
}
