/*
 * Detail of one purchase record: product, prices, order status, payment and delivery details,
 * pickup contact, times and shop contact, all as strings. paymentAmountMap holds one amount per
 * deduction type, keyed by PAY_COUPON and PAY_KJ_COIN, the same keys the order preview uses.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class PurchaseRecordDetailEntity implements Serializable {
	public String id;
	public String key;
	public String mainPhoto;//主图
	public String productName;//商品名称
	public String status;
	public String totalPrice;
	public String originalTotalPrice;
	/**
	 * countDown here and residueTime further down are separate fields.
	 */
	public String countDown;
	public String kjCoin;
	public String integralReturn;
	public String orderStatus;
	public String shipmentTypeCode;
	public PaymentAmountMap paymentAmountMap;
	/**
	 * leftPaymentAmount and leftPayPrice further down are separate fields; callers read whichever
	 * one a response fills.
	 */
	public String leftPaymentAmount;
	public String payDate;//支付时间
	public String orderCreateDate;//下单时间
	public String personName;//提货人
	public String personPhone;//电话
	public String addressInfo;//地址
	public String address;
	public String shipDate;//送到时间
	public String confirmDate;//确认提货时间
	public String customerPhone;//客服电话
	public String shipType;//寄送类型
	public String payMethod;//支付方式
	public String userName;

	public String firstPhoto;//首图
	public String featureStr;//特征描述
	public String orderNo;//单号
	public String deliveryType;
	public String totalAmount;

	public String residueTime;
	public String shopPhone;
	public String businessHours;
	public String leftPayPrice;
	public String idFieldName;
	public String shopHours;



	/**
	 * Both amounts are strings, so callers parse them before summing.
	 */
	public static class PaymentAmountMap implements Serializable{
		public String PAY_COUPON;
		public String PAY_KJ_COIN;
	}

}
