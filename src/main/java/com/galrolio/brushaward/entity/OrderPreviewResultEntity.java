/*
 * Pre-order quote for a purchase: total and payable prices, stock left, whether buying is allowed,
 * coupons to choose from, payment methods on offer and deductions applied automatically. The
 * nested types mirror the JSON objects in the sample above. AutoPaymentsEntity holds one
 * PayCouponEntity per automatic deduction, and a PayCouponEntity may wrap a CouponsEntity. Prices
 * and amounts are strings, so callers parse them before any arithmetic.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class OrderPreviewResultEntity implements Serializable {


    /**
     * coupons : [{"id":6,"couponNo":"1900005","amount":5,"couponTypeCode":"2","thruDate":"2018-08-31 16:01:00"},{"id":2,"couponNo":"1900003","amount":10,"couponTypeCode":"1","thruDate":"2018-08-31 17:59:29"},{"id":1,"couponNo":"1900004","amount":20,"couponTypeCode":"3","thruDate":"2018-08-31 17:59:29"}]
     * supportPaymentMethods : [{"id":1,"code":"balance","name":"余额支付"},{"id":2,"code":"wechatpay","name":"微信支付"},{"id":22,"code":"alipay","name":"支付宝支付"}]
     * totalPrice : 10000
     * payPrice : 10000
     * returnIntegral : 1
     * capitalReturn : {"CAPITAL_CPT_INTEGRAL":"1"}
     * leftStock : 0
     * canBuy : true
     * autoPayments : {}
     */

    public String totalPrice;
    /**
     * In the sample, payPrice equals totalPrice while autoPayments is empty.
     */
    public String payPrice;
    public CapitalReturnEntity capitalReturn;
    /**
     * leftStock and canBuy are separate values; the sample has zero stock yet canBuy true, so the
     * flag is not derived from stock in this class.
     */
    public int leftStock;
    public boolean canBuy;
    public AutoPaymentsEntity autoPayments;
    public List<CouponsEntity> coupons;
    public List<SupportPaymentMethodsEntity> supportPaymentMethods;
    /**
     * discountAmount is an int while the other prices are strings, and the two discount delivery
     * flags below do not appear in the sample.
     */
    public int discountAmount;
    public boolean discountEnableOnlineDeliver;
    public boolean discountEnableOfflineDeliver;


    /**
     * The upper-case field name copies the JSON key exactly; name-based binding depends on that
     * spelling.
     */
    public static class CapitalReturnEntity implements Serializable {
        /**
         * CAPITAL_CPT_INTEGRAL : 1
         */

        public String CAPITAL_CPT_INTEGRAL;
    }

    /**
     * Both entries reuse PayCouponEntity; in the sample the PAY_KJ_COIN entry carries only amount
     * and originAmount, so its coupon stays null.
     */
    public static class AutoPaymentsEntity implements Serializable {
        /**
         * PAY_COUPON : {"amount":"2.0000","originAmount":"200.0000","coupon":{"id":24,"couponNo":"1000340001","amount":2,"couponTypeCode":"1","thruDate":"2019-01-28 01:36:47"}}
         * PAY_KJ_COIN : {"amount":"2000.0000","originAmount":"4000.0000"}
         */

        public PayCouponEntity PAY_COUPON;
        public PayCouponEntity PAY_KJ_COIN;

    }

    /**
     * Amounts arrive as four-decimal strings such as 2.0000, and in the sample only the coupon
     * deduction fills coupon.
     */
    public static class PayCouponEntity implements Serializable {
        /**
         * amount : 2.0000
         * originAmount : 200.0000
         * coupon : {"id":24,"couponNo":"1000340001","amount":2,"couponTypeCode":"1","thruDate":"2019-01-28 01:36:47"}
         */

        public String amount;
        public String originAmount;
        public CouponsEntity coupon;

    }

    /**
     * id and amount are strings here even though the sample sends numbers; thruDate is a plain
     * date-time string.
     */
    public static class CouponsEntity implements Serializable {
        /**
         * id : 6
         * couponNo : 1900005
         * amount : 5
         * couponTypeCode : 2
         * thruDate : 2018-08-31 16:01:00
         */

        public String id;
        public String couponNo;
        public String amount;
        public String couponTypeCode;
        public String thruDate;

    }

    /**
     * code carries identifiers such as balance, wechatpay or alipay in the sample, and name is the
     * display text. icon is typed Object, so its shape is left to the caller.
     */
    public static class SupportPaymentMethodsEntity implements Serializable {
        /**
         * id : 1
         * code : balance
         * name : 余额支付
         */

        public int id;
        public String code;
        public String name;
        public Object icon;
        public String key;
        public String idFieldName;
    }
}
