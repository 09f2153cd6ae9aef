/*
 * Shows one lucky-draw win record. It reads the record id from the launching intent, fetches the
 * record detail each time the screen resumes, then fetches logistics for the record's order when
 * it has an order id. Both responses end in updateDetailViews, which fills the product, draw,
 * participation and delivery views from the shared fields and picks the status text, icon and
 * bottom button from the order status code. onClick switches on the same status code, so the
 * bottom button's action matches the label set for it. Saving an address in AddressDialog triggers
 * a fresh load, and activity results are forwarded to UMShareAPI.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.dialog.AddressDialog;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class LuckyRecordDetailActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView titleBarView;
    private ImageView orderStatusImage;
    private TextView orderStatusText;
    private View expressLayout;
    private View expressDetailMsg;
    private View selfPickupLayout;
    private TextView deliveryExpressTopMsg, deliveryExpressTopTime;
    private TextView userName, userPhone, address;
    private TextView selfPickAddress, businessHours, vipLine, timeLimit;
    private ImageView productImage;
    private TextView productName, winRate;
    private TextView chosenSpec;
    private TextView winTime, drawLuckyNumber;
    private TextView myParticipateNumber, myParticipateTime;
    private View contactSeller;
    private TextView bottomRightBt;
    /**
     * Latest record detail from the server; null until the first successful load, so the click
     * handlers that read it check it for null first.
     */
    private DrawRecordDetailEntity drawRecordDetail;
    private TextView stageNoView;
    /**
     * Record id sent as "id" in the detail request; starts as the "data_id" intent extra and is
     * overwritten with the id the server returns after each successful load.
     */
    private String dataId;
    /**
     * Logistics response for orderId; stays null while the order has no id or the request has not
     * returned, and then no tracking line is shown.
     */
    private LogisticsInformationEntity logisticsInfo;
    /**
     * Order id copied from the latest detail; it gates both the logistics request and the
     * express-detail click.
     */
    private String orderId;
    private TextView txDeliveryType;
    private View rlDeliveryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_record_detail);
        // The id is read before any view exists; the first network load waits for onResume, which
        // runs after onCreate.
        readIntentData();
        bindViews();
        // Must follow bindViews, because it uses the bound title bar, seller and button views.
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is fetched again each time the user returns to this screen, not only when it
        // is first shown.
        loadDrawRecordDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_seller://联系卖家
                MobclickAgent.onEvent(this, "mine_xyjl_fbd_customerservice");
                // Only a non-empty shop phone opens the service dialog; a missing record or an
                // empty phone falls through to the toast.
                if (drawRecordDetail != null&&!TextUtils.isEmpty(drawRecordDetail.shopPhone)){
                    DialogUtils.initShopServiceDialog(this,drawRecordDetail.shopPhone);
                }else {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                }
                break;
            case R.id.bottom_right_bt://底部操作按钮
                // The cases mirror the button labels chosen in updateDetailViews; a status code
                // with no case here, or an empty code, makes the button do nothing.
                if (drawRecordDetail != null&&!TextUtils.isEmpty(drawRecordDetail.orderCode)){
                    switch (drawRecordDetail.orderCode){
                        case "STATUS_ORDER_WAIT_WRITE_OFF":
                            //立即领奖状态
                            MemberCodePopuoWindow popupWindow = new MemberCodePopuoWindow(LuckyRecordDetailActivity.this, titleBarView);
                            popupWindow.show();
                            break;
                        case "STATUS_ORDER_SHIPPED":
                            //查看物流
                            if (!TextUtils.isEmpty(drawRecordDetail.orderId)) {
                                // Uses the order id of the loaded record; if it is empty the click
                                // has no effect.
                                startIntentLogisticsInfoActivity(this, drawRecordDetail.orderId);
                            }
                            break;
                        case "STATUS_ORDER_WAIT_SUN_SINGLE":
                            //待晒单
                            MobclickAgent.onEvent(this, "mine_xyjl_fbd_singledrying");
                            break;
                        case "STATUS_ORDER_WAIT_ADDRESS":
                            //待添加收获地址
                            initShareListener();
                            break;
                    }
                }
                break;
            case R.id.bt_left:
                onBackPressed();
                break;
            case R.id.bt_right://分享
                MobclickAgent.onEvent(this, "mine_xyjl_fbd_share");
                if (drawRecordDetail == null) {
                    ToastUtils.showShortCustomToast("暂无订单信息");
                    return;
                }

                // The share card uses the record title inside the share name, the first photo as
                // thumbnail, the shelves store id as product id and the fixed share type 1200.
                ShareEntity shareEntity = new ShareEntity(this, titleBarView);
                shareEntity.mShareName = getString(R.string.i_win_the_prize_you_waiting, drawRecordDetail.title);
                shareEntity.mThumbUrl = drawRecordDetail.firstPhoto;
                shareEntity.mShareProductId = drawRecordDetail.promotionShelvesStoreId;
                shareEntity.umShareListener = shareListener;
                shareEntity.mShareType = 1200;
                ShareUtils.fullShare(shareEntity);
                break;
            case R.id.my_participate_number:
                if (drawRecordDetail != null) {
                    Intent intent = new Intent(this, ParticipateNumberActivity.class);
                    // Hands the whole loaded record to ParticipateNumberActivity under the
                    // "data_entry" extra; this row gets its listener only in updateDetailViews,
                    // after a record exists.
                    intent.putExtra("data_entry", drawRecordDetail);
                    startActivity(intent);
                }
                break;
            case R.id.express_detail_msg:
                // Reads the orderId field, which is set on each successful load; before that, the
                // click does nothing.
                if (!TextUtils.isEmpty(orderId)) {
                    startIntentLogisticsInfoActivity(this, orderId);
                }
                break;
        }
    }

    /**
     * Builds a ProductDetailEntity holding only the two delivery flags and a period id, and hands
     * it with the record to an AddressDialog. It needs drawRecordDetail to be set; the
     * bottom-button handler checks that before calling.
     */
    private void initShareListener() {
        AddressDialog addressDialog = new AddressDialog(this);
        ProductDetailEntity productDetailEntity = new ProductDetailEntity();
        productDetailEntity.freeEnableOnlineDeliver = drawRecordDetail.freeEnableOnlineDeliver;
        productDetailEntity.freeEnableOfflineDeliver = drawRecordDetail.freeEnableOfflineDeliver;
        // Prefers timablePeriodId: with timablePeriodId "" and freePeriodId "p7" the id becomes
        // "p7", while a timablePeriodId of "t3" wins whatever freePeriodId holds.
        if (TextUtils.isEmpty(drawRecordDetail.timablePeriodId)){
            productDetailEntity.id =drawRecordDetail.freePeriodId;
        }else {
            productDetailEntity.id =drawRecordDetail.timablePeriodId;
        }

        // The entity, the fixed value 1006 and the record are set before initDate is called.
        addressDialog.setOnCreate(productDetailEntity, 1006, drawRecordDetail);
        addressDialog.initDate();
        addressDialog.setAddressSuccessListener(new AddressDialog.AddressSuccessListener() {
            @Override
            public void onSuccess(DrawRecordDetailEntity drawRecordDetailEntity) {
                // A successful save re-fetches the detail, which in turn re-fetches logistics and
                // redraws the views; the entity passed to this callback is not used.
                loadDrawRecordDetail();
            }
        });
    }


    @Override
    protected String getPageName() {
        return "幸运详情页";
    }

    /**
     * Fetches the record for dataId, with a loading dialog shown from the start until a result or
     * an error arrives. On success it replaces the record, dataId and orderId, redraws, and chains
     * the logistics request. A null response or a missing luckyDrawDetailsDTO leaves the current
     * fields and views unchanged.
     */
    private void loadDrawRecordDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataId);
        RetrofitRequest.getDrawRecordDetail(params, new CustomSubscriber<DrawRecordListEntity>(this) {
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
            public void onNext(DrawRecordListEntity drawRecordListEntity) {
                super.onNext(drawRecordListEntity);
                dismissLoadingDialog();
                if (drawRecordListEntity != null && drawRecordListEntity.luckyDrawDetailsDTO != null) {
                    drawRecordDetail = drawRecordListEntity.luckyDrawDetailsDTO;
                    // The returned id becomes the one sent by later reloads from onResume or the
                    // address dialog.
                    dataId = drawRecordListEntity.luckyDrawDetailsDTO.id;
                    orderId = drawRecordListEntity.luckyDrawDetailsDTO.orderId;
                    updateDetailViews();
                    // Runs after updateDetailViews, so the detail shows at once; the logistics
                    // request redraws again when it returns.
                    loadOrderLogistic();
                }
            }
        });
    }


    /**
     * Skipped when the order id is empty. It shows no loading dialog and handles errors only
     * through CustomSubscriber's own onError. A non-null response replaces logisticsInfo and calls
     * updateDetailViews again, which can now fill the tracking lines.
     */
    private void loadOrderLogistic() {
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> params = new HashMap<>();
            params.put("orderId", orderId);
            RetrofitRequest.getOrderLogistic(params, new CustomSubscriber<LogisticsInformationEntity>(this) {
                @Override
                public void onNext(LogisticsInformationEntity logisticsInformationEntity) {
                    super.onNext(logisticsInformationEntity);
                    if (logisticsInformationEntity != null) {
                        logisticsInfo = logisticsInformationEntity;
                        updateDetailViews();
                    }
                }
            });
        }
    }

    /**
     * If the extras or the "data_id" key are missing, dataId stays null and the detail request is
     * sent with a null "id".
     */
    private void readIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("data_id")) {
                dataId = bundle.getString("data_id");
            }
        }
    }

    private void bindViews() {
        titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        orderStatusImage = (ImageView) findViewById(R.id.order_status_image);
        orderStatusText = (TextView) findViewById(R.id.order_status_text);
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
        timeLimit = (TextView) findViewById(R.id.time_limit);
        productImage = (ImageView) findViewById(R.id.product_image);
        productName = (TextView) findViewById(R.id.product_name);
        winRate = (TextView) findViewById(R.id.win_rate);
        chosenSpec = (TextView) findViewById(R.id.choosed_spec);
        winTime = (TextView) findViewById(R.id.win_time);
        drawLuckyNumber = (TextView) findViewById(R.id.draw_lucky_number);
        myParticipateNumber = (TextView) findViewById(R.id.my_participate_number);
        myParticipateTime = (TextView) findViewById(R.id.my_participate_time);
        contactSeller = findViewById(R.id.contact_seller);
        bottomRightBt = (TextView) findViewById(R.id.bottom_right_bt);
        stageNoView = (TextView) findViewById(R.id.stage_no_view);
        txDeliveryType  = (TextView) findViewById(R.id.tx_delivery_type);
        rlDeliveryType = findViewById(R.id.rl_delivery_type);

    }

    private void initListeners() {
        titleBarView.setTitleString(R.string.lucky_draw_record_detail_string);
        titleBarView.setRightImgId(R.drawable.ic_kj_share);
        titleBarView.setOnClickListener(this);
        contactSeller.setOnClickListener(this);
        bottomRightBt.setOnClickListener(this);
        expressDetailMsg.setOnClickListener(this);
    }

    /**
     * Does nothing while drawRecordDetail is null. It is called after the detail load and again
     * after the logistics load, so the second pass adds the tracking lines that depend on
     * logisticsInfo.
     */
    private void updateDetailViews() {
        if (drawRecordDetail != null) {
            GlideUtils.glideLoadImage(this, drawRecordDetail.firstPhoto, productImage);
            productName.setText(drawRecordDetail.title);
            // Progress comes from totalNumber and bettingIntegral for every record, but it is
            // shown only for draw types other than timable and pwd.
            float progress = CountUtils.getProgress(drawRecordDetail.totalNumber, drawRecordDetail.bettingIntegral);
            if (!TextUtils.isEmpty(drawRecordDetail.drawType)) {
                switch (drawRecordDetail.drawType) {
                    // Timable and pwd draws show the participant count in place of the win rate;
                    // any other type, and an empty type, show the progress value.
                    case "PROMO_PARTICIPANT_TYPE_TIMABLE":
                    case "PROMO_PARTICIPANT_TYPE_PWD":
                        winRate.setText(getString(R.string.participate_people_string, drawRecordDetail.totalNumber));
                        break;
                    default:
                        winRate.setText(getString(R.string.win_rate_string_,String.valueOf(progress)));
                        break;
                }
            } else {
                winRate.setText(getString(R.string.win_rate_string_,String.valueOf(progress)));
            }
            // Empty or null values are passed as "", so the formatted label ends with nothing
            // instead of the text "null".
            chosenSpec.setText(getString(R.string.choose_spec_string, TextUtils.isEmpty(drawRecordDetail.specifications) ? "" : drawRecordDetail.specifications));
            winTime.setText(getString(R.string.open_win_time_string, TextUtils.isEmpty(drawRecordDetail.lotteryTime) ? "" : drawRecordDetail.lotteryTime));
            drawLuckyNumber.setText(getString(R.string.lucky_number, TextUtils.isEmpty(drawRecordDetail.luckyNumber) ? "" : drawRecordDetail.luckyNumber));
            stageNoView.setText(getString(R.string.draw_stage_no_string, drawRecordDetail.issue));
            String participateNumberString = null;
            String[] numberArray = null;
            // participateNumber is a comma-separated list, and at most three of its numbers are
            // shown.
            if (!TextUtils.isEmpty(drawRecordDetail.participateNumber)) {
                numberArray = drawRecordDetail.participateNumber.split(",");
            }
            if (numberArray != null && numberArray.length > 0) {
                // Example: "11,22,33,44" splits into four items and shows "11, 22, 33"; "11,22"
                // shows "11, 22"; a single "11" shows "11".
                if (numberArray.length > 3) {
                    participateNumberString = getString(R.string.my_number_string) + numberArray[0] + ", " + numberArray[1] + ", " + numberArray[2];
                } else {
                    participateNumberString = getString(R.string.my_number_string) + numberArray[0];
                    if (numberArray.length > 1) {
                        participateNumberString = participateNumberString + ", " + numberArray[1];
                    }
                    if (numberArray.length > 2) {
                        participateNumberString = participateNumberString + ", " + numberArray[2];
                    }
                }
                myParticipateNumber.setText(participateNumberString);
                myParticipateNumber.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, so the row keeps its space when there are no numbers.
                myParticipateNumber.setVisibility(View.INVISIBLE);
            }

            // The jump icon and click listener are attached only once a record is loaded, so the
            // participation screen always has a record to receive.
            myParticipateNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_jump, 0);
            myParticipateNumber.setOnClickListener(this);
            myParticipateTime.setText(getString(R.string.participate_time, drawRecordDetail.participateTime));
            // Chooses the express block or the self-pickup block; the WAIT_ADDRESS case below runs
            // later and hides both again.
            updateExpressVisibility(drawRecordDetail.expressType);

            // Only "SHIPMENT_TYPE_ONLINE" is labelled express; any other value, null included, is
            // labelled self-pickup, matching updateExpressVisibility.
            if(TextUtils.equals("SHIPMENT_TYPE_ONLINE", drawRecordDetail.expressType)){
                txDeliveryType.setText(getString(R.string.delivery_express_string));
            }else{
                txDeliveryType.setText(getString(R.string.delivery_self_pickup_string));
            }

            // An empty order code leaves the status text, icon and bottom button as they were.
            if (!TextUtils.isEmpty(drawRecordDetail.orderCode)) {
                switch (drawRecordDetail.orderCode) {
                    case "STATUS_ORDER_WAIT_SHIP":
                        //代发货
                        orderStatusText.setText(R.string.padding_delivery_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                        bottomRightBt.setVisibility(View.GONE);
                        break;
                    case "STATUS_ORDER_WAIT_WRITE_OFF":
                        //代签收
                        orderStatusText.setText(R.string.padding_get_reward_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                        bottomRightBt.setVisibility(View.VISIBLE);
                        bottomRightBt.setText(R.string.immediately_get_reward_string);
                        break;
                    case "STATUS_ORDER_SHIPPED":
                        orderStatusText.setText(R.string.already_delivery_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                        // The tracking line appears only when the logistics response has at least
                        // one data entry; the first entry is used, with its context in the trace
                        // text and its time beside it.
                        if (logisticsInfo != null && logisticsInfo.logisticsInfo != null && logisticsInfo.logisticsInfo.data != null && logisticsInfo.logisticsInfo.data.size() > 0) {
                            LogisticsInformationEntity.LogisticsInformationData latestLogisticsInfo = logisticsInfo.logisticsInfo.data.get(0);
                            expressDetailMsg.setVisibility(View.VISIBLE);
                            deliveryExpressTopMsg.setText(getString(R.string.order_trace, latestLogisticsInfo.context));
                            deliveryExpressTopTime.setText(latestLogisticsInfo.time);
                        }
                        bottomRightBt.setVisibility(View.GONE);
                        bottomRightBt.setText(R.string.check_the_logistics_string);
                        break;
                    case "STATUS_ORDER_WAIT_SUN_SINGLE":
                        //代晒单
                        orderStatusText.setText(R.string.order_complete_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_checkmark);
                        bottomRightBt.setVisibility(View.VISIBLE);
                        bottomRightBt.setText(R.string.show_order_string);
                        // Same tracking line as the shipped case, so an order in this status still
                        // shows its first logistics entry.
                        if (logisticsInfo != null && logisticsInfo.logisticsInfo != null && logisticsInfo.logisticsInfo.data != null && logisticsInfo.logisticsInfo.data.size() > 0) {
                            LogisticsInformationEntity.LogisticsInformationData latestLogisticsInfo = logisticsInfo.logisticsInfo.data.get(0);
                            expressDetailMsg.setVisibility(View.VISIBLE);
                            deliveryExpressTopMsg.setText(getString(R.string.order_trace, latestLogisticsInfo.context));
                            deliveryExpressTopTime.setText(latestLogisticsInfo.time);
                        }
                        break;
                    case "STATUS_ORDER_COMPLETED":
                        //已晒单
                        orderStatusText.setText(R.string.already_show_order_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_checkmark);
                        bottomRightBt.setVisibility(View.GONE);
                        break;
                    case "STATUS_ORDER_EXPIRED":
                        //已过期
                        orderStatusText.setText(R.string.already_overdue_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_checkmark);
                        bottomRightBt.setVisibility(View.GONE);
                        break;
                    case "STATUS_ORDER_WAIT_ADDRESS":
                        //待添加地址
                            rlDeliveryType.setVisibility(View.GONE);
                            expressDetailMsg.setVisibility(View.GONE);
                            expressLayout.setVisibility(View.GONE);
                            selfPickupLayout.setVisibility(View.GONE);
                        orderStatusText.setText("待添加收获地址");
                        orderStatusImage.setImageResource(R.drawable.ic_detail_time);
                        // Through onClick, this label opens the address dialog.
                        bottomRightBt.setVisibility(View.VISIBLE);
                        bottomRightBt.setText(R.string.add_address_string);

                        break;

                    // Unknown codes are shown as completed, with no bottom button and no tracking
                    // line.
                    default:
                        orderStatusText.setText(R.string.order_complete_string);
                        orderStatusImage.setImageResource(R.drawable.ic_detail_checkmark);
                        bottomRightBt.setVisibility(View.GONE);
                        expressDetailMsg.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * With a record loaded, "SHIPMENT_TYPE_ONLINE" shows the express block and any other value
     * shows the self-pickup block, so exactly one of the two is visible afterwards.
     */
    private void updateExpressVisibility(String expressType) {

        if (drawRecordDetail == null) {
            expressLayout.setVisibility(View.GONE);
            selfPickupLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("SHIPMENT_TYPE_ONLINE", expressType)) {
            //快递
            showOnlineExpress();
        } else {
            showSelfPickup();
        }
    }


    /**
     * Both show methods read drawRecordDetail with no null check and rely on
     * updateExpressVisibility having checked it.
     */
    private void showOnlineExpress() {
        expressLayout.setVisibility(View.VISIBLE);
        selfPickupLayout.setVisibility(View.GONE);
        userName.setText(drawRecordDetail.consigneeName);
        userPhone.setText(drawRecordDetail.phone);
        // Here address and addressInfo are joined with no separator, while the self-pickup text
        // puts a space between them.
        address.setText(getString(R.string.new_address_addr_colon_string, drawRecordDetail.address+drawRecordDetail.addressInfo));
    }

    private void showSelfPickup() {
        expressLayout.setVisibility(View.GONE);
        selfPickupLayout.setVisibility(View.VISIBLE);
        selfPickAddress.setText(drawRecordDetail.address + " " +drawRecordDetail.addressInfo);
        // Missing hours, phone or deadline are passed as "" for the same reason as the draw
        // labels.
        businessHours.setText(getString(R.string.business_hours_string, (TextUtils.isEmpty(drawRecordDetail.businessHour) ? "" : drawRecordDetail.businessHour)));
        vipLine.setText(getString(R.string.vip_line_string, (TextUtils.isEmpty(drawRecordDetail.storePhone) ? "" : drawRecordDetail.storePhone)));
        timeLimit.setText(getString(R.string.time_limit_string, (TextUtils.isEmpty(drawRecordDetail.deadline) ? "" : drawRecordDetail.deadline)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so that share flows started from the share button can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
