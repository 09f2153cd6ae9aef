/*
 * One exchange voucher with id, status, number, and usable and total copy counts as Strings. Two
 * flags mark online and offline redemption.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class IntegralInfoEntity implements Serializable {
    public String integralId;           //兑换券id
    public String status;               //兑换券状态  0有效 1无效
    public String promotionName;        //活动名称
    public String integralNo;           //券面号
    public String integralCopiesUsageable;//可用份数
    public String integralCopiesTotal;  //总份数
    public boolean lotteryEnableOnlineDeliver;              //是否可以邮寄领取
    public boolean lotteryEnableOfflineDeliver;             //是否可以本地核销
}
