/*
 * Confirms an integral-lottery entry for one product. The intent extras supply the product, source
 * page code, chosen address, shipment type and period info, which feed the adapter and later the
 * order request. One adapter renders the page and switches between a participant list and a
 * past-draw list when its tab buttons are tapped, and each tap reloads that list from the server.
 * Submitting checks the cached user's integral balance, posts the order and, on success, replaces
 * this page with the success page. A global layout listener tracks the soft keyboard, so the
 * copies field shows its cursor only while the keyboard is up and is rechecked when the keyboard
 * closes.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ParticipateConfirmAdapter;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.PaySuccessEventBusEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *  参与抽奖确认页
 *
 */

public class ParticipateConfirmActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView titleBar;
    private RecyclerView recyclerView;
    private View confirmButton;
    private ParticipateConfirmAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in setupAdapter. A successful non-empty load
     * replaces the reference with the server's list, while an empty or failed load keeps the
     * previous one.
     */
    private List<ParticipateUserEntity> participateUsers = new ArrayList<>();
    private ProductDetailEntity productDetail;
    private String productId;
    private AddressDetailEntity addressDetail;
    /**
     * Default shipment type sent with the order; the "delivery_type" extra replaces it when
     * present.
     */
    private String shipmentType = "SHIPMENT_TYPE_OFFLINE";
    private IntegralInfoEntity integralInfo;
    /**
     * Same lifecycle as participateUsers, but filled by loadLuckyDrawHistory for the past-draw
     * tab.
     */
    private List<LuckyDrawHistoryEntity> luckyDrawHistory=new ArrayList<>();
    //来源哪个页面的抽奖
    private int deliveryFrom=-1;
    //判断键盘是否弹出
    private boolean keyboardShown = true;
    /**
     * Fetched again from the adapter on every layout pass, so it can be null until the adapter
     * exposes the copies field; every use checks for null.
     */
    private EditText copiesEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate_confirm);
        // Each extra is read only when its key is present, so absent keys keep the field defaults:
        // deliveryFrom -1, shipmentType offline, and the entities null.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("data_entry")){
                productDetail=(ProductDetailEntity) bundle.getSerializable("data_entry");
                if(productDetail!=null){
                    // productId gates both list loads; without a product neither list sends a
                    // request.
                    productId=productDetail.id;
                }
            }
            if(bundle.containsKey("choose_delivery_from")){
                deliveryFrom=bundle.getInt("choose_delivery_from",-1);
            }
            if(bundle.containsKey("result_choose_address")){
                addressDetail=(AddressDetailEntity) bundle.get("result_choose_address");
            }
            if(bundle.containsKey("delivery_type")){
                shipmentType=bundle.getString("delivery_type");
            }
            if(bundle.containsKey("data_")){
                integralInfo=(IntegralInfoEntity) bundle.getSerializable("data_");
            }
        }
        // The order matters: views must be bound before the adapter is attached, and the keyboard
        // listener reads the adapter, so it is installed after setupAdapter.
        bindViews();
        setupAdapter();
        setupTitleAndButtons();
        setupKeyboardListener();
        // The participant list is the initial content and loads before any tab is tapped.
        loadParticipateUsers();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PaySuccessEventBusEntity event){
        // Runs on the main thread and closes this page when a successful payment event arrives;
        // null or unsuccessful events are ignored.
        if(event!=null&&event.isOk){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_left://返回
                onBackPressed();
                break;
            case R.id.confirm_bt://确定按钮
                MobclickAgent.onEvent(this, "fbd_cyqr_submit");
                // The balance check and the order request both run in initShareListener.
                initShareListener();
                break;
            case R.id.participate_user_bt://参与用户按钮
                MobclickAgent.onEvent(this, "fbd_cyqr_cyyh");
                // The adapter mode is switched before the request. A failed or empty response
                // leaves the mode switched but shows the data that was already held.
                adapter.setDetailButtonType(true);
                loadParticipateUsers();
                break;
            case R.id.past_publish_bt://往期揭晓按钮
                MobclickAgent.onEvent(this, "fbd_cyqr_wqjx");
                adapter.setDetailButtonType(false);
                loadLuckyDrawHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "积分参与确认页";
    }
    /*
   点击确定提交
    */
    private void initShareListener(){
        // A missing user, a missing map or a parsed balance of zero or below shows the shortage
        // toast, and no request is sent.
        UserInfoEntity userInfoEntity = GeoUtils.getUserInfo();
        //检验积分是否充足
        if (userInfoEntity != null && userInfoEntity.map != null && CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_INTEGRAL) > 0) {
            Map<String,String> params =new HashMap<>();
            params.put("periodId", integralInfo.integralId);
            params.put("shipmentType", shipmentType);
            params.put("contactId",addressDetail.id);
            params.put("storeShelvesId",productDetail.id);
            // The copies count currently selected in the adapter, sent as a string like every
            // other parameter.
            params.put("amount",adapter.getSelectedCount());
            params.put("geoId",GeoUtils.getGeoId());
            // A null or empty store address id is sent as an empty string rather than left out.
            params.put("storeAddressId",TextUtils.isEmpty(addressDetail.storeAddressId)?"":addressDetail.storeAddressId);
            RetrofitRequest.lotteryCreateOrder(params, new CustomSubscriber<OrderResultEntity>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog shown here is dismissed on both the error path and the
                    // success path.
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(OrderResultEntity orderResultEntity) {
                    super.onNext(orderResultEntity);
                    dismissLoadingDialog();
                    // Finishing before starting the success page takes this page off the back
                    // stack, so going back from the success page does not return here. The order
                    // result and the source code are forwarded to it.
                    finish();
                    Intent intent = new Intent();
                    intent.setClass(ParticipateConfirmActivity.this, ParticipateSuccessActivity.class);
                    intent.putExtra("data_", orderResultEntity);
                    intent.putExtra("choose_delivery_from", deliveryFrom);
                    startActivity(intent);
                }
            });
        }else{
            ToastUtils.showShortCustomToast("您的积分不足！");
        }
    }
    /*
   加载参与TA人员
    */
    private void loadParticipateUsers(){
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> drawTimePost = new HashMap<>();
            // Fetches one page of up to 100 participants at the inherited page index; no further
            // paging happens here.
            drawTimePost.put("size", String.valueOf(100));
            drawTimePost.put("page", String.valueOf(pageIndex));
            drawTimePost.put("id", productId);
            RetrofitRequest.getParticipateUserList(drawTimePost, new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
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
                public void onNext(BasePageEntity<ParticipateUserEntity> baseDataEntity) {
                    super.onNext(baseDataEntity);
                    dismissLoadingDialog();

                    if (baseDataEntity != null && baseDataEntity.data != null && baseDataEntity.data.size() > 0) {
                        participateUsers =baseDataEntity.data;
                        adapter.setParticipateUserList(participateUsers);
                    }
                }
            });
        }
    }
    /*
    往期揭晓的参与者
     */
    private void loadLuckyDrawHistory(){
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> drawTimePost = new HashMap<>();
            drawTimePost.put("size", String.valueOf(100));
            drawTimePost.put("page", String.valueOf(pageIndex));
            // History uses the same product id under a different parameter name and is filtered to
            // the lottery participant type.
            drawTimePost.put("promotionShelvesStoreId", productId);
            drawTimePost.put("type", "PROMO_PARTICIPANT_TYPE_LOTTERY");
            RetrofitRequest.getLuckyDrawHistoryList(drawTimePost, new CustomSubscriber<BasePageEntity<LuckyDrawHistoryEntity>>(this) {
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
                public void onNext(BasePageEntity<LuckyDrawHistoryEntity> baseDataEntity) {
                    super.onNext(baseDataEntity);
                    dismissLoadingDialog();

                    if (baseDataEntity != null && baseDataEntity.data != null && baseDataEntity.data.size() > 0) {
                        luckyDrawHistory =baseDataEntity.data;
                        adapter.setmPhaseListData(luckyDrawHistory);
                    }
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The adapter's wave animation runs from onResume until onStop.
        if(adapter != null) {
            adapter.startWaveAnimation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(adapter != null) {
            adapter.stopWaveAnimation();
        }
    }
    /**
     * 软键盘弹出的时候监听输入框的光标
     */
    private void setupKeyboardListener(){
        final View decorView = getWindow().getDecorView();
        // Full display height, read once; each later layout pass compares the hidden part of the
        // window with a third of it.
        final int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                // Height of the window hidden by the keyboard. Example: decor height 1920 and
                // visible height 1000 give 920. With screenHeight 1920 the threshold is 640, so
                // the keyboard counts as shown.
                int heightDiff = decorView.getHeight() - visibleHeight;
                copiesEditText = adapter.getmEditCopies();

                if (heightDiff > screenHeight/3) {
                    keyboardShown = true;// if more than 1/3 of the screen, its probably a keyboard... 认为软键盘已打开
                    if (copiesEditText != null) {
                        copiesEditText.setCursorVisible(true);
                    }
                }
                else if (copiesEditText != null) {
                    // With the keyboard treated as hidden, the cursor is hidden. Because
                    // keyboardShown starts true, the first such pass also runs checkInputNum once.
                    // Later layouts with the keyboard down validate again only after it has been
                    // shown.
                    copiesEditText.setCursorVisible(false);
                    if (keyboardShown) {//软键盘由弹出来状态变换为关闭状态时执行
                        keyboardShown = false;//认为键盘已收起
                        adapter.checkInputNum();
                    }
                }
            }
        });
    }
    private void bindViews() {
        titleBar = (TitleBarView) findViewById(R.id.title_bar_view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        confirmButton = findViewById(R.id.confirm_bt);
    }

    private void setupTitleAndButtons() {
        titleBar.setTitleString(R.string.participate_confirm);
        titleBar.setRightBtVisiblity(View.GONE);
        // The title bar forwards its button taps to onClick, which handles the back button.
        titleBar.setOnClickListener(this);
        confirmButton = findViewById(R.id.confirm_bt);
        confirmButton.setOnClickListener(this);
    }

    private void setupAdapter() {
        adapter = new ParticipateConfirmAdapter(this, this);
        if (productDetail != null) {
            adapter.setDetailEntity(productDetail);
        }
        if (integralInfo != null) {
            adapter.setIntegralInfoEntity(integralInfo);
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Hands the initial empty lists to the adapter, so both tabs have a list before any load
        // returns.
        adapter.setParticipateUserList(participateUsers);
        adapter.setmPhaseListData(luckyDrawHistory);
    }
}
