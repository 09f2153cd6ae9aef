/*
 * Drives the order-confirmation screen for buying one product, from intent extras through price
 * preview, delivery choice and submission. onCreate reads the product, specification, count,
 * delivery-source code and a server price preview from the extras, fills the views, and then loads
 * a default express address and/or a list of pickup addresses depending on the product's two
 * delivery flags. Tapping the coin or coupon toggle sends a new preview request whose
 * excludePayments value depends on the toggle states; on success it replaces previewResult and
 * redraws the prices. Shared state is shipmentType, expressAddress, selectedPickupAddress,
 * previewResult and the selected flags of the two toggle buttons, and all of these are read again
 * at submit time. Submitting picks the address that matches shipmentType, creates the order
 * directly when the price to pay is zero or less, and otherwise hands everything to the
 * payment-method screen.
 */
package com.galrolio.brushaward.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.PaySuccessEventBusEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 填写订单
 *
 */
public class CommitOrderActivity extends BaseActivity implements View.OnClickListener {

    private TextView userName, userPhone, address, freightCount;
    private TextView selfPickAddress, businessHours, vipLine, returnIntegral, coinKuaijiangAmount, useCoinButton, productPriceTotal, usedCoin, shouldPayValue;
    private ImageView productImg;
    private TextView productName;
    private TextView productSpec;
    private TextView productValue;
    private View usedCoinLayout;
    private View commitOrderButton;
    private TextView addConsigneeView;


    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;
    private RelativeLayout changeAddressLayout;

    private TitleBarView titleBarView;
    /**
     * Unit price parsed from specMapping.discountPrice in populateOrderInfo; it is only used to
     * fill the product price text.
     */
    private float discountPrice;

    /**
     * Quantity from the "pro_count" extra, 0 when absent; it is sent as "amount" in every preview
     * and create request and is forwarded to the payment screen.
     */
    private int productCount = 0;
    private ProductDetailEntity productDetail;
    private SpecificationEntity.Mapping specMapping;
    /**
     * Latest server price preview. It starts from the "data_" extra and is replaced after each
     * successful toggle request; submit refuses to continue while it is null.
     */
    private OrderPreviewResultEntity previewResult;

    /**
     * Holds one of two values, SHIPMENT_TYPE_OFFLINE (pickup) or SHIPMENT_TYPE_ONLINE (express),
     * and starts as pickup; at submit it decides whether the express or the pickup address is
     * sent, and it is also posted as "shipmentType". An address-picker result may overwrite it
     * with whatever "delivery_type" the picker returns.
     */
    private String shipmentType = "SHIPMENT_TYPE_OFFLINE";
    /**
     * Delivery-source code from the "choose_delivery_from" extra, -1 when absent. 1002 and 1004
     * switch on the coupon rows and the discount preview request; 1002, 1005 and 1007 each pick
     * their own create-order endpoint; 1005 also picks the mall pickup-address request.
     */
    private int deliveryFrom = -1;
    /**
     * expressAddress comes from the default-address request or the address picker,
     * selectedPickupAddress is the first entry of the loaded pickup list, and resultAddress is
     * copied from one of them when the order is submitted.
     */
    private AddressDetailEntity expressAddress, selectedPickupAddress, resultAddress;

    private TextView selfPickupTab;
    private TextView expressTab;

    private TextView totalText;
    private boolean hasDeliveryAddress = false;
    /**
     * True while express delivery is the active choice; the change-address row ignores taps unless
     * it is set.
     */
    private boolean onlineDelivery = false;

    private View returnIntegralLayout;
    private View cashCouponLayout;
    private TextView cashCouponText;
    private ImageView cashCouponButton;
    private View cashCouponNoButton;
    private TextView discountCouponText;
    private View cashCouponLayout2;

    /**
     * Reads every extra before building the views because populateOrderInfo and initShareListener
     * use those values. productDetail must be present, since its delivery flags are read without a
     * null check. initViews has to run before bindClickListeners and populateOrderInfo, because
     * both use the view fields it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_confirmation);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("choose_delivery_from")) {
                deliveryFrom = bundle.getInt("choose_delivery_from", -1);
            }
            if (bundle.containsKey("pro_count")) {
                productCount = bundle.getInt("pro_count", 0);
            }
            if (bundle.containsKey("data_entry")) {
                productDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
            }
            if (bundle.containsKey("data_mapping")) {
                specMapping = (SpecificationEntity.Mapping) bundle.get("data_mapping");
            }
            if (bundle.containsKey("data_")) {
                previewResult = (OrderPreviewResultEntity) bundle.getSerializable("data_");
            }
        }

        initViews();
        bindClickListeners();
        populateOrderInfo();
        initShareListener();

        // Example: express allowed and pickup not allowed loads the default address and switches
        // shipmentType to online with onlineDelivery true. When both are allowed, shipmentType
        // stays offline, so the pickup tab is the initial choice even though the default express
        // address is loaded in the background.
        if (productDetail.freeEnableOnlineDeliver) {
            loadDefaultAddress();
            if (!productDetail.freeEnableOfflineDeliver) {
                onlineDelivery = true;
                shipmentType = "SHIPMENT_TYPE_ONLINE";
            }
        }
        // The pickup list is requested whenever the product allows pickup, independent of the
        // express branch above; each request renders its own result when it arrives.
        if (productDetail.freeEnableOfflineDeliver) {
            LogUtils.e("test", "请求自提数据  true");
            loadPickupAddresses();
        } else {
            LogUtils.e("test", "请求自提数据  false");
        }
    }

    /**
     * Sets tab labels from the two delivery flags. With both allowed, two tabs show pickup and
     * express. With only one allowed, the second tab is hidden and the first tab is labelled with
     * the single available method, which is why the tvPickUp1 click case checks the flags before
     * deciding what that tab means.
     */
    private void initShareListener(){
        if(productDetail.freeEnableOnlineDeliver && productDetail.freeEnableOfflineDeliver){
            expressTab.setVisibility(View.VISIBLE);
            selfPickupTab.setText(R.string.pickup_self);
            expressTab.setText(R.string.pickup_express);

        }else {
            expressTab.setVisibility(View.INVISIBLE);
            if (productDetail.freeEnableOnlineDeliver) {
                selfPickupTab.setText(R.string.pickup_express);
            }else {
                selfPickupTab.setText(R.string.pickup_self);
            }
        }
    }
    /**
     * A payment-success event from another screen closes this one, but only when its isOk flag is
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PaySuccessEventBusEntity e) {
        if (e != null && e.isOk) {
            finish();
        }
    }

    /**
     * size 0 clears the express address and shows the empty consignee prompt; size 1 reloads the
     * default address from the server; null events and any other size are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity e) {
        if (e != null && e.size == 0) {
            expressAddress = null;
            showDeliveryAddress(expressAddress);
        } else if (e != null && e.size == 1) {
            loadDefaultAddress();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this activity lands here and is dispatched on the view id; ids
        // without a case do nothing.
        switch (v.getId()) {
            case R.id.self_pickup_layout:
                addConsigneeView.setVisibility(View.INVISIBLE);
                break;
            case R.id.self_pickup: // Pickup the prize
                shipmentType = "SHIPMENT_TYPE_OFFLINE";
                addConsigneeView.setVisibility(View.INVISIBLE);
                break;
            // Switches to express and renders expressAddress through showDeliveryAddress, which
            // shows the add-consignee prompt when it is null.
            case R.id.delivery_express: // Delivery express
                shipmentType = "SHIPMENT_TYPE_ONLINE";
                if (expressAddress != null) {
                    showDeliveryAddress(expressAddress);
                } else {
                    showDeliveryAddress(expressAddress);
                }
                break;
            // Opens the address manager in choose mode; the chosen address returns through
            // onActivityResult under request code 10003.
            case R.id.add_pickup_address: // Add address
                MobclickAgent.onEvent(this, "fbd_txdd_psfs_kdsh");
                shipmentType = "SHIPMENT_TYPE_ONLINE";
                Intent intent1 = new Intent(this, AddressManageActivity.class);
                intent1.putExtra("flag_choose_address", true);
                startActivityForResult(intent1, 10003);
                break;
            // First tab. When only express is allowed this tab stands for express, so it renders
            // the express address and sets shipmentType to online. Otherwise it means pickup: it
            // renders the pickup address and sets shipmentType to offline. After either branch it
            // styles itself as active and the second tab as inactive.
            case R.id.tvPickUp1:
                if (productDetail.freeEnableOnlineDeliver && !productDetail.freeEnableOfflineDeliver) {
                    updateExpressAddress();
                    shipmentType = "SHIPMENT_TYPE_ONLINE";
                } else {
                    // onlineDelivery is cleared only when pickup is allowed, so in express-only
                    // mode it keeps the true value set in onCreate and the change-address row
                    // stays usable.
                    if (productDetail.freeEnableOfflineDeliver)
                        onlineDelivery = false;
                    updateSelfPickAddress();
                    shipmentType = "SHIPMENT_TYPE_OFFLINE";
                }

                selfPickupTab.setTextColor(getResources().getColor(R.color.bg_color_FF4613));
                expressTab.setTextColor(getResources().getColor(R.color.text_color_mini));

                selfPickupTab.setBackground(getResources().getDrawable(R.drawable.shape_rect));
                expressTab.setBackground(getResources().getDrawable(R.drawable.shape_rect_normal));
                break;
            // Second tab, visible only when both methods are allowed; it always means express.
            case R.id.tvPickUp2:
                onlineDelivery = true;
                shipmentType = "SHIPMENT_TYPE_ONLINE";
                selfPickupTab.setTextColor(getResources().getColor(R.color.text_color_mini));
                expressTab.setTextColor(getResources().getColor(R.color.bg_color_FF4613));

                selfPickupTab.setBackground(getResources().getDrawable(R.drawable.shape_rect_normal));
                expressTab.setBackground(getResources().getDrawable(R.drawable.shape_rect));

                updateExpressAddress();
                break;
            // Picking a different address only makes sense for express; pickup addresses come from
            // the server list, so the tap is dropped while pickup is active.
            case R.id.rlChangeAddress:
                if(!onlineDelivery)
                    return;
                MobclickAgent.onEvent(this, "fbd_txdd_psfs_kdsh");
                shipmentType = "SHIPMENT_TYPE_ONLINE";
                Intent intent = new Intent(this, AddressManageActivity.class);
                intent.putExtra("flag_choose_address", true);
                startActivityForResult(intent, 10003);
                MobclickAgent.onEvent(this,"fbd_txdd_psfs_ddzt");
                break;
            case R.id.bt_cash_coupon:
                //选择抵用劵
                previewDiscountOrder(null,v);
                break;
            case R.id.use_coin_bt:
                MobclickAgent.onEvent(this, "fbd_txdd_kjcurrency");
                // Codes 1004 and 1002 use the discount preview, which also takes the coupon state
                // into account; every other code uses the mall preview, which only looks at the
                // coin toggle.
                if (deliveryFrom == 1004 || deliveryFrom == 1002) {     //选择快酱抵扣
                    previewDiscountOrder(v, null);
                } else {
                    previewMallOrder(v);
                }
                break;
            case R.id.commit_order:
                MobclickAgent.onEvent(this, "fbd_txdd_tjdd");
                // The address sent with the order follows shipmentType. If shipmentType holds any
                // other value, resultAddress keeps whatever it held before.
                if(TextUtils.equals(shipmentType, "SHIPMENT_TYPE_ONLINE")){
                    resultAddress = expressAddress;
                }else if(TextUtils.equals(shipmentType, "SHIPMENT_TYPE_OFFLINE")){
                    resultAddress = selectedPickupAddress;
                }

                // Everything the create request or the payment screen needs must be loaded;
                // otherwise a toast is shown and nothing is sent.
                if (previewResult == null || productDetail == null || specMapping == null) {
                    ToastUtils.showShortCustomToast("订单信息获取失败");
                    return;
                }

                if (resultAddress == null) {
                    ToastUtils.showShortCustomToast("请选择地址");
                    return;
                }

                // payPrice is parsed from the preview string. Example: "0.00" becomes 0, which is
                // not above 0, so the order is created here with no payment step; "12.50"
                // continues to the payment screen.
                if (CountUtils.string2Float(previewResult.payPrice) <= 0) {
                    createZeroPayOrder();
                    return;
                }

                Intent intent3 = new Intent().setClass(this, ChoosePaymentMethodActivity.class);
                intent3.putExtra("choose_delivery_from", deliveryFrom);
                intent3.putExtra("data_entry", productDetail);
                intent3.putExtra("data_", previewResult);
                intent3.putExtra("delivery_type", shipmentType);
                intent3.putExtra("result_choose_address", resultAddress);
                intent3.putExtra("pro_count", productCount);
                intent3.putExtra("data_mapping", specMapping);
                // The current toggle states are forwarded so the payment screen knows whether coin
                // and coupon were applied in this preview.
                intent3.putExtra("is_ok",useCoinButton.isSelected());
                intent3.putExtra("is_select_cash_coupon",cashCouponButton.isSelected());

                // A coupon object is forwarded only when the preview auto-applied one.
                if(previewResult.autoPayments!=null && previewResult.autoPayments.PAY_COUPON!=null && previewResult.autoPayments.PAY_COUPON.coupon!=null) {
                    intent3.putExtra("data_3",previewResult.autoPayments.PAY_COUPON.coupon); //优惠券
                }
                startActivity(intent3);
                break;
            case R.id.bt_left:
                onBackPressed();
                break;
            case R.id.bt_right:
                // The right title button only records an analytics event.
                MobclickAgent.onEvent(this, "fbd_cyqr_cyyh");
                break;
            default:
                break;
        }
    }


    @Override
    protected String getPageName() {
        return "填写订单页";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("test", "    onActivityResult   ");
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.e("test", "    onActivityResult  1 ");
            switch (requestCode) {
                case 10002:
                case 10003:
                    if (data != null) {
                        LogUtils.e("test", "    onActivityResult 2  ");
                        Bundle bundle = data.getExtras();
                        if (null != bundle) {
                            LogUtils.e("test", "    onActivityResult  3 ");
                            if (bundle.containsKey("delivery_type")) {
                                shipmentType = bundle.getString("delivery_type");
                            }

                            if (bundle.containsKey("result_choose_address")) {
                                expressAddress = (AddressDetailEntity) data
                                        .getSerializableExtra("result_choose_address");
                            }

                            showDeliveryAddress(expressAddress);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Creates an order that needs no payment. It relies on the checks in the commit_order case:
     * resultAddress, specMapping, productDetail and previewResult are all non-null here.
     * paymentMethod is sent as an empty string, and storeAddressId falls back to an empty string
     * when the address has none.
     */
    private void createZeroPayOrder() {
        Map<String, Object> updateFormMap = new HashMap<>();
        updateFormMap.put("paymentMethod", "");
        updateFormMap.put("shipmentType", shipmentType);
        updateFormMap.put("contactId", resultAddress.id);
        updateFormMap.put("skuId", specMapping.productId);
        updateFormMap.put("amount", productCount);
        updateFormMap.put("geoId", GeoUtils.getGeoId());
        updateFormMap.put("storeShelvesId", productDetail.id);
        // periodId is sent only when the product carries a non-empty promotion id.
        if (!TextUtils.isEmpty(productDetail.promotionId))
            updateFormMap.put("periodId", productDetail.promotionId);
        updateFormMap.put("storeAddressId",
                TextUtils.isEmpty(resultAddress.storeAddressId) ? "" : resultAddress.storeAddressId);

        // The endpoint depends on deliveryFrom: 1002 timable, 1005 mall product, 1007 command, and
        // every other code, including 1004 and -1, uses the discount endpoint.
        String type = "order/discountCreateOrder";
        switch (deliveryFrom) {
            case 1002:
                type = "order/timableCreateOrder";
                break;
            case 1005:
                type = "order/mallProductCreateOrder";
                break;
            case 1007:
                type = "order/commandCreateOrder";
                break;
            default:
                break;
        }

        // Payments whose toggle is off are excluded. Example: coin off and coupon on builds
        // "PAY_KJ_COIN,", and the trailing comma is cut to give "PAY_KJ_COIN". With both toggles
        // on the builder stays empty and no excludePayments key is sent.
        StringBuilder strBuilder = new StringBuilder();
        if(!useCoinButton.isSelected())
            strBuilder.append("PAY_KJ_COIN,");
        if(!cashCouponButton.isSelected())
            strBuilder.append("PAY_COUPON,");

        if(strBuilder.toString().length() > 0 && strBuilder.toString().contains(",")) {
            updateFormMap.put("excludePayments",strBuilder.substring(0, strBuilder.length() - 1));
        }

        // The coupon id is sent only when the preview auto-applied a coupon.
        if(previewResult.autoPayments!=null && previewResult.autoPayments.PAY_COUPON!=null && previewResult.autoPayments.PAY_COUPON.coupon!=null){
            updateFormMap.put("coupon",previewResult.autoPayments.PAY_COUPON.coupon.id);
        }
        RetrofitRequest.discountCreateOrder(type, updateFormMap,
                new CustomSubscriber<OrderResultEntity>(CommitOrderActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderResultEntity entity) {
                        super.onNext(entity);
                        dismissLoadingDialog();
                        if (entity != null) {
                            Intent intent = new Intent();
                            intent.setClass(CommitOrderActivity.this, ParticipateSuccessActivity.class);
                            intent.putExtra("data_", entity);
                            intent.putExtra("choose_delivery_from", deliveryFrom);
                            startActivity(intent);
                            finish();
                        }
                    }
                });

    }

    /**
     * Binds every view field by id. Both toggle buttons start selected, meaning coin and coupon
     * are applied; their selected flags are the single record of that choice and are read when
     * building excludePayments and at submit.
     */
    private void initViews() {
        titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        productImg = (ImageView) findViewById(R.id.product_img);
        productName = (TextView) findViewById(R.id.product_name);
        productSpec = (TextView) findViewById(R.id.product_spec);
        productValue = (TextView) findViewById(R.id.product_value);
        userName = (TextView) findViewById(R.id.user_name);
        userPhone = (TextView) findViewById(R.id.user_phone);
        address = (TextView) findViewById(R.id.address);
        selfPickAddress = (TextView) findViewById(R.id.self_pick_address);
        businessHours = (TextView) findViewById(R.id.business_hours);
        vipLine = (TextView) findViewById(R.id.vip_line);
        returnIntegral = (TextView) findViewById(R.id.return_integral);
        coinKuaijiangAmount = (TextView) findViewById(R.id.coin_kuaijiang_amount);
        useCoinButton = (TextView) findViewById(R.id.use_coin_bt);
        productPriceTotal = (TextView) findViewById(R.id.product_price_total);
        usedCoinLayout = (View) findViewById(R.id.used_coin_layout);
        usedCoin = (TextView) findViewById(R.id.used_coin);
        freightCount = (TextView) findViewById(R.id.freight_count);
        shouldPayValue = (TextView) findViewById(R.id.should_pay_value);
        commitOrderButton = findViewById(R.id.commit_order);
        addConsigneeView = (TextView) findViewById(R.id.tvAddConsignee);

        returnIntegralLayout = findViewById(R.id.rl_return_integral);
        cashCouponLayout = findViewById(R.id.rl_cash_coupon);                  //抵用劵
        cashCouponText = (TextView) findViewById(R.id.tx_cash_coupon); //抵用劵信息
        cashCouponButton = (ImageView) findViewById(R.id.bt_cash_coupon);    //抵用劵按钮
        cashCouponNoButton = findViewById(R.id.bt_cash_coupon_no);                      //不使用抵用劵
        discountCouponText = (TextView) findViewById(R.id.tx_discount_coupon); //抵用金额
        cashCouponLayout2 = findViewById(R.id.rl2_cash_coupon);

        titleBarView.setTitleString(R.string.fill_order_string);
        useCoinButton.setSelected(true);
        cashCouponButton.setSelected(true);


        selfPickupTab = (TextView) findViewById(R.id.tvPickUp1);
        expressTab = (TextView) findViewById(R.id.tvPickUp2);
        nameText = (TextView)  findViewById(R.id.tvName);
        phoneText= (TextView) findViewById(R.id.tvPhone);
        addressText= (TextView) findViewById(R.id.tvAddress);
        changeAddressLayout= (RelativeLayout) findViewById(R.id.rlChangeAddress);
        totalText =  (TextView) findViewById(R.id.tvTotal);
    }

    /**
     * Routes the title bar, the coin and coupon toggles, the submit button, both delivery tabs and
     * the change-address row to onClick.
     */
    private void bindClickListeners() {
        titleBarView.setOnClickListener(this);
        useCoinButton.setOnClickListener(this);
        commitOrderButton.setOnClickListener(this);
        selfPickupTab.setOnClickListener(this);
        expressTab.setOnClickListener(this);
        changeAddressLayout.setOnClickListener(this);
        cashCouponButton.setOnClickListener(this);              //抵用劵按钮
    }

    /**
     * The used-coin row is visible only while the coin toggle is selected.
     */
    private void showCoinLayout(boolean selected) {
        if (!selected) {
            usedCoinLayout.setVisibility(View.GONE);
        } else {
            usedCoinLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws every price from previewResult, which must be non-null. In the should-pay text the
     * first five characters keep the default colour and the rest, from index 5 to the end, turn
     * red.
     */
    private void updatePriceDisplay() {
        showCoinLayout(useCoinButton.isSelected());
        totalText.setText(getString(R.string.totalPay,previewResult.payPrice));
        SpannableStringBuilder builder = new SpannableStringBuilder(
                getString(R.string.should_pay_string, previewResult.payPrice));
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_default)), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), 5, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        shouldPayValue.setText(builder);

        //抵用劵
        if(previewResult.coupons != null && previewResult.coupons.size() > 0){
            OrderPreviewResultEntity.CouponsEntity entity = previewResult.coupons.get(0);
            cashCouponText.setVisibility(View.VISIBLE);
            cashCouponNoButton.setVisibility(View.GONE);
            cashCouponButton.setEnabled(true);

            cashCouponText.setText(getString(R.string.cash_coupon_string,CountUtils.formatIntValiddecimal(entity.amount)));
            cashCouponLayout2.setVisibility(View.VISIBLE);
        }else {
            cashCouponText.setVisibility(View.GONE);
            cashCouponNoButton.setVisibility(View.VISIBLE);
            cashCouponButton.setSelected(false);
            cashCouponButton.setEnabled(false);
            cashCouponLayout2.setVisibility(View.GONE);
        }


        // The coupon deduction shows PAY_COUPON.originAmount when the preview auto-applied a
        // coupon, and "0.00" otherwise.
        if(previewResult.autoPayments!=null &&previewResult.autoPayments.PAY_COUPON!=null){//抵用劵
            OrderPreviewResultEntity.PayCouponEntity payCouponEntity = previewResult.autoPayments.PAY_COUPON;
            discountCouponText.setText(getString(R.string.subtract_cash,payCouponEntity.originAmount));
        }else {
            discountCouponText.setText(getString(R.string.subtract_cash,"0.00"));
        }


        // The coin deduction amount fills both the used-coin line and the toggle's label; it is
        // "0.00" when no coin payment was applied.
        if (previewResult.autoPayments != null && previewResult.autoPayments.PAY_KJ_COIN != null) {    //快酱抵用
            OrderPreviewResultEntity.PayCouponEntity payKjCoinEntity = previewResult.autoPayments.PAY_KJ_COIN;
            usedCoin.setText(getString(R.string.subtract_cash, payKjCoinEntity.amount));
            useCoinButton.setText(getString(R.string.deductible, payKjCoinEntity.amount));
        } else {
            usedCoin.setText(getString(R.string.subtract_cash, "0.00"));
            useCoinButton.setText(getString(R.string.deductible, "0.00"));
        }
    }

    /**
     * view1 is the coin button when the coin toggle was tapped and view2 is the coupon button when
     * the coupon toggle was tapped; the caller passes null for the other. The toggle state is
     * flipped only after the server accepts the new preview.
     */
    private void previewDiscountOrder(View view1,View view2) {
        Map<String, String> updateFormMap = new HashMap<>();
        updateFormMap.put("skuId", String.valueOf(specMapping.productId));
        updateFormMap.put("amount", String.valueOf(productCount));
        updateFormMap.put("geoId", GeoUtils.getGeoId());
        updateFormMap.put("storeShelvesId", productDetail.id);

        // A clicked button excludes the payment it currently has selected (the click toggles it off)
        StringBuilder strBuilder = new StringBuilder();
        if(view1!=null){
            if (useCoinButton.isSelected())
                strBuilder.append("PAY_KJ_COIN").append(",");
        }else{
            if (!useCoinButton.isSelected())
                strBuilder.append("PAY_KJ_COIN").append(",");
        }
        if(view2!=null) {
            if (cashCouponButton.isSelected())
                strBuilder.append("PAY_COUPON").append(",");
        }else {
            if (!cashCouponButton.isSelected())
                strBuilder.append("PAY_COUPON").append(",");
        }

        // Unlike the create request, the trailing comma is kept here, and an empty string is sent
        // when nothing is excluded.
        updateFormMap.put("excludePayments", strBuilder.toString());
        RetrofitRequest.discountPreviewOrder(updateFormMap, new CustomSubscriber<OrderPreviewResultEntity>(
                CommitOrderActivity.this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(OrderPreviewResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // On canBuy false, on a null entity or on error, neither toggle flips and
                // previewResult is unchanged, so the displayed prices still match the toggle
                // states.
                if (entity != null) {
                    if (!entity.canBuy) {
                        ToastUtils.showShortCustomToast("库存不足");
                    } else {
                        // Flips the tapped coin toggle and colours its text red when on and grey
                        // when off.
                        if(view1!=null){
                            boolean isSelected = view1.isSelected();
                            view1.setSelected(!isSelected);
                            if (view1.isSelected()) {
                                useCoinButton.setTextColor(getResources().getColor(R.color.text_color_red));
                            } else {
                                useCoinButton.setTextColor(getResources().getColor(R.color.bg_color_D8D8D8));
                            }
                        }

                        if(view2!=null){
                            boolean isSelected = view2.isSelected();
                            view2.setSelected(isSelected?false:true);
                        }


                        // The new preview must be stored before updatePriceDisplay runs, because
                        // that method reads only the field.
                        previewResult = entity;
                        updatePriceDisplay();
                    }
                }
            }
        });
    }

    /**
     * Preview used for every delivery source other than 1002 and 1004; only the coin toggle
     * counts. If the button is currently on, the request excludes PAY_KJ_COIN because the tap is
     * turning it off; if it is off, no exclusion is sent, so the coin is applied again.
     */
    private void previewMallOrder(final View view) {
        Map<String, String> updateFormMap = new HashMap<>();
        updateFormMap.put("skuId", String.valueOf(specMapping.productId));
        updateFormMap.put("amount", String.valueOf(productCount));
        updateFormMap.put("geoId", GeoUtils.getGeoId());
        updateFormMap.put("storeShelvesId", productDetail.id);
        if (view.isSelected())
            updateFormMap.put("excludePayments", "PAY_KJ_COIN");
        RetrofitRequest.mallProductPreviewOrder(updateFormMap, new CustomSubscriber<OrderPreviewResultEntity>(
                CommitOrderActivity.this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(OrderPreviewResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null) {
                    if (!entity.canBuy) {
                        ToastUtils.showShortCustomToast("库存不足");
                    } else {
                        // As in the discount preview, the toggle flips only after an accepted
                        // preview, keeping its state and previewResult in step.
                        boolean isSelected = view.isSelected();
                        view.setSelected(!isSelected);
                        if (view.isSelected()) {
                            useCoinButton.setTextColor(getResources().getColor(R.color.text_color_red));
                        } else {
                            useCoinButton.setTextColor(getResources().getColor(R.color.bg_color_D8D8D8));
                        }
                        previewResult = entity;
                        updatePriceDisplay();
                    }
                }
            }
        });
    }

    /**
     * 展示收获地址
     * @param galleries
     */
    private void showDeliveryAddress(AddressDetailEntity galleries) {
        // Fills the shared name, phone and address texts with an express address, or clears them
        // and shows the add-consignee prompt for null. The address text puts the area on one line
        // and the street on the next.
        LogUtils.e("test", "setDeliveryAddressData");
        if (galleries != null) {
            LogUtils.e("test", "entity is not null");
            this.hasDeliveryAddress = true;
            addConsigneeView.setVisibility(View.INVISIBLE);
            nameText.setText(galleries.name);
            phoneText.setText(galleries.phone);
            addressText.setText(galleries.areaInfo + "\n" + galleries.street);
        } else {
            LogUtils.e("test", "entity is null");
            addConsigneeView.setVisibility(View.VISIBLE);
            nameText.setText("");
            phoneText.setText("");
            addressText.setText("");
        }
    }
    private void populateOrderInfo() {
        
        // Codes 1002 and 1004 show the coupon rows and hide the returned-points row; every other
        // code does the reverse.
        if (deliveryFrom == 1002 ||deliveryFrom==1004) {
            returnIntegralLayout.setVisibility(View.GONE);
            cashCouponLayout.setVisibility(View.VISIBLE);               //领取优惠券

            cashCouponLayout2.setVisibility(View.VISIBLE);
        } else {
            returnIntegralLayout.setVisibility(View.VISIBLE);
            cashCouponLayout.setVisibility(View.GONE);              //领取优惠券

            cashCouponLayout2.setVisibility(View.GONE);
        }

        if (productDetail != null) {
            // specMapping is read inside the productDetail check, so both must have been passed
            // in. Example: discountPrice "19.9" parses to 19.9 and is shown through price_string.
            // The image URL is built from the photos string split on commas.
            discountPrice = CountUtils.string2Float(specMapping.discountPrice);
            GlideUtils.glideLoadUserPhoto(CommitOrderActivity.this, StringUtils.getImgUrl(productDetail.photos, ","),
                    productImg);
            productName.setText(productDetail.promotionName);
            productSpec.setText(specMapping.featureText + "   *" + productCount);
            productValue.setText(getString(R.string.price_string, String.valueOf(discountPrice)));
            UserInfoEntity info = GeoUtils.getUserInfo();
            // The coin balance line is filled only when the user info and its map are available.
            if (info != null && info.map != null)
                coinKuaijiangAmount.setText(getString(R.string.coin_amount_string, info.map.CAPITAL_CPT_CPT_KJ_COIN));
        }
        if (previewResult != null) {
            productPriceTotal.setText(getString(R.string.price_string, previewResult.totalPrice));
            if (previewResult.capitalReturn != null) {
                // The returned points are parsed to an integer and shown as text, or shown as "0"
                // when the preview has no capitalReturn.
                returnIntegral.setText(getString(R.string.integral_count_string,
                        String.valueOf(CountUtils.string2Integer(previewResult.capitalReturn.CAPITAL_CPT_INTEGRAL))));
            } else {
                returnIntegral.setText(getString(R.string.integral_count_string, "0"));
            }
            updatePriceDisplay();
        }
    }

    /**
     * Requests the user's default express address. A null response keeps any address already
     * stored. The result is drawn at once only when pickup is not allowed; otherwise the pickup
     * view stays on screen until the express tab is tapped.
     */
    private void loadDefaultAddress() {
        Map<String, String> updateFormMap = new HashMap<String, String>();
        RetrofitRequest.getDefaultAddress(updateFormMap, new CustomSubscriber<AddressDetailEntity>(
                CommitOrderActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AddressDetailEntity data) {
                super.onNext(data);
                dismissLoadingDialog();
                if (data != null) {
                    expressAddress = data;
                }
                if(!productDetail.freeEnableOfflineDeliver){
                    updateExpressAddress();
                }
            }
        });
    }

    /**
     * The last pickup list received; only its first entry is ever used.
     */
    private List<AddressDetailEntity> pickupAddresses = new ArrayList<AddressDetailEntity>();

    /**
     * Requests pickup addresses, one page of up to 100. Code 1005 asks the mall endpoint by
     * mallProductId without a loading dialog; every other code asks the store endpoint by shelf id
     * and shows a dialog. In both, the first entry becomes the selected pickup address and an
     * empty result keeps the previous one.
     */
    private void loadPickupAddresses() {

        Map<String, String> updateFormMap = new HashMap<String, String>();
        updateFormMap.put("page", String.valueOf(pageIndex));
        updateFormMap.put("size", "100");

        if (deliveryFrom == 1005) {
            updateFormMap.put("mallProductId", productDetail.mallProductId);
            RetrofitRequest.getMallDeliveryAddress(updateFormMap,new CustomSubscriber<BasePageEntity<AddressDetailEntity>>(CommitOrderActivity.this){
                @Override
                public void onStart() {
                    super.onStart();
                    LogUtils.e("test","获取自提数据，onStart");
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LogUtils.e("test","获取自提数据，onError");
                }

                @Override
                public void onNext(BasePageEntity<AddressDetailEntity> data) {
                    super.onNext(data);
                    LogUtils.e("test","获取自提数据，onNext");
                    if (data != null && data.data != null && data.data.size() > 0) {
                        pickupAddresses = data.data;
                        selectedPickupAddress = pickupAddresses.get(0);

                    }
                    LogUtils.e("test","获取自提数据，onNext1");
                    // Runs even when the list came back empty; with no selected address it returns
                    // without touching the views.
                    updateSelfPickAddress();
                }
            });

            return;
        } else {
            updateFormMap.put("shelvesStoreId", productDetail.id);
            RetrofitRequest.getStoreDeliveryAddress(updateFormMap,
                    new CustomSubscriber<BasePageEntity<AddressDetailEntity>>(CommitOrderActivity.this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onNext(BasePageEntity<AddressDetailEntity> data) {
                            super.onNext(data);
                            dismissLoadingDialog();
                            if (data != null && data.data != null && data.data.size() > 0) {
                                pickupAddresses = data.data;
                                selectedPickupAddress = pickupAddresses.get(0);
                            }
                            updateSelfPickAddress();
                        }
                    });

        }

    }

    /**
     * Shows the selected pickup address, with a fixed prize-phone label in the name slot. With
     * none selected it leaves the texts as they are.
     */
    private void updateSelfPickAddress() {
        LogUtils.e("test", "updateSelfPick");
        if (selectedPickupAddress == null){
            LogUtils.e("test", "updateSelfPick,mSelectedAddress is null");
            return;
        }

        addConsigneeView.setVisibility(View.INVISIBLE);
        nameText.setText("领奖电话：");
        phoneText.setText(selectedPickupAddress.phone);
        addressText.setText(selectedPickupAddress.addressInfo);
    }

    /**
     * Same rendering as showDeliveryAddress but reads the expressAddress field directly and does
     * not set hasDeliveryAddress.
     */
    private void updateExpressAddress() {
        LogUtils.e("test", "updateExpress");
        if (expressAddress == null) {
            addConsigneeView.setVisibility(View.VISIBLE);
            nameText.setText("");
            phoneText.setText("");
            addressText.setText("");
        } else {
            addConsigneeView.setVisibility(View.INVISIBLE);
            nameText.setText(expressAddress.name);
            phoneText.setText(expressAddress.phone);
            addressText.setText(expressAddress.areaInfo + "\n" + expressAddress.street);
        }
    }

    private void showSelfPickAddress(AddressDetailEntity entity) {
        if (entity != null) {
            nameText.setText(entity.name);
            phoneText.setText(entity.phone);
            addressText.setText(entity.addressInfo);

            addConsigneeView.setVisibility(View.INVISIBLE);
            selfPickAddress.setText(entity.addressInfo);
            if (TextUtils.isEmpty(entity.businessHour))
                businessHours.setVisibility(View.GONE);
            else
                businessHours.setVisibility(View.VISIBLE);
            businessHours.setText(getString(R.string.business_hours_string, entity.businessHour));
            vipLine.setText(getString(R.string.vip_line_string, entity.phone));
        } else {
            addConsigneeView.setVisibility(View.VISIBLE);
        }
    }
}
