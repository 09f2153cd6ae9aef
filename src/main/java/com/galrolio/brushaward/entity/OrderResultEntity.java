/*
 * Result of placing an order: the order number and prices, plus what a following payment step may
 * need, such as app-payment parameters, order and token strings, and return codes. Every field is
 * a string, and a given response fills only some of them.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class OrderResultEntity implements Serializable {


    /**
     * orderNo : T20180418000015
     * totalPrice : 10000
     * returnIntegral : 1
     */

    public String orderNo;
    public String returnIntegral;

    //微信返回
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    /**
     * prepay_id and nonce_str keep snake_case spellings next to prepayid and noncestr above, so
     * both spellings can be captured.
     */
    public String prepay_id;
    public String nonce_str;

    public String orderStr;
    public String tokenStr;

    public String totalPrice;
    public String orderId;
    public String payPrice;
    public String participantId;
    /**
     * mch_id and the result, return and trade-type fields also keep snake_case names.
     */
    public String mch_id;
    public String result_code;
    public String return_code;
    public String return_msg;
    public String trade_type;
    public String price;
}
