package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 中奖记录详情
 */

public class LuckyRecordDetailEntity implements Serializable {
    /**
     * status and deliveryType are string codes. A deliveryType of 4 means no delivery method has
     * been chosen yet.
     */
    public String id;
    public String status;                   //0：未中奖，1：派发中；4：交易完成；3：订单超时关闭
    public String stageId;
    public String openDrawTime;             //开奖时间
    public String deliveryType;             //领取方式 0物流 1自提  2核销 物流 4 未选择
    /**
     * deliveryExt1 to deliveryExt4 are told apart only by position: receiver name, phone, address
     * and postcode.
     */
    public String deliveryExt1;             //收货人
    public String deliveryExt2;             //收货人电话
    public String deliveryExt3;             //收货人详细地址
    public String deliveryExt4;             //邮编
    public String drawStatus;               //抽奖状态
    public String drawPrdTotalCount;        //总次数
    public String joinTime;                 //参与时间
    public String drawType;                 //奖励类型 0 免费  1秒杀....
    public String joinNum;                  //参与次数
    public String useIntegral;              //花费币数
    public String drawPrdName;              //商品名字
    public String drawPrdSpec;              //详情
    public String drawPrdSlideImgUrlList;   //商品图片
    public String luckyNo;                  //中奖序号
    public String userId;                   //用户ID
}
