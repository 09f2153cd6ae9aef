package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**抽奖记录详情
 *
 */

public class DrawRecordDetailEntity implements Serializable {
    /**
     * Detail of one draw record. Codes such as drawType, statusCode and expressType are strings,
     * so compare them with the text values listed beside each field.
     */
    public String id;
    public String signId;
    public String promotionShelvesStoreId;
    public String freePeriodId;
    public String timablePeriodId;
    public String commandPeriodId;
    public String userName;                     //用户姓名
    public String phone;             //用户联系方式
    public String shopName;             //商户名称
    public String avatarUrl;                    //头像地址
    public String imgUrl;                       //图片地址
    public String drawType;                     //奖励类型（免费 0、秒杀 5、幸运抽奖 1）
    public String statusCode;                      //抽奖状态  默认 未中奖  0、 中奖 1、已派发或者已核销 2 领取中 3
    /**
     * statusText has the same comment as statusCode but is a separate field, and either may be set
     * without the other.
     */
    public String statusText;                      //抽奖状态  默认 未中奖  0、 中奖 1、已派发或者已核销 2 领取中 3
    public String issue;                        //期次
    public String participateTime;                  //抽奖时间
    public String participateNumber;            //买入数
    public String luckyNumber;                  //幸运码
    public String consigneeName;                    //中奖者名称
    public String address;                      //物流地址（用于邮寄下单时用）
    /**
     * remain and deadline are strings, so any day arithmetic needs a parse and a null check.
     */
    public String remain;                       //据领取到期天数
    public String lotteryTime;                  //领取截至日
    public String expressType;                  //派发类型（0-邮寄  1-门店自提 2核销）
    public String activityId;                  //活动id
    public String bettingIntegral;              //兑换所消耗的币数
    public String title;                        //礼品主标题
    public String specifications;               //礼品副标题
    public String deadline;                     //截止日
    public String totalNumber;                  //总期次
    public String firstPhoto;                   //首页图片

    /**
     * orderBizType takes the text values logistic, mall or lottery. orderId and orderCode apply to
     * the first two.
     */
    public String orderBizType; //logistic-定制商品、mall 商城、 lottery 抽奖商品支付下单
    public String orderId; //定制商品、商城订单
    public String orderCode; //定制商品、商城订单
    public String storePhone;                   //门店联系方式
    public String addressInfo;                  //门店地址
    public String shopPhone;                    //商户联系方式
    public String shopHours;                    //营业时间
    /**
     * businessHour and shopHours are separate fields, and both may be set.
     */
    public String businessHour;                 /*商家营业时间*/
    public String storeAddressId;//门店id

    public String participantId;                //中奖id
    /**
     * win and both deliver flags default to false when absent.
     */
    public boolean win;
    public boolean freeEnableOnlineDeliver;                  //是否可以邮寄领取
    public boolean freeEnableOfflineDeliver;                 //是否可以本地核销
}
