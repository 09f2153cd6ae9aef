/*
 * Shows the detail screen for one purchase order, whose id comes from the "data_id" intent extra.
 * Each onResume requests the order detail and its logistics separately; each response is stored in
 * a field and triggers bindOrderDetail, so the screen is redrawn once per response, in whatever
 * order they arrive. The order's status string decides which sections show, the status icon and
 * text, and the label of the bottom button, and onClick switches on the same status to choose the
 * button's action. Unpaid orders run a one-second countdown that also records the time left for
 * the payment screen. Confirming receipt posts to the server and then reloads the detail.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;
import com.galrolio.brushaward.entity.PurchaseRecordDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.TimeUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PurchaseOrderDetailActivity extends BaseActivity implements View.OnClickListener{
    private TitleBarView titleBar;
    private ImageView orderStatusImage;
    private TextView orderStatusText;
    private TextView statusText;
    private ImageView productImage;
    private TextView productName;
    private TextView productSpec;
    private TextView productValue;
    private View expressLayout;
    private View expressDetailMsg;
    private TextView deliveryExpressTopMsg;
    private TextView deliveryExpressTopTime;
    private TextView userName;
    private TextView userPhone;
    private TextView address;
    private TextView selfPickAddress;
    private TextView businessHours;
    private TextView vipLine;
    private View selfPickupLayout;

    private TextView productPriceTotal;
    private TextView returnIntegral;
    private View returnIntegralLayout;
    private TextView couponsText;
    private View usedCoinLayout;
    private TextView usedCoin;
    private TextView freightCount;
    private TextView paidCount;
    private TextView orderNumber;
    private TextView orderCreateTime;
    private TextView orderPayTime;
    private TextView orderDeliveryTime;
    private TextView orderReceiveTime;
    private TextView orderPayType;
    private TextView deliveryTypeText;
    private View contactSeller;
    private TextView bottomRightButton;

    /**
     * Read once in onCreate and never changed afterwards. It stays null when the intent has no
     * "data_id" extra, and then both loaders return without making a request.
     */
    private String orderId;

    /**
     * Latest non-null detail response, or null until the first one arrives. bindOrderDetail, the
     * layout helpers and onClick all read from it.
     */
    private PurchaseRecordDetailEntity orderDetail;
    /**
     * Latest non-null logistics response. It is only read to fill the express trace row for the
     * shipped, waiting-review and completed statuses.
     */
    private LogisticsInformationEntity logisticsInfo;
    /**
     * At most one timer is referenced here at a time, because every start first goes through
     * cancelCountDown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left at the last countdown tick. It stays 0 until the first tick and is passed
     * to the payment screen as "data_2".
     */
    private long remainingMillis;

    @Override
    protected String getPageName() {
        return "自提消费订单详情页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);

        // Order matters: the id must be set before onResume runs the loaders, and findViews must
        // bind the fields before setupViews uses them.
        readOrderIdFromIntent();
        findViews();
        setupViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the payment or comment screen
        // closes, so the shown status is refetched. The two requests do not depend on each other
        // and can finish in either order.
        loadOrderDetail();
        loadLogistics();
    }

    /**
     * Starts the unpaid-order countdown from orderDetail.residueTime, which CountDownTimer reads
     * as milliseconds, with one tick per 1000 ms. Example: "120000" gives about two minutes of
     * ticks before onFinish. Any running timer is cancelled first, because bindOrderDetail can run
     * several times for one order (once per response, again on each onResume), and each of those
     * calls would otherwise add another timer writing to statusText.
     */
    private void initShareListener() {
        cancelCountDown();
        countDownTimer = new CountDownTimer(CountUtils.string2Integer(orderDetail.residueTime), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The tick value is formatted by TimeUtils.getStrTimeMS and placed into the
                // how_long_order_fail text.
                String strTimeMS = TimeUtils.getStrTimeMS(millisUntilFinished);
                // Saved so the bottom pay button can pass the current time left on to
                // ChoosePaymentMethodActivity.
                remainingMillis = millisUntilFinished;
                statusText.setText(getString(R.string.how_long_order_fail, strTimeMS));
            }

            @Override
            public void onFinish() {
                // Waits one second, requests the detail again and replaces the countdown text. The
                // reload answers later, so if the server still reports STATUS_ORDER_WAIT_PAY,
                // bindOrderDetail starts a new timer from the new residueTime.
                try {
                    Thread.sleep(1000);
                    loadOrderDetail();
                    statusText.setText(getString(R.string.thanks_you_we_will_better));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        //取消倒计时器
        if (countDownTimer != null) {
            // Setting the field to null afterwards makes a repeated call a no-op, for example from
            // onDestroy after onFinish.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer's callbacks no longer write to the views or start a reload
        // after the activity is destroyed.
        cancelCountDown();
    }

    /**
     * Without an id it shows a toast and makes no request. Otherwise a loading dialog is shown in
     * onStart and closed on either error or result. A null result leaves the previous orderDetail
     * and the screen unchanged.
     */
    private void loadOrderDetail() {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShortCustomToast("订单信息获取错误");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RetrofitRequest.getPurchaseRecordDetail(params, new CustomSubscriber<PurchaseRecordDetailEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(PurchaseRecordDetailEntity data) {
                super.onNext(data);
                dismissLoadingDialog();
                if (data != null) {
                    orderDetail = data;
                    bindOrderDetail();
                }
            }
        });
    }

    /**
     * Unlike the detail request, it is silent: it has no toast for a missing id, no loading dialog
     * and no error handling of its own. If logistics arrive before the detail, bindOrderDetail
     * does nothing yet, and the trace row is filled once the detail response binds.
     */
    private void loadLogistics() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RetrofitRequest.getOrderLogistic(params, new CustomSubscriber<LogisticsInformationEntity>(this) {
            @Override
            public void onNext(LogisticsInformationEntity data) {
                super.onNext(data);
                if (data != null) {
                    logisticsInfo = data;
                    bindOrderDetail();
                }
            }
        });
    }

    /**
     * orderId stays null when the intent has no extras or lacks the "data_id" key.
     */
    private void readOrderIdFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("data_id")) {
                orderId = bundle.getString("data_id");
            }
        }
    }

    /**
     * Must run after setContentView. Every other method uses these fields without null checks.
     */
    private void findViews() {
        //titlebar
        titleBar = (TitleBarView) findViewById(R.id.title_bar_view);
        orderStatusImage = (ImageView) findViewById(R.id.order_status_image);
        orderStatusText = (TextView) findViewById(R.id.order_status_text);
        //product
        productImage = (ImageView) findViewById(R.id.product_img);
        productName = (TextView) findViewById(R.id.product_name);
        productSpec = (TextView) findViewById(R.id.product_spec);
        productValue = (TextView) findViewById(R.id.product_value);
        //delivery msg
        statusText = (TextView) findViewById(R.id.status_text);
        expressLayout = findViewById(R.id.express_layout);
        expressDetailMsg = findViewById(R.id.express_detail_msg);
        selfPickupLayout = findViewById(R.id.self_pickup_layout);
        deliveryExpressTopMsg = (TextView) findViewById(R.id.delivery_express_top_msg);
        deliveryExpressTopTime = (TextView) findViewById(R.id.delivery_express_top_time);
        userName = (TextView) findViewById(R.id.user_name);
        userPhone = (TextView) findViewById(R.id.user_phone);
        address = (TextView) findViewById(R.id.address);
        selfPickAddress = (TextView) findViewById(R.id.self_pick_address);
        businessHours = (TextView) findViewById(R.id.business_hours);
        vipLine = (TextView) findViewById(R.id.vip_line);

        //cost detail
        productPriceTotal = (TextView) findViewById(R.id.product_price_total);
        returnIntegral = (TextView) findViewById(R.id.return_integral);
        usedCoinLayout = findViewById(R.id.used_coin_layout);
        usedCoin = (TextView) findViewById(R.id.used_coin);
        freightCount = (TextView) findViewById(R.id.freight_count);
        paidCount = (TextView) findViewById(R.id.paid_count);

        //order msg
        orderNumber = (TextView) findViewById(R.id.order_id);
        orderCreateTime = (TextView) findViewById(R.id.order_create_time);
        orderPayTime = (TextView) findViewById(R.id.order_pay_time);
        orderDeliveryTime = (TextView) findViewById(R.id.order_delivery_time);
        orderReceiveTime = (TextView) findViewById(R.id.order_receive_time);
        orderPayType = (TextView) findViewById(R.id.order_pay_type);
        contactSeller = findViewById(R.id.contact_seller);
        bottomRightButton = (TextView) findViewById(R.id.bottom_right_bt);

        deliveryTypeText = (TextView) findViewById(R.id.tx_delivery_type);
        returnIntegralLayout = findViewById(R.id.rl_return_integral);
        couponsText = (TextView) findViewById(R.id.tx_coupons);
    }

    /**
     * The share icon is set on the title bar's right button, but the button is then hidden. Clicks
     * on the title bar, the express trace row, the contact row and the bottom button all go to
     * onClick.
     */
    private void setupViews() {
        //titlebar
        titleBar.setTitleString(R.string.order_detail_string);
        titleBar.setRightImgId(R.drawable.ic_kj_share);
        titleBar.setRightBtVisiblity(View.GONE);
        titleBar.setOnClickListener(this);

        expressDetailMsg.setOnClickListener(this);
        contactSeller.setOnClickListener(this);
        bottomRightButton.setOnClickListener(this);
    }

    /**
     * Redraws the screen from orderDetail and logisticsInfo and does nothing while orderDetail is
     * null. Visibility set here carries over between calls: a view shown by an earlier call stays
     * visible unless the branch taken now hides it again.
     */
    private void bindOrderDetail() {
        if (null != orderDetail) {
            GlideUtils.glideLoadImage(this, orderDetail.firstPhoto, productImage);
            productName.setText(orderDetail.productName);
            // The spec text is the feature string, three spaces, then "*" and the quantity.
            // Example: featureStr "Red" with totalAmount "2" shows "Red   *2".
            productSpec.setText(orderDetail.featureStr + "   *" + orderDetail.totalAmount);
            productValue.setText(getString(R.string.totalPay, orderDetail.totalPrice));

            // The return-points row shows only when the parsed value is above zero. For example,
            // "0" or a negative value hides the row.
            int returnAmount = CountUtils.string2Integer(orderDetail.integralReturn);
            if (returnAmount <= 0) {
                returnIntegralLayout.setVisibility(View.GONE);
            } else {
                returnIntegralLayout.setVisibility(View.VISIBLE);
                returnIntegral.setText(getString(R.string.integral_string_, String.valueOf(returnAmount)));
            }

            productPriceTotal.setText(getString(R.string.price_string, orderDetail.totalPrice));
            // The coin deduction is formatted by CountUtils.getFormatedValue. A missing
            // paymentAmountMap or an empty PAY_KJ_COIN entry shows "0.00" instead.
            if (null != orderDetail.paymentAmountMap && !TextUtils.isEmpty(orderDetail.paymentAmountMap.PAY_KJ_COIN)) {
                usedCoin.setText(getString(R.string.subtract_cash, CountUtils.getFormatedValue(orderDetail.paymentAmountMap.PAY_KJ_COIN)));
            } else {
                usedCoin.setText(getString(R.string.subtract_cash, "0.00"));
            }
            // The coupon deduction follows the same rule: without a PAY_COUPON amount it shows
            // "0.00".
            if (null != orderDetail.paymentAmountMap && !TextUtils.isEmpty(orderDetail.paymentAmountMap.PAY_COUPON)) {
                couponsText.setText(getString(R.string.subtract_cash, CountUtils.getFormatedValue(orderDetail.paymentAmountMap.PAY_COUPON)));
            } else {
                couponsText.setText(getString(R.string.subtract_cash, "0.00"));
            }

            // Freight is always shown as 0.00, whatever the order data holds.
            freightCount.setText(getString(R.string.add_cash, "0.00"));

            // In both branches paidCount shows leftPaymentAmount, with "0" when that amount is
            // empty.
            if (TextUtils.equals("PAY_KJ_COIN", orderDetail.payMethod)) {
                paidCount.setText(getString(R.string.price_string, TextUtils.isEmpty(orderDetail.leftPaymentAmount) ? "0" : orderDetail.leftPaymentAmount));
            } else {
                paidCount.setText(getString(R.string.price_string, TextUtils.isEmpty(orderDetail.leftPaymentAmount) ? "0" : orderDetail.leftPaymentAmount));
            }

            orderNumber.setText(getString(R.string.order_id_string, orderDetail.orderNo));
            orderCreateTime.setText(getString(R.string.order_create_time_string, orderDetail.orderCreateDate));
            orderPayTime.setText(getString(R.string.order_pay_time_string, orderDetail.payDate));

            // Online shipment shows both the ship time and the confirm time. Any other shipment
            // code shows only the confirm date, labelled as the pickup time. The status switch
            // below can hide these rows again.
            if (TextUtils.equals("SHIPMENT_TYPE_ONLINE", orderDetail.shipmentTypeCode)) {
                deliveryTypeText.setText(getString(R.string.delivery_express_string));
                orderDeliveryTime.setVisibility(View.VISIBLE);
                orderReceiveTime.setVisibility(View.VISIBLE);
                orderDeliveryTime.setText(getString(R.string.send_goods_time, TextUtils.isEmpty(orderDetail.shipDate) ? "" : orderDetail.shipDate));
                orderReceiveTime.setText(getString(R.string.confirm_order_time, TextUtils.isEmpty(orderDetail.confirmDate) ? "" : orderDetail.confirmDate));
            } else {
                deliveryTypeText.setText(getString(R.string.delivery_self_pickup_string));
                orderDeliveryTime.setVisibility(View.GONE);
                orderReceiveTime.setVisibility(View.VISIBLE);
                orderReceiveTime.setText(getString(R.string.pick_up_goods_time, TextUtils.isEmpty(orderDetail.confirmDate) ? "" : orderDetail.confirmDate));
            }

            // Known codes map to fixed labels, and any code not listed falls to the coin label.
            switch (orderDetail.payMethod) {
                case "PAY_ALIPAY":
                    orderPayType.setText("支付方式：支付宝");
                    break;
                case "PAY_WECHAT_PAY":
                    orderPayType.setText("支付方式：微信");
                    break;
                case "PAY_KJ_COIN":
                    orderPayType.setText("支付方式：刷奖币");
                    break;
                case "PAY_COUPON":
                    orderPayType.setText("支付方式：优惠券");
                    break;
                default:
                    orderPayType.setText("支付方式：刷奖币");
                    break;
            }

            // Each case sets the delivery layout, status icon, status text and bottom button. A
            // status not listed here leaves those views as the previous bind or the layout left
            // them.
            switch (orderDetail.orderStatus) {
                // Both address layouts are hidden first, and updateDeliveryLayout then shows the
                // one that matches the shipment type. This is the only status that starts the
                // countdown, and it hides both time rows.
                case "STATUS_ORDER_WAIT_PAY": {//待付款
                    expressLayout.setVisibility(View.GONE);
                    selfPickupLayout.setVisibility(View.GONE);
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                    initShareListener();//倒计时器
                    orderStatusText.setText(R.string.padding_pay_string);
                    bottomRightButton.setVisibility(View.VISIBLE);
                    bottomRightButton.setText(R.string.go_pay_string);
                    orderReceiveTime.setVisibility(View.GONE);
                    orderDeliveryTime.setVisibility(View.GONE);
                }
                break;
                // Awaiting pickup verification: the bottom button is hidden, so onClick has no
                // action for this status.
                case "STATUS_ORDER_WAIT_WRITE_OFF": {//待核销
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusText.setText(R.string.padding_self_pickup_string);
                    orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                    orderPayTime.setVisibility(View.VISIBLE);
                    orderPayType.setVisibility(View.VISIBLE);
                    bottomRightButton.setVisibility(View.GONE);
                    orderReceiveTime.setVisibility(View.GONE);
                }
                break;
                case "STATUS_ORDER_WAIT_SHIP": {//待发货
                    orderStatusText.setText(R.string.padding_delivery_string);
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                    orderPayTime.setVisibility(View.VISIBLE);
                    orderPayType.setVisibility(View.VISIBLE);
                    orderDeliveryTime.setVisibility(View.GONE);
                    orderReceiveTime.setVisibility(View.GONE);
                    bottomRightButton.setVisibility(View.GONE);
                }
                break;
                // The first entry of the trace list is shown, and only when the list is non-empty.
                // The bottom button becomes confirm-receipt, which onClick handles with a
                // confirmation dialog.
                case "STATUS_ORDER_SHIPPED": {//已发货
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                    orderStatusText.setText(R.string.already_delivery_string);
                    orderPayTime.setVisibility(View.VISIBLE);
                    orderPayType.setVisibility(View.VISIBLE);
                    orderDeliveryTime.setVisibility(View.VISIBLE);
                    orderReceiveTime.setVisibility(View.GONE);
                    if (null != logisticsInfo && null != logisticsInfo.logisticsInfo) {
                        if (null != logisticsInfo.logisticsInfo.data && logisticsInfo.logisticsInfo.data.size() > 0) {
                            LogisticsInformationEntity.LogisticsInformationData express = logisticsInfo.logisticsInfo.data.get(0);
                            expressDetailMsg.setVisibility(View.VISIBLE);
                            deliveryExpressTopMsg.setText(getString(R.string.order_trace, express.context));
                            deliveryExpressTopTime.setText(express.time);
                        }
                    }
                    bottomRightButton.setVisibility(View.VISIBLE);
                    bottomRightButton.setText(R.string.confirm_receive_string);
                }
                break;
                // Shows the trade-success text, the same trace row as the shipped case and a
                // comment button that opens CommentActivity.
                case "STATUS_ORDER_WAIT_REVIEW": {//待评论
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusImage.setImageResource(R.drawable.icon_dui_white);
                    orderPayTime.setVisibility(View.VISIBLE);
                    orderPayType.setVisibility(View.VISIBLE);

                    if (null != logisticsInfo && null != logisticsInfo.logisticsInfo) {
                        if (null != logisticsInfo.logisticsInfo.data && logisticsInfo.logisticsInfo.data.size() > 0) {
                            LogisticsInformationEntity.LogisticsInformationData express = logisticsInfo.logisticsInfo.data.get(0);
                            expressDetailMsg.setVisibility(View.VISIBLE);
                            deliveryExpressTopMsg.setText(getString(R.string.order_trace, express.context));
                            deliveryExpressTopTime.setText(express.time);
                        }
                    }
                    orderStatusText.setText(R.string.trade_success_string);
                    bottomRightButton.setVisibility(View.VISIBLE);
                    bottomRightButton.setText(R.string.comment_string);
                }
                break;
                // Shows the same trace row as the shipped case, but with no bottom button.
                case "STATUS_ORDER_COMPLETED": {//已完成
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusText.setText(R.string.already_comment_string);
                    orderStatusImage.setImageResource(R.drawable.icon_dui_white);
                    orderPayTime.setVisibility(View.VISIBLE);
                    orderPayType.setVisibility(View.VISIBLE);

                    if (null != logisticsInfo && null != logisticsInfo.logisticsInfo) {
                        if (null != logisticsInfo.logisticsInfo.data && logisticsInfo.logisticsInfo.data.size() > 0) {
                            LogisticsInformationEntity.LogisticsInformationData express = logisticsInfo.logisticsInfo.data.get(0);
                            expressDetailMsg.setVisibility(View.VISIBLE);
                            deliveryExpressTopMsg.setText(getString(R.string.order_trace, express.context));
                            deliveryExpressTopTime.setText(express.time);
                        }
                    }
                    bottomRightButton.setVisibility(View.GONE);
                }
                break;
                // Hides the pay, delivery and receive time rows, the trace row and the bottom
                // button. The icon set last, icon_dui_white, is the one that stays on screen.
                case "STATUS_ORDER_CLOSED":{//已关闭
                    orderStatusText.setText(R.string.order_close_string);
                    updateDeliveryLayout(orderDetail.shipmentTypeCode);
                    orderStatusImage.setImageResource(R.drawable.ic_detail_checkmark);
                    orderPayTime.setVisibility(View.GONE);
                    orderPayType.setVisibility(View.GONE);
                    orderDeliveryTime.setVisibility(View.GONE);
                    orderReceiveTime.setVisibility(View.GONE);

                    orderStatusImage.setImageResource(R.drawable.icon_dui_white);
                    expressDetailMsg.setVisibility(View.GONE);
                    bottomRightButton.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Any shipment code other than "SHIPMENT_TYPE_ONLINE", including null, shows the self-pickup
     * layout. With no detail loaded, both layouts are hidden.
     */
    private void updateDeliveryLayout(String shipmentTypeCode) {
        if (null == orderDetail) {
            expressLayout.setVisibility(View.GONE);
            selfPickupLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("SHIPMENT_TYPE_ONLINE", shipmentTypeCode)) {
                showExpressLayout();
            } else {
                showSelfPickupLayout();
            }
        }
    }

    private void showExpressLayout() {
        expressLayout.setVisibility(View.VISIBLE);
        selfPickupLayout.setVisibility(View.GONE);
        userName.setText(orderDetail.personName);
        userPhone.setText(orderDetail.personPhone);
        // The address and its detail are joined with no separator, so "A" and "B" show as "AB".
        // The self-pickup layout joins them with a space instead.
        address.setText(getString(R.string.new_address_addr_colon_string, orderDetail.address + orderDetail.addressInfo));
    }

    private void showSelfPickupLayout() {
        expressLayout.setVisibility(View.GONE);
        selfPickupLayout.setVisibility(View.VISIBLE);
        selfPickAddress.setText(orderDetail.address + " " + orderDetail.addressInfo);
        businessHours.setText(getString(R.string.business_hours_string, orderDetail.businessHours));
        // The service line shows orderDetail.customerPhone, while the contact-seller action dials
        // from shopPhone.
        vipLine.setText(getString(R.string.vip_line_string, orderDetail.customerPhone));

    }

    /**
     * Dispatches on the id of the view clicked. bt_left and bt_right are matched here, although
     * setupViews registers only the title bar view itself.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_left: {
                onBackPressed();
            }
            case R.id.bt_right: {
                // This case only records an analytics event. No share action is started here.
                MobclickAgent.onEvent(this,"mine_xfjl_ztdd_fdb_share");
                break;
            }
            // The logistics screen receives orderDetail.id, not the intent's orderId. Before the
            // detail loads, only the toast is shown.
            case R.id.express_detail_msg: {
                if (null == orderDetail || TextUtils.isEmpty(orderDetail.id)) {
                    ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                } else {
                    startIntentLogisticsInfoActivity(this,orderDetail.id);
                }
                break;
            }
            // Records an analytics event, then opens the shop service dialog with shopPhone. When
            // the detail is missing or has no phone, a toast shows instead.
            case R.id.contact_seller: {
                MobclickAgent.onEvent(this,"mine_xfjl_ztdd_customerservice");
                if (null == orderDetail || TextUtils.isEmpty(orderDetail.shopPhone)) {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                } else {
                    DialogUtils.initShopServiceDialog(this, orderDetail.shopPhone);
                }
                break;
            }

            // Switches on the same status string that set the button's label in bindOrderDetail.
            // Statuses without a case here do nothing, and nothing happens before the detail
            // loads.
            case R.id.bottom_right_bt: {
                if (null != orderDetail) {
                    switch (orderDetail.orderStatus) {
                        // Passes the payment screen a source code of 1004, the order's id, the
                        // amount still to pay, a from-order flag, the countdown time left and the
                        // product name.
                        case "STATUS_ORDER_WAIT_PAY": {//待付款
                            Intent intent = new Intent().setClass(this, ChoosePaymentMethodActivity.class);
                            intent.putExtra("choose_delivery_from", 1004);
                            intent.putExtra("data_id", orderDetail.id);
                            intent.putExtra("data_1", orderDetail.leftPaymentAmount);
                            intent.putExtra("isFromOrder", true);
                            intent.putExtra("data_2", remainingMillis);
                            intent.putExtra("product_name_from_order", orderDetail.productName);
                            startActivity(intent);
                        }
                        break;
                        // Opens the comment screen with the first product photo and the intent's
                        // orderId.
                        case "STATUS_ORDER_WAIT_REVIEW": {//待评论
                            MobclickAgent.onEvent(this,"mine_xfjl_ztdd_evaluation");
                            if (TextUtils.isEmpty(orderId) || null == orderDetail) {
                                ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                            } else {
                                startActivity(new Intent(this, CommentActivity.class)
                                        .putExtra("data_1", orderDetail.firstPhoto)
                                        .putExtra("data_id", orderId));
                            }
                        }
                        break;
                        // Receipt is confirmed only after the user accepts the dialog. The
                        // dialog's button closes it first and then posts the request.
                        case "STATUS_ORDER_SHIPPED": {//已发货-确认收货
                            if (TextUtils.isEmpty(orderId)) {
                                ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                            } else {
                                final NormalDialog normalDialog = DialogUtils.initCommonDialog(this,"","是否确认收货","确认收货",8);
                                normalDialog.setSureBtListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        normalDialog.dismiss();
                                        confirmReceipt(orderId);
                                    }
                                });
                                normalDialog.show();

                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * On success the detail is reloaded, so the redraw shows the status returned by the server. On
     * failure a toast is shown and the screen keeps its current state.
     */
    private void confirmReceipt(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RetrofitRequest.confirmOrder(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast("确认收货失败，请重试！");
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                loadOrderDetail();
            }
        });
    }
}
