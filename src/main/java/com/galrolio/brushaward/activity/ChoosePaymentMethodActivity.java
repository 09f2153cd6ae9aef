/*
 * Runs the cashier screen where the user picks Alipay or WeChat Pay and pays for an order.
 * onCreate reads the launch extras, fills the price and name labels, and starts a countdown that
 * closes the screen when it expires. Tapping pay either creates a new order, posting to an
 * endpoint chosen by deliveryFrom, or requests payment again for an existing orderId. The server
 * reply is kept in orderResult and handed to the chosen payment SDK. Alipay results come back
 * through mHandler on the main thread, and the static onPayResult then finishes the screen, posts
 * EventBus events or opens a follow-up screen.
 */
package com.galrolio.brushaward.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.EventOpenMemberSuccessEntity;
import com.galrolio.brushaward.entity.EventRedPacketPaySuccessEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.PaySuccessEventBusEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.PayResult;
import com.galrolio.brushaward.utils.TimeUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式
 *
 */

public class ChoosePaymentMethodActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tx_pay_money)
    TextView mTxPayMoney;
    @BindView(R.id.bt_ali_pay_select)
    TextView mBtAliPaySelect;
    @BindView(R.id.bt_ali_pay)
    RelativeLayout mBtAliPay;
    @BindView(R.id.bt_we_chat_pay_select)
    TextView mBtWeChatPaySelect;
    @BindView(R.id.bt_we_chat_pay)
    RelativeLayout mBtWeChatPay;
    @BindView(R.id.bt_pay_order)
    TextView mBtPayOrder;
    @BindView(R.id.count_down)
    TextView mCountDown;

    /**
     * Started in initShareListener and cancelled in onDestroy; when it reaches zero the activity
     * finishes, abandoning the payment.
     */
    private CountDownTimer countDownTimer;

    /**
     * Milliseconds, read from the data_2 extra; zero or negative falls back to five minutes (1000
     * * 60 * 5 = 300000 ms) when the timer is built.
     */
    private long countDownDuration;  //倒计时时长

    private ProductDetailEntity productDetail;  //商品详情

    private OrderPreviewResultEntity orderPreview;  //订单预览

    private SpecificationEntity.Mapping specMapping;  //商品规格

    private AddressDetailEntity address;

    private String deliveryType;  //配送方式

    private int productCount;

    /**
     * When false, PAY_KJ_COIN is added to excludePayments in createOrder, and the amount label
     * shows totalPrice instead of payPrice.
     */
    private boolean useKjCoin;  //是否使用开机币抵扣

    /**
     * Selects both the create-order endpoint in createOrder and the follow-up action in
     * onPayResult; stays 0 when the choose_delivery_from extra is absent.
     */
    private int deliveryFrom;  //从哪里选择的配送方式

    private TextView productNameView;

    private String productName;  //商品名称

    private String orderId;  //订单id

    private String price;

    private OrderPreviewResultEntity.CouponsEntity coupon;  //优惠券

    /**
     * When true, the pay button pays orderId again via continueOrderPayment and the labels use
     * price and productName; otherwise a new order is built from productDetail, orderPreview,
     * specMapping and address.
     */
    private boolean fromOrder = false;  //是否从已有订单继续支付

    /**
     * When false, PAY_COUPON is added to the excludePayments list sent in createOrder.
     */
    private boolean cashCouponSelected;

    /**
     * Set only through setSelectPayMethod; both response handlers switch on this value, so any
     * string other than the two handled there makes them call neither SDK.
     */
    private String payMethod = "PAY_ALIPAY";  //支付方式
    private int payMethodIndex = 0;

    /**
     * Filled from the server reply before either SDK is called, and read later by payByWeChat,
     * payByAlipay and the Alipay result handler.
     */
    private OrderResultEntity orderResult;  //订单数据

    private static final int MSG_PAY_RESULT = 1;  //支付宝支付回调消息id

    /**
     * Created on the main thread in initHandler, so Alipay results posted from the worker thread
     * are handled there.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payment_method);
        ButterKnife.bind(this);
        // Extras must be read before initViews and initShareListener, which depend on fromOrder,
        // the prices and countDownDuration.
        readIntentData();
        initViews();
        // The handler has to exist before any Alipay payment thread posts its result to it.
        initHandler();
        initShareListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(true);
        // Cancelling stops onTick from writing to the label and onFinish from calling finish after
        // the screen is gone.
        cancelCountDown();
    }

    private void initShareListener() {
        if (countDownDuration <= 0) countDownDuration = 1000 * 60 * 5;
        // Ticks once per second; each tick rewrites the countdown label with the remaining time
        // formatted by TimeUtils.getStrTimeMS.
        countDownTimer = new CountDownTimer(countDownDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = TimeUtils.getStrTimeMS(millisUntilFinished);
                mCountDown.setText(getString(R.string.how_long_order_fail, time));
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initViews() {
        // The back button asks for confirmation first; only the dialog's confirm button finishes
        // the activity.
        mTitleBarView.setLeftBtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mCancelString = getString(R.string.give_up_string);
                final NormalDialog normalDialog = DialogUtils.initCommonDialog(ChoosePaymentMethodActivity.this, "", "您确定要放弃本次付款吗", mCancelString, 8);
                normalDialog.setSureBtListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalDialog.dismiss();
                        finish();
                    }
                });
                normalDialog.show();
            }
        });
        mTitleBarView.setTitleString(R.string.kj_cashier_desk);
        mTitleBarView.setLeftImagId(R.drawable.icon_tittle_back);
        mTitleBarView.setTitleColor(R.color.white);
        productNameView = (TextView) findViewById(R.id.tvProductName);
        mTitleBarView.setmImgTopProjectionGone();
        mTitleBarView.setmDividerLineGone();
        productNameView = (TextView) findViewById(R.id.tvProductName);
        // With fromOrder false this branch dereferences orderPreview and productDetail, so the
        // launching intent must then carry the data_ and data_entry extras.
        if (fromOrder) {
            mTxPayMoney.setText(getString(R.string.price_string, price));
            mBtPayOrder.setText(String.format(getString(R.string.pay), price));
            productNameView.setText(productName);
        } else {
            if (useKjCoin) {  //使用开机币抵扣
                mTxPayMoney.setText(getString(R.string.price_string, orderPreview.payPrice));
                mBtPayOrder.setText(String.format(getString(R.string.pay), orderPreview.payPrice));
                productNameView.setText(productDetail.promotionName);
            } else {
                mTxPayMoney.setText(getString(R.string.price_string, orderPreview.totalPrice));
                mBtPayOrder.setText(String.format(getString(R.string.pay), orderPreview.payPrice));
                productNameView.setText(productDetail.promotionName);
            }

        }
        // Alipay is preselected, matching the initial value of payMethod.
        setSelectPayMethod("PAY_ALIPAY");
    }

    /**
     * 接收支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PaySuccessEventBusEntity entity) {
        // Each of these three handlers closes the screen only when its event is non-null and isOk
        // is true.
        if (entity != null && entity.isOk) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRedPacketPaySuccessEntity entity) {
        if (entity != null && entity.isOk) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventOpenMemberSuccessEntity entity) {
        if (entity != null && entity.isOk) {
            finish();
        }
    }


    /**
     * Copies each extra that is present into its field; absent keys leave the field at its default
     * (null, 0 or false).
     */
    private void readIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("data_entry")) {
                productDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
            }
            if (bundle.containsKey("data_")) {
                orderPreview = (OrderPreviewResultEntity) bundle.getSerializable("data_");
            }
            if (bundle.containsKey("delivery_type")) {
                deliveryType = bundle.getString("delivery_type");
            }
            if (bundle.containsKey("result_choose_address")) {
                address = (AddressDetailEntity) bundle.getSerializable("result_choose_address");
            }
            if (bundle.containsKey("pro_count")) {
                productCount = bundle.getInt("pro_count");
            }
            if (bundle.containsKey("data_mapping")) {
                specMapping = (SpecificationEntity.Mapping) bundle.getSerializable("data_mapping");
            }
            if (bundle.containsKey("is_ok")) {
                // The default true applies only if the key holds no boolean; an absent key leaves
                // useKjCoin false.
                useKjCoin = bundle.getBoolean("is_ok", true);
            }
            if (bundle.containsKey("choose_delivery_from")) {
                deliveryFrom = bundle.getInt("choose_delivery_from", -1);
            }
            if (bundle.containsKey("isFromOrder")) {
                fromOrder = bundle.getBoolean("isFromOrder", false);
            }
            if (bundle.containsKey("data_product_name")) {
                productName = bundle.getString("data_product_name");
                LogUtils.e("test", "productName:" + productName);
            }
            // Checked after data_product_name, so this key wins when both are present.
            if (bundle.containsKey("product_name_from_order")) {
                productName = bundle.getString("product_name_from_order");
            }
            if (bundle.containsKey("data_id")) {
                orderId = bundle.getString("data_id");
            }
            if (bundle.containsKey("data_1")) {
                price = bundle.getString("data_1");
            }
            if (bundle.containsKey("data_2")) {
                countDownDuration = bundle.getLong("data_2");
            }
            if (bundle.containsKey("data_3")) {
                coupon = (OrderPreviewResultEntity.CouponsEntity) bundle.getSerializable("data_3");
            }
            if (bundle.containsKey("is_select_cash_coupon")) {
                cashCouponSelected = bundle.getBoolean("is_select_cash_coupon");
            }
        }
    }

    @OnClick({R.id.bt_ali_pay, R.id.bt_we_chat_pay, R.id.bt_pay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ali_pay:
                setSelectPayMethod("PAY_ALIPAY");
                break;
            case R.id.bt_we_chat_pay:
                setSelectPayMethod("PAY_WECHAT_PAY");
                break;
            // The pay button's action depends on fromOrder: an existing order is paid again,
            // otherwise a new one is created.
            case R.id.bt_pay_order:
                if (fromOrder) {
                    continueOrderPayment();
                } else {
                    createOrder();
                }
                break;
        }
    }

    /**
     * 继续支付已有订单
     */
    private void continueOrderPayment() {
        // Only the order id and the chosen method are sent; the reply supplies the values
        // payByAlipay and payByWeChat read.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payMethod", payMethod);
        RetrofitRequest.continuePayOrder(params, new CustomSubscriber<OrderResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is shown in onStart and dismissed in onError or onNext.
                ChoosePaymentMethodActivity.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ChoosePaymentMethodActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(OrderResultEntity resultEntity) {
                super.onNext(resultEntity);
                ChoosePaymentMethodActivity.this.dismissLoadingDialog();
                // A null reply leaves orderResult unchanged and starts no payment.
                if (resultEntity != null) {
                    orderResult = resultEntity;
                    switch (payMethod) {
                        case "PAY_ALIPAY":
                            payByAlipay();
                            break;
                        case "PAY_WECHAT_PAY":
                            payByWeChat();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 根据不同的来源，创建订单
     */
    private void createOrder() {
        // All three inputs are required; if any is null no request is sent and a toast reports
        // that order info could not be loaded.
        if (address != null && specMapping != null && productDetail != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("paymentMethod", payMethod);
            params.put("shipmentType", deliveryType);
            params.put("contactId", address.id);
            params.put("skuId", specMapping.productId);
            params.put("amount", productCount);
            params.put("geoId", GeoUtils.getGeoId());
            params.put("storeShelvesId", productDetail.id); //商品详情id
            if (!TextUtils.isEmpty(productDetail.promotionId)) {
                params.put("periodId", productDetail.promotionId); //商品所在活动id
            }
            // A missing store address is sent as an empty string rather than omitted.
            params.put("storeAddressId", TextUtils.isEmpty(address.storeAddressId) ? "" : address.storeAddressId);
            // Default endpoint; deliveryFrom 1002, 1005 and 1007 switch to their own create-order
            // paths, and any other value, including 0, keeps this one.
            String requestType = "order/discountCreateOrder";
            switch (deliveryFrom) {
                case 1002:
                    requestType = "order/timableCreateOrder";
                    break;
                case 1005:  //商城产品
                    requestType = "order/mallProductCreateOrder";
                    break;
                case 1007:
                    requestType = "order/commandCreateOrder";
                    break;
            }
            // Builds a comma-terminated list of payment types to exclude: with useKjCoin false and
            // cashCouponSelected false it is "PAY_KJ_COIN,PAY_COUPON,", and with both true it is
            // empty.
            StringBuilder builder = new StringBuilder();
            if (!useKjCoin) {
                builder.append("PAY_KJ_COIN,");
            }
            if (!cashCouponSelected) {
                builder.append("PAY_COUPON,");
            }
            params.put("excludePayments", builder.toString());
            // The coupon id is sent only when a coupon was passed in the data_3 extra.
            if (coupon != null) {
                params.put("coupon", coupon.id);
            }
            RetrofitRequest.discountCreateOrder(requestType, params, new CustomSubscriber<OrderResultEntity>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    ChoosePaymentMethodActivity.this.showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ChoosePaymentMethodActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onNext(OrderResultEntity resultEntity) {
                    super.onNext(resultEntity);
                    ChoosePaymentMethodActivity.this.dismissLoadingDialog();
                    if (resultEntity != null) {
                        orderResult = resultEntity;
                        switch (payMethod) {
                            case "PAY_ALIPAY":
                                payByAlipay();
                                break;
                            case "PAY_WECHAT_PAY":
                                payByWeChat();
                                break;
                        }

                    }
                }
            });
        } else {
            ToastUtils.showShortCustomToast("订单信息获取失败");
        }
    }

    /**
     * 微信支付
     */
    private void payByWeChat() {
        // Without an appid the WeChat API can't be created for this order, so only a failure toast
        // is shown.
        if (TextUtils.isEmpty(orderResult.appid)) {
            ToastUtils.showShortCustomToast(R.string.wechat_payment_failed_string);
        } else {
            boolean wxAppInstalled;
            // The API object uses the appid from the reply; if WeChat is not installed the user is
            // told and nothing is sent.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, orderResult.appid, false);
            wxAppInstalled = msgApi.isWXAppInstalled();
            LogUtils.e("   wxAppInstalled   " + wxAppInstalled);
            if (!wxAppInstalled) {
                ToastUtils.showShortCustomToast(R.string.no_wechat_string);
            } else {
                WeChatCallbackEntity weChatCallbackEntity = new WeChatCallbackEntity();
                weChatCallbackEntity.from = deliveryFrom;
                weChatCallbackEntity.orderResultEntity = orderResult;
                // The stored JSON carries deliveryFrom and orderResult, the two values onPayResult
                // needs, since the WeChat result is handled by the callback page rather than this
                // activity.
                GeoUtils.setWeChatPayCallBackData(new Gson().toJson(weChatCallbackEntity));
                LogUtils.e("  entity.appid     " + orderResult.appid);
                LogUtils.e("  entity.partnerId     " + orderResult.partnerid);
                LogUtils.e("  entity.prepayId     " + orderResult.prepayid);
                LogUtils.e("  entity.nonceStr     " + orderResult.noncestr);
                LogUtils.e("  entity.timeStamp     " + orderResult.timestamp);
                LogUtils.e("  entity.sign     " + orderResult.sign);
                PayReq request = new PayReq();
                request.appId = orderResult.appid;
                request.partnerId = orderResult.partnerid;
                request.prepayId = orderResult.prepayid;
                // Fixed package value the WeChat Pay SDK expects for app payments; the other
                // fields are copied unchanged from the server reply.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = orderResult.noncestr;
                request.timeStamp = orderResult.timestamp;
                request.sign = orderResult.sign;
                msgApi.sendReq(request);
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        // The order string from the server reply is passed unchanged to PayTask.
        final String orderInfo = orderResult.orderStr;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ChoosePaymentMethodActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, false);
                LogUtils.e("   msp   " + result.toString());
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付回调消息
     */
    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // The no-argument Handler binds to the current thread's Looper; because initHandler runs
        // in onCreate, messages are handled on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        // PayResult wraps the map from payV2; its resultStatus code selects the
                        // branch in onPayResult.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        onPayResult(ChoosePaymentMethodActivity.this, payResult.getResultStatus(), deliveryFrom, orderResult);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 支付结果的去向：支付宝的回调消息和微信的回调页（WXPayEntryActivity）共用，按支付宝的 resultStatus
     */
    public static void onPayResult(Activity activity, String resultInfo, int deliveryFrom, OrderResultEntity orderResult) {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultInfo, "9000")) {
            // On success the screen closes; 1010 and 1020/1030 only post their event, while any
            // other source opens ParticipateSuccessActivity with orderResult and posts
            // PaySuccessEventBusEntity so screens subscribed to it can close.
            activity.finish();
            switch (deliveryFrom) {
                case 1010:
                    EventBus.getDefault().post(new EventRedPacketPaySuccessEntity(true));
                    break;
                case 1020:
                case 1030:
                    EventBus.getDefault().post(new EventOpenMemberSuccessEntity(true));
                    break;
                default:
                    Intent intent = new Intent();
                    intent.setClass(activity, ParticipateSuccessActivity.class);
                    intent.putExtra("data_", orderResult);
                    intent.putExtra("choose_delivery_from", deliveryFrom);
                    activity.startActivity(intent);
                    EventBus.getDefault().post(new PaySuccessEventBusEntity(true));  //发送消息关闭上一个页面
                    break;
            }
        } else if (TextUtils.equals(resultInfo, "8000")) {  // "8000" 表示支付结果等待确认
            // Pending confirmation only shows a toast; the screen stays open.
            ToastUtils.showShortCustomToast("支付结果确认中");
        } else if (TextUtils.equals(resultInfo, "6001")) {  //用户中途取消支付
            // On cancel the screen also closes: 1010 posts the same red-packet event as on
            // success, 1020 and 1030 do nothing more, and any other source opens the order detail,
            // e.g. status 6001 with deliveryFrom 0 opens PurchaseOrderDetailActivity for
            // orderResult.orderId.
            activity.finish();
            switch (deliveryFrom) {
                case 1010:
                    EventBus.getDefault().post(new EventRedPacketPaySuccessEntity(true));
                    break;
                case 1020:
                case 1030:
                    break;
                default:
                    Intent intent = new Intent();
                    intent.setClass(activity, PurchaseOrderDetailActivity.class);
                    intent.putExtra("data_id", orderResult.orderId);
                    activity.startActivity(intent);
                    EventBus.getDefault().post(new PaySuccessEventBusEntity(true));  //发送消息关闭上一个页面
                    break;
            }
        } else {  //其他值判定为支付失败
            // Any other status, including null, leaves the screen open with a failure toast.
            ToastUtils.showShortCustomToast("支付失败");
        }
    }

    /**
     * Any value other than PAY_ALIPAY highlights the WeChat option, while payMethod still stores
     * the value exactly as given.
     */
    public void setSelectPayMethod(String payMethod) {
        this.payMethod = payMethod;
        if (TextUtils.equals(payMethod, "PAY_ALIPAY")) {
            mBtAliPaySelect.setSelected(true);
            mBtWeChatPaySelect.setSelected(false);
        } else {
            mBtAliPaySelect.setSelected(false);
            mBtWeChatPaySelect.setSelected(true);
        }
    }
}
