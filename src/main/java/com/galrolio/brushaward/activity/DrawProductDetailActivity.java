/*
 * Shows the detail screen for one promotion product, from which the user can collect it, call the
 * shop, try a free grab or a points lottery through an address dialog, or buy at the discount
 * price after picking a specification. onCreate reads the product id and flags from the intent
 * extras. Every onResume refetches the detail, participants, lottery history and specification
 * data, and pushes the results into the embedded DrawProductDetailFragment and the bottom buttons.
 * Clicks, including the popup's confirm button, all pass through the one onClick switch. The
 * specification helpers work on the mapping table in specification.discountBy, whose keys are item
 * keys joined by commas.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.fragment.DrawProductDetailFragment;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.dialog.AddressDialog;
import com.galrolio.brushaward.view.PopupWindow.ChooseSpecificationsPopupWindow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on inherited members such as the loading dialog, pageIndex, mPageIndexMinus1 and
 * shareListener, and acts as the click listener for its own buttons and for the specification
 * popup.
 */
public class DrawProductDetailActivity extends BaseActivity implements View.OnClickListener {

    private View homeButton;
    private TextView collectButton;
    private View serviceButton;
    private TextView integralDrawButton;
    private View purchaseButton;
    /**
     * Looked up in initViews; it receives the detail, shop, participants, evaluations and lottery
     * records as each request returns.
     */
    private DrawProductDetailFragment detailFragment;
    /**
     * Sent as promId or id in the product requests; it is set from the extras and overwritten by
     * the id of each detail loaded.
     */
    private String productId;
    /**
     * May arrive through the extras and is replaced on each successful detail load; handlers check
     * it for null because clicks can happen before the first load returns.
     */
    private ProductDetailEntity productDetail;
    private String storeId;
    private ShopDetailEntity shopDetail;
    private TextView buyPriceText;
    /**
     * Set visible only by refreshButtons, when discount buying is disabled.
     */
    private LinearLayout freeGoodsLayout; //免费抢
    private TextView discountTextView;
    /**
     * Created on the first purchase click and reused after that.
     */
    private ChooseSpecificationsPopupWindow specificationsPopup;

    /**
     * Filled by loadFeatureInfo; discountBy.features holds labelled item lists, and
     * discountBy.mapping is an untyped object that getMappingMap turns into a map from key to
     * Mapping.
     */
    private SpecificationEntity specification;

    private View rootView;

    /**
     * Replaced only when a non-empty page arrives, so an empty response keeps the previous list.
     */
    private List<ParticipateUserEntity> participateUsers = new ArrayList<>();
    /**
     * Feature labels in server order; getSelectedMapping joins the selections in this order to
     * rebuild a mapping key.
     */
    private ArrayList<String> featureLabels = new ArrayList<>();
    private ImageView leadImage;
    private View leadLayout;
    /**
     * When true, loadProductDetail also sends the stored geo id and coordinates.
     */
    private boolean isOk;
    /**
     * Set to 1001 for a free grab and to 1003 for a points lottery before being passed to
     * AddressDialog.
     */
    private int requestCode = -1;
    /**
     * Stays at -1 unless the caller passed a position; finish sets a result only for values of 0
     * or more.
     */
    private int dataPosition = -1;
    /**
     * Overrides the geoId parameter of the detail request when it is not empty; the default
     * applies only when the extra exists but holds null.
     */
    private String geoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_product_detail);
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default, productId stays null, and the load methods
        // skip their requests.
        if (bundle != null) {
            if (bundle.containsKey("data_entry")) {
                productDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
                if (productDetail != null) {
                    productId = productDetail.id;
                }
            }
            // Read after data_entry, so an explicit data_id wins over the id of a passed entity.
            if (bundle.containsKey("data_id")) {
                productId = bundle.getString("data_id", "");
            }
            if (bundle.containsKey("is_ok")) {
                isOk = bundle.getBoolean("is_ok", false);
            }
            if (bundle.containsKey("data_position")) {
                dataPosition = bundle.getInt("data_position", -1);
            }
            if (bundle.containsKey("geoId")){
                geoId = bundle.getString("geoId", "110115");
            }

        }

        // initViews must run first because bindListeners uses the views it finds; network loading
        // starts in onResume, not here.
        initViews();
        bindListeners();

    }
    /**
     * Each branch that knows the product logs an analytics event, with the "js_" name when isTimer
     * is true and the "mg_" name otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Does nothing until the detail has loaded; then it opens the shop call dialog, or
            // shows a toast when there is no phone number.
            case R.id.service_bt://客服
                if (productDetail!=null){
                    if (productDetail.isTimer){
                        MobclickAgent.onEvent(this, "js_fbd_Customer service");
                    }else {
                        MobclickAgent.onEvent(this, "mg_fbd_Customer service");
                    }
                    if (productDetail!=null&&!TextUtils.isEmpty(productDetail.shopPhone)) {
                        DialogUtils.initShopServiceDialog(this,productDetail.shopPhone);
                    } else {
                        ToastUtils.showShortCustomToast("暂无联系电话");
                    }
                }
                break;
            case R.id.home_bt://主页
                if (productDetail!=null){
                    if (productDetail.isTimer){
                        MobclickAgent.onEvent(this, "js_fbd_main");
                    }else {
                        MobclickAgent.onEvent(this, "mg_fbd_main");
                    }
                }
                // Runs even when the detail has not loaded yet.
                NavigationUtils.gotoHomeActivity(this, 1);
                break;
            case R.id.collect_bt://收藏
                // Needs a login; the switch depends on the current isCollect, and the button's
                // state changes only after the server confirms.
                if (LogoutUtil.isLogin(this)) {
                    if (productDetail != null) {

                        if (productDetail.isTimer){
                            MobclickAgent.onEvent(this, "js_tbd_collection");
                        }else {
                            MobclickAgent.onEvent(this, "mg_tbd_collection");
                        }

                        if (productDetail.isCollect) {
                            cancelCollect();
                        } else {
                            initShareListener();
                        }
                    }
                }
                break;

            // This button is not bound in bindListeners; the fragment is given this activity as
            // its free-buy listener, so its clicks arrive here.
            case R.id.free_buy://免费抢
                if (LogoutUtil.isLogin(this)) {
                    if (productDetail != null) {

                        if (productDetail.isTimer){
                            MobclickAgent.onEvent(this, "js_fbd_freebuy");
                        }else {
                            MobclickAgent.onEvent(this, "mg_fbd_freebuy");
                        }

                        // A count of zero or less stops here, before any dialog is built.
                        if (productDetail.freeFrequencyTotal <= 0) {
                            Toast.makeText(this, "对不起，您剩余免费抢次数为0", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (productDetail != null) {
                            AddressDialog addressDialog = new AddressDialog(this);
                            // Stored before setOnCreate so the dialog receives the code of this
                            // flow.
                            requestCode = 1001;
                            addressDialog.setOnCreate(productDetail, requestCode);
                            addressDialog.initDate();
                        }
                    }
                }
                break;
            case R.id.integral_draw://积分抽奖
                // Needs a login and a loaded detail; openIntegralDraw fetches the lottery info
                // before it shows any dialog.
                if (LogoutUtil.isLogin(this)) {
                    if (productDetail != null) {

                        if (productDetail.isTimer){
                            MobclickAgent.onEvent(this, "js_fbd_integrallottery");
                        }else {
                            MobclickAgent.onEvent(this, "mg_fbd_integrallottery");
                        }

                        openIntegralDraw();
                    }
                }
                break;
            case R.id.purchase://立即购买
                if (productDetail!=null){
                    if (productDetail.isTimer){
                        MobclickAgent.onEvent(this, "js_fbd_buy");
                    }else {
                        MobclickAgent.onEvent(this, "mg_fbd_buy");
                    }
                }
                // The analytics event above is logged even for a user who is not logged in; the
                // popup opens only when the specification and its discount mapping have loaded.
                if (LogoutUtil.isLogin(this)) {
                    if (specification == null || specification.discountBy == null || specification.discountBy.mapping == null) {
                        ToastUtils.showShortCustomToast(R.string.error_in_specification_please_select_again_string);
                        return;
                    }

                    showSpecificationPopup();
                }

                break;
            // The popup's confirm button, wired in showSpecificationPopup. Every feature needs a
            // selection: with Color and Size features and only Color chosen, the sizes differ, 1
            // against 2, and the toast names the missing label.
            case R.id.sure_bt:  //规格弹窗选择完成
                Map<String, String> lastSelects = specificationsPopup.getSelectSpeci();
                if(lastSelects == null || lastSelects.size() == 0){
                    Toast.makeText(this, "您还没有选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    if (specificationsPopup != null && specificationsPopup.getSelectSpeci().size() != specificationsPopup.getFeatures().size()) {
                        ToastUtils.showShortCustomToast(getString(R.string.you_have_no_choice_string, specificationsPopup.getUnSelectToastString()));
                        return;
                    }
                    // The popup closes before the preview request, and previewOrder still reads
                    // the selection from it afterwards.
                    if (specificationsPopup != null) {
                        specificationsPopup.dismiss();
                    }

                    //预览订单
                    previewOrder();
                }
                break;
            case R.id.lead_layout:  //引导图层
                // The lead overlay is hidden and the stored flag is cleared, so initViews will not
                // show it again.
                leadLayout.setVisibility(View.GONE);
                GeoUtils.setFirstShowLeadDrawPrize(false);
                break;
        }
    }

    /**
     * Adds the product to the user's collection, with type COLLECT and status FOCUS_ON_FREE keyed
     * by shelvesStoreId; it does nothing when productId is empty, and on success it marks
     * isCollect and refreshes the buttons.
     */
    private void initShareListener() {
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> param = new HashMap<>();
            param.put("type", "COLLECT");
            param.put("status", "FOCUS_ON_FREE");
            param.put("shelvesStoreId", productId);
            RetrofitRequest.saveUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    productDetail.isCollect = true;
                    refreshButtons();
                }
            });
        }
    }

    /**
     * Removes the collection, using the same type and status as initShareListener but sending the
     * id as storePartyIds; on success it clears isCollect.
     */
    private void cancelCollect() {
        Map<String, String> param =  new HashMap<>();
        param.put("type", "COLLECT");
        param.put("storePartyIds", productId);
        param.put("status", "FOCUS_ON_FREE");
        RetrofitRequest.cancelUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                productDetail.isCollect  = false;
                refreshButtons();
            }
        });
    }

    //积分抽奖
    private void openIntegralDraw() {
        if (productDetail == null){
            ToastUtils.showShortCustomToast("订单信息获取失败");
            return;
        }
        // Asks for the lottery info of this promotion in the current stored geo id; an error only
        // dismisses the loading dialog and logs.
        Map<String,String> map = new HashMap<>();
        map.put("promId",productDetail.id);
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getIntegralInfo(map, new CustomSubscriber<IntegralInfoEntity>(DrawProductDetailActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                LogUtils.e("test","积分抽奖，onError");
            }

            @Override
            public void onNext(IntegralInfoEntity integralInfoEntity) {
                super.onNext(integralInfoEntity);
                dismissLoadingDialog();
                if (integralInfoEntity!=null){
                    // The lottery's delivery options are copied onto productDetail before it
                    // reaches the dialog, so the dialog sees these and not the flags set by an
                    // earlier flow.
                    productDetail.freeEnableOnlineDeliver  = integralInfoEntity.lotteryEnableOnlineDeliver;
                    productDetail.freeEnableOfflineDeliver = integralInfoEntity.lotteryEnableOfflineDeliver;
                    AddressDialog addressDialog = new AddressDialog(DrawProductDetailActivity.this);
                    LogUtils.e("test","积分抽奖");
                    requestCode = 1003;
                    addressDialog.setOnCreate(productDetail, requestCode,integralInfoEntity);
                    addressDialog.initDate();
                }
            }
        });
    }

    //立即购买 预览订单
    private void previewOrder() {

        // The Mapping is the SKU picked in the popup; its productId goes out as skuId, while this
        // activity's productId goes out as storeShelvesId.
        SpecificationEntity.Mapping mapping = specificationsPopup.getmSelectMapping();
        if (TextUtils.isEmpty(productId) || mapping == null) {
            ToastUtils.showShortCustomToast("订单信息获取失败");
            return;
        }

        // The count comes from the popup's text; a result of zero or less stops here.
        final int count = CountUtils.string2Integer(specificationsPopup.getSelectedCount());
        if (count <= 0){
            ToastUtils.showShortCustomToast("商品个数不能为0");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("skuId", String.valueOf(mapping.productId));
        map.put("amount", String.valueOf(count));
        map.put("geoId", GeoUtils.getGeoId());
        map.put("storeShelvesId", productId);

        RetrofitRequest.discountPreviewOrder(map, new CustomSubscriber<OrderPreviewResultEntity>(this) {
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
            public void onNext(OrderPreviewResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null) {

                    // When the preview says the item cannot be bought, only a toast is shown and
                    // no order screen opens.
                    if (!entity.canBuy){
                        ToastUtils.showShortCustomToast("库存不足");
                        return;
                    }

                    // The discount delivery flags replace any left by a free grab or lottery, so
                    // CommitOrderActivity gets flags that match this purchase.
                    productDetail.freeEnableOnlineDeliver = entity.discountEnableOnlineDeliver;
                    productDetail.freeEnableOfflineDeliver = entity.discountEnableOfflineDeliver;
                    // Passes the preview result, the updated detail, the count and the chosen
                    // mapping to the order screen.
                    Intent intent = new Intent(DrawProductDetailActivity.this, CommitOrderActivity.class);
                    intent.putExtra("choose_delivery_from", 1004);
                    intent.putExtra("data_", entity);
                    intent.putExtra("data_entry", productDetail);
                    intent.putExtra("pro_count", count);
                    intent.putExtra("data_mapping", mapping);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads on every resume, so returning from an order or a dialog shows fresh state. Shop
     * detail and evaluations are not started here; they follow a successful detail load because
     * they need storeId and spuId.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadProductDetail();
        loadParticipateUsers();
        loadLotteryHistory();
        loadFeatureInfo();

        requestUserInfo();

    }

    /**
     * Empty until the detail loads; after that the name depends on isTimer.
     */
    @Override
    protected String getPageName() {
        String tag = "";
        if (productDetail != null){
            tag = productDetail.isTimer ? "满格免费抢商品详情页" : "计时免费抢商品详情页";
        }
        return tag;
    }

    /**
     * Skipped when productId is empty. When isOk is true and a geoId extra is present, the later
     * put replaces the stored geo id: with isOk true and geoId "X", the request carries geoId "X".
     */
    private void loadProductDetail() {
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> param = new HashMap<>();
            param.put("promId", productId);
            if (isOk) {
                param.put("geoId", GeoUtils.getGeoId());
                param.put("lng", GeoUtils.getLongitude());
                param.put("lat", GeoUtils.getLatitude());
            }
            if (!TextUtils.isEmpty(geoId)){
                param.put("geoId",geoId);
            }
            // This request shows the loading dialog and none of its callbacks dismiss it; the
            // callbacks of the shop, feature and lottery history loads do the dismissing.
            RetrofitRequest.getDrawOrActivityDetail(param, new CustomSubscriber<ProductDetailEntity>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(ProductDetailEntity entity) {
                    super.onNext(entity);
                    if (entity != null) {
                        // The server's id and store id replace the local ones, so later requests
                        // use the values from the loaded detail.
                        productDetail = entity;
                        productId = productDetail.id;
                        storeId = productDetail.storeId;
                        // Buttons and collect state are updated before the dependent shop and
                        // evaluation loads begin.
                        refreshButtons();
                        loadShopDetail();

                        loadEvaluates();
                        if(detailFragment != null) {
                            detailFragment.setDetailEntity(productDetail);
                        }

                        LogUtils.e("test","onNext,isLotteryJoin--"+entity.isLotteryJoin);
                        //免费抢和不免费抢的按钮状态调整
                        buyPriceText.setTextColor(getResources().getColor(R.color.white));
                        buyPriceText.setTextColor(getResources().getColor(R.color.white));
                        // When the user can join the discount, the price and buy label appear and
                        // the button is red and clickable. Otherwise the button is grey and not
                        // clickable, and it reads sold out when isStock is true or try again later
                        // when it is false.
                        if (entity.isDiscountJoin) {
                            buyPriceText.setTextSize(12);
                            LogUtils.e("test","price_string"+getString(R.string.price_string,productDetail.discountByPrice));
                            buyPriceText.setText(getString(R.string.price_string, productDetail.discountByPrice));
                            discountTextView.setTextSize(16);
                            LogUtils.e("test","purchase_buy"+getString(R.string.purchase_buy));
                            discountTextView.setText(R.string.purchase_buy);
                            purchaseButton.setClickable(true);
                            purchaseButton.setBackgroundColor(getResources().getColor(R.color.bg_color_red));
                        } else {
                            buyPriceText.setTextSize(16);
                            buyPriceText.setText(getString(R.string.purchase_buy));
                            LogUtils.e("test","purchase_buy"+getString(R.string.purchase_buy));
                            discountTextView.setTextSize(10);
                            LogUtils.e("test","sold_out:"+getString(R.string.sold_out));
                            purchaseButton.setClickable(false);
                            purchaseButton.setBackgroundColor(getResources().getColor(R.color.bg_color_C7C7C7));
                            if (entity.isStock){
                                discountTextView.setText(R.string.sold_out);
                            }else {
                                discountTextView.setText(getString(R.string.please_try_again_later));
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Needs the storeId taken from the loaded detail and sends the stored coordinates; the shop
     * result goes only to the fragment.
     */
    private void loadShopDetail() {
        if (!TextUtils.isEmpty(storeId)) {
            Map<String, String> param = new HashMap<>();
            param.put("storeId", storeId);
            param.put("lng", GeoUtils.getLongitude());
            param.put("lat", GeoUtils.getLatitude());
            RetrofitRequest.getShopDetail(param, new CustomSubscriber<ShopDetailEntity>(this) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(ShopDetailEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    if (entity != null) {
                        shopDetail = entity;

                        if(detailFragment != null) {
                            detailFragment.setmShopDetailEntity(shopDetail);
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs only when a token is stored; it saves the user info and sets the alias to the user id.
     * There is no loading dialog, and errors are left to CustomSubscriber.
     */
    public void requestUserInfo() {
        String token = GeoUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            RetrofitRequest.getUserInfo(new HashMap<String, String>(), new CustomSubscriber<UserInfoEntity>(this) {
                @Override
                public void onNext(UserInfoEntity userInfoEntity) {
                    if (userInfoEntity != null) {
                        GeoUtils.setUserInfo(userInfoEntity);
                        GeoUtils.setUserAlias(userInfoEntity.id);
                    }
                }
            });
        }
    }

    /**
     * Callers run this only after productDetail is set. The purchase button is visible exactly
     * when enableDiscountBuy is true; freeGoodsLayout is only ever made visible here, never
     * hidden.
     */
    private void refreshButtons() {
        if (productDetail.enableDiscountBuy) {
            purchaseButton.setVisibility(View.VISIBLE);
        } else {
            purchaseButton.setVisibility(View.GONE);
        }

        if (!productDetail.enableDiscountBuy) {
            purchaseButton.setVisibility(View.GONE);
            freeGoodsLayout.setVisibility(View.VISIBLE);
        }

        // The collect button's selected state mirrors isCollect, which drives the toggle in
        // onClick.
        if (productDetail.isCollect) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
    }

    /**
     * Stores whatever the server returns, null included, and rebuilds featureLabels from it; a
     * null result makes the next purchase click show the reselect toast.
     */
    private void loadFeatureInfo() {
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> param = new HashMap<>();
            param.put("promId", productId);
            RetrofitRequest.getFeatureInfo(param, new CustomSubscriber<SpecificationEntity>(this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(SpecificationEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    specification = entity;
                    featureLabels = getFeatureLabels();
                }
            });
        }
    }

    /**
     * Asks for up to 100 participants on the inherited page index.
     */
    private void loadParticipateUsers() {
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> param = new HashMap<>();
            param.put("size", String.valueOf(100));
            param.put("page", String.valueOf(pageIndex));
            param.put("id", productId);
            RetrofitRequest.getParticipateUserList(param, new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
                @Override
                public void onNext(BasePageEntity<ParticipateUserEntity> entity) {
                    super.onNext(entity);
                    if (entity != null) {
                        if (entity.data != null && entity.data.size() > 0) {
                            participateUsers = entity.data;
                            detailFragment.setParticipateUserList(participateUsers);
                        }
                    }

                }
            });
        }
    }

    /**
     * Evaluations are keyed by the product's spuId, not the promotion id, so this runs only from a
     * successful detail load.
     */
    private void loadEvaluates() {
        if (productDetail != null && !TextUtils.isEmpty(productDetail.spuId)) {
            Map<String, String> param = new HashMap<>();
            param.put("page", String.valueOf(pageIndex));
            param.put("size", String.valueOf(100));
            param.put("productId", productDetail.spuId);
            RetrofitRequest.getEvaluateList(param, new CustomSubscriber<BasePageEntity<EvaluateDetailEntity>>(this) {

                @Override
                public void onNext(BasePageEntity<EvaluateDetailEntity> entity) {
                    super.onNext(entity);
                    if (entity != null) {
                        if (entity.data != null && entity.data.size() > 0) {
                            detailFragment.setEvaluateList(entity.data);
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks for only two records, and passes them on with totalElements. On error it steps the
     * inherited page index back through mPageIndexMinus1.
     */
    private void loadLotteryHistory() {
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> param = new HashMap<>();
            param.put("size", String.valueOf(2));
            param.put("page", String.valueOf(pageIndex));
            param.put("id", productId);
            RetrofitRequest.getLotteryList(param, new CustomSubscriber<BasePageEntity<LuckyDrawHistoryEntity>>(this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    mPageIndexMinus1();
                }

                @Override
                public void onNext(BasePageEntity<LuckyDrawHistoryEntity> entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    if (entity != null) {
                        if (entity.data != null && entity.data.size() > 0) {
                            detailFragment.setLuckUserRecord(entity.data, entity.totalElements);
                        }
                    }

                }
            });
        }
    }

    /**
     * Builds the popup once and runs initData and show only when it is not already showing. On
     * every call it pushes the mapping, labels, features and specification again, then picks an
     * initial SKU: the mapping for agoFeature, or failing that the first key in stock.
     */
    private void showSpecificationPopup() {
        if (specificationsPopup==null) {
            specificationsPopup = new ChooseSpecificationsPopupWindow(this);
            specificationsPopup.setOnClickListener(this);
        }
        if(!specificationsPopup.isShowing()){
            specificationsPopup.initData();
            specificationsPopup.showAtLocation(rootView, Gravity.BOTTOM,0,0);
        }
        Map<String, SpecificationEntity.Mapping> mappingMap = getMappingMap();
        specificationsPopup.setMappingMap(mappingMap);
        specificationsPopup.setLableNameList(featureLabels);
        specificationsPopup.setFeatures(specification.discountBy.features);
        specificationsPopup.setSpecificationEntity(specification);

        SpecificationEntity.Mapping mMa = mappingMap.get(specification.agoFeature);

        // When no mapping has stock, this lookup can still return null, and that null is passed on
        // as it is.
        if(mMa == null) {
            mMa = mappingMap.get(findFirstInStockKey());
        }

        specificationsPopup.setSelectDataInfo(mMa);

        if (productDetail != null) {
            specificationsPopup.setMainPhoto(StringUtils.getImgUrl(productDetail.photos, ","));
        }
        // With true, items whose only matching SKUs are out of stock are disabled as well.
        setDefaultSelection(true);

        specificationsPopup.setOnItemKeyClick(new ChooseSpecificationsPopupWindow.OnItemKeyClick() {
            @Override
            public void onClick(View v, String key, String normalUnEnable, String selectHash) {
                // Each item tap recomputes the disabled items from the popup's current selection,
                // then shows the SKU matching the full selection, or null if it is incomplete.
                updateUnEnableKeys(true);
                SpecificationEntity.Mapping mMa = getSelectedMapping();
                specificationsPopup.setSelectDataInfo(mMa);
            }
        });
    }

    /**
     * The layout must contain detail_fragment, since it is used without a null check. The lead
     * overlay shows only while the stored first-show flag is set.
     */
    private void initViews() {
        detailFragment = (DrawProductDetailFragment) getSupportFragmentManager().findFragmentById(R.id.detail_fragment);
        detailFragment.setFreeBuyListener(this);
        homeButton = findViewById(R.id.home_bt);
        collectButton = (TextView) findViewById(R.id.collect_bt);
        serviceButton = findViewById(R.id.service_bt);
        integralDrawButton = ((TextView) findViewById(R.id.integral_draw));
        buyPriceText = ((TextView) findViewById(R.id.buy_price));
        purchaseButton = findViewById(R.id.purchase);
        freeGoodsLayout = ((LinearLayout) findViewById(R.id.goods_free));
        rootView = findViewById(R.id.root_view);
        leadImage = ((ImageView) findViewById(R.id.lead_image));
        leadLayout = findViewById(R.id.lead_layout);
        if (GeoUtils.getFirstShowLeadDrawPrize()){
            leadLayout.setVisibility(View.VISIBLE);
        } else {
            leadLayout.setVisibility(View.GONE);
        }
        discountTextView = ((TextView) findViewById(R.id.tvDiscount));
    }

    /**
     * Binds the bottom buttons and the lead overlay; the inherited share listener goes to the
     * fragment, which starts the sharing.
     */
    private void bindListeners() {
        homeButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        serviceButton.setOnClickListener(this);
        integralDrawButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        leadLayout.setOnClickListener(this);

        detailFragment.setUmShareListener(shareListener);
    }

    /**
     * For marketing products with a shelves id, a share result reports the share to the server
     * instead of using the default handling.
     */
    @Override
    protected void onShareResult(SHARE_MEDIA media) {
        if (productDetail!=null&&productDetail.isMarke&&!TextUtils.isEmpty(productDetail.markeShelvesId)){
            reportSharePart();
        }else {
            super.onShareResult(media);
        }
    }

    /**
     * Acts only on events whose size is 1600, and splits the same way as onShareResult, falling
     * back to a success toast.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        if (event!=null&&event.size==1600){
            if (productDetail!=null&&productDetail.isMarke&&!TextUtils.isEmpty(productDetail.markeShelvesId)){
                reportSharePart();
            }else {
                ToastUtils.showShortCustomToast("分享成功！");
            }
        }
    }

    /**
     * Posts markeShelvesId; the success dialog appears only when obtainAmount parses to more than
     * zero, so "0" shows nothing.
     */
    private void reportSharePart() {
        Map<String,String> params = new HashMap<>();
        params.put("shelvesId",productDetail.markeShelvesId);
        RetrofitRequest.saveUserPart(params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                if (resultEntity!=null&& CountUtils.string2Float(resultEntity.obtainAmount)>0) {
                    showShareSuccess(resultEntity.obtainAmount);
                }
            }
        });
    }

    /**
     * Writes the amount into the gain text of the share success dialog.
     */
    private void showShareSuccess(String content0) {
        DialogUtils.initShareSuccessDialog(this).getmGainMoney().setText(content0);
    }

    /**
     * Builds a new list on each call, so collectUnavailable can remove an entry without changing
     * the featureLabels field.
     */
    private ArrayList<String> getFeatureLabels() {
        ArrayList<String> featureLabels = new ArrayList<>();
        if (specification != null && specification.discountBy != null) {
            if (specification.discountBy.features != null && specification.discountBy.features.size() > 0) {
                for (int i = 0; i < specification.discountBy.features.size(); i ++) {
                    featureLabels.add(specification.discountBy.features.get(i).label);
                }
            }
        }
        return featureLabels;
    }

    /**
     * Maps each item key to its value across all features; a key repeated in a later feature
     * overwrites the earlier one.
     */
    private HashMap<String, String> getFeatureItemMap() {
        HashMap<String, String> featureItemMap = new HashMap<>();
        if (specification != null && specification.discountBy != null) {
            if (specification.discountBy.features != null && specification.discountBy.features.size() > 0) {
                for (int i = 0; i < specification.discountBy.features.size(); i++) {
                    List<SpecificationEntity.Items> items = specification.discountBy.features.get(i).items;
                    for (int j = 0; j < items.size(); j++) {
                        featureItemMap.put(items.get(j).key, items.get(j).value);
                    }
                }
            }
        }
        return featureItemMap;
    }

    /**
     * Parses the mapping again on each call and returns its keys as a list.
     */
    private List<String> getMappingKeys() {
        Map<String, SpecificationEntity.Mapping> mappingMap = getMappingMap();
        Set<String> set = mappingMap.keySet();
        List<String> list = new ArrayList<String>(set);
        return list;
    }

    /**
     * Turns the untyped mapping object into a typed map through a Gson round trip, producing a new
     * map on each call. It returns an empty map when the specification or discountBy is missing.
     */
    private Map<String, SpecificationEntity.Mapping> getMappingMap() {
        Map<String, SpecificationEntity.Mapping> mappingMap = new HashMap<>();
        if (specification != null && specification.discountBy != null) {
            Object mappings = specification.discountBy.mapping;
            Gson gson = new Gson();
            String json = gson.toJson(mappings);
            mappingMap = gson.fromJson(json, new TypeToken<Map<String, SpecificationEntity.Mapping>>() {
            }.getType());
        }
        return mappingMap;
    }

    /**
     * Picks agoFeature, or the first key in stock when agoFeature is empty, splits it into
     * label-to-item selections, and marks the popup as being on its first selection. It then
     * recomputes the disabled items.
     */
    private void setDefaultSelection(boolean checked) {
        if (specification == null || specification.discountBy == null || specification.discountBy.features == null) {
            return;
        }
        String agoFeature = specification.agoFeature;
        Map<String, String> defaultSelection;

        if (TextUtils.isEmpty(agoFeature)) {
            defaultSelection = parseSelection(findFirstInStockKey());
        } else {
            defaultSelection = parseSelection(agoFeature);
        }
        specificationsPopup.setFirst(true);
        specificationsPopup.setSelectSpeci(defaultSelection);
        updateUnEnableKeys(checked);
    }

    /**
     * Returns the first key whose Mapping has stock above zero, or an empty string when none does.
     */
    private String findFirstInStockKey() {
        Map<String, SpecificationEntity.Mapping> mappingMap = getMappingMap();
        List<String> mappingKeys = getMappingKeys();
        String firstInStockKey = "";
        for(int i = 0; i < mappingKeys.size(); i ++) {
            SpecificationEntity.Mapping mapping = mappingMap.get(mappingKeys.get(i));
            if(mapping != null && mapping.stock > 0) {
                firstInStockKey = mappingKeys.get(i);
                break;
            }
        }

        return firstInStockKey;
    }

    /**
     * Maps each item key to the label of the feature that holds it.
     */
    private Map<String, String> getFeatureLabelByItem() {
        Map<String, String> featureLabelByItem = new HashMap<>();
        if (specification != null && specification.discountBy != null) {
            if (specification.discountBy.features != null && specification.discountBy.features.size() > 0) {
                List<SpecificationEntity.Features> features = specification.discountBy.features;
                for (int i = 0; i < features.size(); i++) {
                    List<SpecificationEntity.Items> items = specification.discountBy.features.get(i).items;
                    for (int j = 0; j < items.size(); j++) {
                        featureLabelByItem.put(items.get(j).key, features.get(i).label);
                    }
                }
            }
        }
        return featureLabelByItem;
    }

    /**
     * Splits a mapping key on commas and, for each feature, selects the item whose key is in the
     * split list. For "a1,b2" with Color {a1, a2} and Size {b1, b2}, the result is {Color: a1,
     * Size: b2}; if two items of one feature match, the later one wins.
     */
    private Map<String, String> parseSelection(String key) {
        String keys[] = key.split("\\,");
        List<String> keyList = Arrays.asList(keys);

        Map<String, String> selections = new HashMap<>();
        for(SpecificationEntity.Features features : specification.discountBy.features) {
            if(features == null || features.items == null) {
                continue;
            }

            for(SpecificationEntity.Items items : features.items) {
                if(keyList.contains(items.key)) {
                    selections.put(features.label, items.key);
                }
            }
        }
        return selections;
    }

    /**
     * For each selected label, gathers the items of the other features that cannot combine with
     * its selected item; the union, which may hold duplicates, becomes the popup's disabled list.
     */
    private void updateUnEnableKeys(boolean checked) {
        Map<String, String> selects = specificationsPopup.getSelectSpeci();
        List<String> unEnableList = new ArrayList<>();

        List<String> labels = new ArrayList<>(selects.keySet());
        for(int i = 0; i < labels.size(); i ++) {
            String selectedItemName = selects.get(labels.get(i));
            unEnableList.addAll(collectUnavailable(selectedItemName, labels.get(i), checked));
        }

        specificationsPopup.setUnEnableKey(unEnableList);
    }

    /**
     * An item of another feature stays disabled only when no mapping key containing the selected
     * item also contains it with enough stock. Say Color a1 is chosen, "a1,b1" has stock 0 and
     * "a1,b2" has stock 3: b1 is disabled, and b2 is added but then removed as matched, giving
     * [b1].
     */
    private List<String> collectUnavailable(String item, String exceptLabel, boolean checked) {
        List<String> unEnable = new ArrayList<>();
        List<String> matched = new ArrayList<>();
        // Matching uses String.contains on whole keys, not on their comma-split parts; when no key
        // contains the item, nothing is added for it.
        List<String> containsItemKeys = filterKeysContaining(item);
        List<String> other = getFeatureLabels();
        // The selected item's own feature is removed, so its siblings are never disabled here.
        other.remove(exceptLabel);
        for(int i = 0; i < other.size(); i ++) {
            List<String> go = getFeatureItemsByLabel().get(other.get(i));
            for(int j = 0; j < go.size(); j ++) {
                String selected = go.get(j);
                for (int k = 0; k < containsItemKeys.size(); k++) {
                    String match = containsItemKeys.get(k);
                    if (!match.contains(selected)) {
                        unEnable.add(selected);
                    } else {
                        if(checked) {
                            // The stock check applies only when checked is true; otherwise any key
                            // containing both items counts as available.
                            if(getMappingMap().get(match).stock < 1) {
                                unEnable.add(selected);
                            } else {
                                matched.add(selected);
                            }
                        } else {
                            matched.add(selected);
                        }
                    }
                }
            }
        }

        // Removing the matched items means one in-stock key is enough to keep an item enabled,
        // whatever the other keys say.
        unEnable.removeAll(matched);
        return unEnable;
    }

    /**
     * Collects every mapping key that contains the given text anywhere.
     */
    private List<String> filterKeysContaining(String key) {
        List<String> containsKeys = new ArrayList<>();
        List<String> mappingKeys = getMappingKeys();
        for(int i = 0; i < mappingKeys.size(); i ++) {
            if(mappingKeys.get(i).contains(key)) {
                containsKeys.add(mappingKeys.get(i));
            }
        }

        return containsKeys;
    }

    // feature label -> item keys
    private Map<String, List<String>> getFeatureItemsByLabel() {
        // Item keys keep their order within each feature; a repeated label keeps the last
        // feature's list.
        Map<String, List<String>> itemMap = new HashMap<>();
        if (specification != null && specification.discountBy != null) {
            if (specification.discountBy.features != null && specification.discountBy.features.size() > 0) {
                List<SpecificationEntity.Features> features = specification.discountBy.features;
                for (int i = 0; i < features.size(); i++) {
                    List<SpecificationEntity.Items> items = specification.discountBy.features.get(i).items;
                    List<String> keys = new ArrayList<>();
                    for (int j = 0; j < items.size(); j++) {
                        keys.add(items.get(j).key);
                    }
                    itemMap.put(features.get(i).label, keys);
                }
            }
        }
        return itemMap;
    }

    /**
     * Rebuilds a mapping key by joining the selected item of each label in featureLabels order
     * with commas; with Color a1 and Size b2 it looks up "a1,b2". A label with no selection
     * appends "null", so the lookup returns null.
     */
    private SpecificationEntity.Mapping getSelectedMapping() {
        Map<String, SpecificationEntity.Mapping> mappingMap = getMappingMap();

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < featureLabels.size(); i ++) {
            String s =   specificationsPopup.getSelectSpeci().get(featureLabels.get(i));
            LogUtils.e("  s    " + s);
            if(i == featureLabels.size() - 1) {
                sb.append(s);
            } else {
                sb.append(s);
                sb.append(",");
            }
        }

        return mappingMap.get(sb.toString());
    }

    /**
     * Forwards every result to UMShareAPI so that the share SDK gets its callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode, data);
    }

    /**
     * Sets RESULT_OK before super.finish, with the current productId, which may have been updated
     * by the server, and the list position, so the caller can update that row.
     */
    @Override
    public void finish() {
        LogUtils.e("  mDataPosition " + dataPosition);
        if (dataPosition >= 0) {
            Intent intent=new Intent();
            intent.putExtra("data_id", productId);
            intent.putExtra("data_position", dataPosition);
            setResult(RESULT_OK,intent);
        }
        super.finish();
    }
}
