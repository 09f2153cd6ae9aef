/*
 * Shows the detail page for one timed lottery promotion. onCreate reads the promotion id, period
 * id and geoId from the launching intent and builds the views and the list, and each onResume
 * reloads the promotion detail, the advert and the user info. The detail response sets periodId
 * and storeId, which then start the shop, award-winner and participant requests, and every result
 * is pushed into the one TimingLotteryDetailAdapter that renders the page. Clicks from the bottom
 * bar, the title bar and the adapter rows all reach onClick. The pendingScroll and tabIndex fields
 * are shared by onClick, scrollToTab and the list listeners to bring a chosen tab row to the top.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.TimingLotteryDetailAdapter;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RecommendCommoditiesEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.dialog.AddressDialog;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.RecommendCommoditiesPopWin;
import com.galrolio.brushaward.view.ProductDetailTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimingLotteryDetailActivity extends BaseAdvActivity implements View.OnClickListener {
    private EmptyRecyclerView productRecyclerView, commentRecyclerView;
    private TimingLotteryDetailAdapter adapter;
    private View homeButton, serviceButton, collectButton;
    private TextView buyRecommendedButton;
    private WrapContentLinearLayoutManager layoutManager;
    private ProductDetailTitleBar titleBar;
    /**
     * promId names the promotion in the detail, collect and order-preview requests. periodId keys
     * the award, participant and recommendation requests and stays empty until the intent entry or
     * the detail response supplies it. geoId is set only when the intent carries it.
     */
    private String promId, periodId, geoId;
    private ShopDetailEntity shopDetail;
    private ProductDetailEntity productDetail;
    private int position;
    /**
     * pendingScroll marks a tab jump whose target row may not be laid out yet. The next onScrolled
     * call consumes it once and finishes the alignment, using tabIndex as the target adapter
     * position. Any touch on the list or any click clears both.
     */
    private boolean pendingScroll = false;
    private int tabIndex = 0;
    /**
     * storeId comes only from the detail response. While it is empty, loadShopDetail sends nothing
     * and the adapter gets no shop data.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_lottery_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A serialized detail entry gives the period and id before any network reply. The
            // "data_id" extra is checked afterwards, so it overrides promId when both are present.
            if (bundle.containsKey("data_entry")) {
                productDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
                if (productDetail != null) {
                    periodId = productDetail.timablePeriodId;
                    promId = productDetail.id;
                }
            }
            if (bundle.containsKey("data_id")) {
                promId = bundle.getString("data_id");
            }
            if (bundle.containsKey("data_position"))
                position = bundle.getInt("data_position", -1);
            if (bundle.containsKey("geoId")) {
                // Since containsKey was checked first, the default is used only when the key holds
                // a null or non-string value. Without the key, geoId stays null.
                geoId = bundle.getString("geoId", "110115");
            }
        }

        // initViews has to run before setupRecyclerView, because setupRecyclerView uses
        // productRecyclerView and titleBar, which initViews finds.
        initViews();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These requests sit in onResume rather than onCreate, so the detail, the collect and
        // follow state, and the user data are fetched again each time the page comes back to the
        // foreground.
        initShareListener();
        getAdvInfo("INDEX_TIME_AWARD_INFO_PAGE", adapter);
        requestUserInfo();
    }



    private void initShareListener() {
        // Without a promotion id there is nothing to ask for, so no loading dialog opens and the
        // page keeps whatever the intent entry supplied.
        if (TextUtils.isEmpty(promId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("promId", promId);
        RetrofitRequest.getTimingLotteryDetail(bodyMap, new CustomSubscriber<ProductDetailEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // This loading dialog is closed by this request's onError, or by the shop detail
                // response. A successful detail with an empty storeId, or a null detail, never
                // reaches loadShopDetail, so onNext closes the dialog in those cases.
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onNext(ProductDetailEntity responseEntity) {
                super.onNext(responseEntity);
                if (responseEntity != null) {
                    // The response replaces productDetail, and periodId and storeId are refreshed
                    // before the dependent requests below read them. Moving these assignments
                    // after the load calls would send stale or empty ids.
                    productDetail = responseEntity;
                    periodId = productDetail.timablePeriodId;
                    storeId = productDetail.storeId;
                    if(adapter != null){
                        adapter.setmDetailEntity(productDetail);
                    }
                    // updateButtonStates reads productDetail fields directly, so it is only
                    // reached after a non-null detail has been stored.
                    updateButtonStates();
                    loadShopDetail();           // 请求店铺信息
                    loadAwards();               // 获奖用户
                    loadParticipants();         // 参与用户
                    LogUtils.e("test","onNext,isLotteryJoin--" + responseEntity.isLotteryJoin);
                }
                if (responseEntity == null || TextUtils.isEmpty(storeId)) {
                    dismissLoadingDialog();
                }
            }
        });
    }

    private void loadAwards() {
        // Awards are keyed by period, so nothing is fetched until a periodId is known. A null or
        // empty reply leaves the adapter's earlier award list in place.
        if (TextUtils.isEmpty(periodId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("period", periodId);
        RetrofitRequest.getTimableAwadinfo(bodyMap, new CustomSubscriber<List<AwardEntity>>(this) {
            @Override
            public void onNext(List<AwardEntity> responseEntity) {
                super.onNext(responseEntity);
                if (responseEntity != null && responseEntity.size() > 0) {
                    if(adapter != null){
                        adapter.setAwardEntityList(responseEntity);
                    }
                }
            }
        });
    }


    private void loadParticipants() {
        if (TextUtils.isEmpty(periodId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        // One page of up to 100 participants is requested at the current pageIndex. Only a
        // non-empty page replaces the adapter's record list, so an empty reply keeps the rows
        // already shown.
        bodyMap.put("size", String.valueOf(100));
        bodyMap.put("page", String.valueOf(pageIndex));
        bodyMap.put("periodId", periodId);
        RetrofitRequest.getTimablePartList("promtion/getTimablePartList",
                bodyMap,
                new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<ParticipateUserEntity> entity) {
                super.onNext(entity);
                if(entity != null && entity.data != null && entity.data.size() > 0){
                    if(adapter != null){
                        adapter.setParticipateRecordList(entity.data);
                    }
                }
            }
        });
    }


    private void loadShopDetail() {
        // Reached only from the detail response. The store id is sent with the current longitude
        // and latitude from GeoUtils.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("storeId", storeId);
        bodyMap.put("lng", GeoUtils.getLongitude());
        bodyMap.put("lat", GeoUtils.getLatitude());
        RetrofitRequest.getShopDetail(bodyMap, new CustomSubscriber<ShopDetailEntity>(this) {
            @Override
            public void onError(Throwable e) {
                // Both the error path and the success path close the loading dialog opened by the
                // detail request, and the success path does so even when the body is null.
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(ShopDetailEntity shopDetailEntity) {
                super.onNext(shopDetailEntity);
                dismissLoadingDialog();
                if (shopDetailEntity != null) {
                    shopDetail = shopDetailEntity;
                    if(adapter != null){
                        adapter.setmShopDetailEntity(shopDetail);
                    }
                }
            }
        });
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        // User info is requested only when a token exists. The reply is stored through GeoUtils
        // and the alias is set to the user's id, and nothing on this screen is redrawn. Unlike the
        // other callbacks here, this onNext does not call the superclass method.
        if (!TextUtils.isEmpty(GeoUtils.getToken())) {
            RetrofitRequest.getUserInfo(new HashMap<String, String>(), new CustomSubscriber<UserInfoEntity>(TimingLotteryDetailActivity.this) {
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
     * Needs a non-null productDetail. It syncs the collect button's selected state with isCollect,
     * and the recommended button's selected state and label with isTimableBuy: true gives the buy
     * label and false the view label. It runs after each detail load and after each successful
     * collect or uncollect.
     */
    private void updateButtonStates() {
        if (productDetail.enableDiscountBuy) {
        } else {
        }
        if (productDetail.isCollect) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
        if(adapter != null && adapter.getmBtLotteryStatus() != null){
        }

        buyRecommendedButton.setSelected(productDetail.isTimableBuy);
        if(productDetail.isTimableBuy){
            buyRecommendedButton.setText("购买推荐商品");
        }else{
            buyRecommendedButton.setText("查看推荐商品");
        }
    }


    /**
     * 初始化View
     */
    private void initViews() {
        titleBar = (ProductDetailTitleBar) findViewById(R.id.titleBarView);
        productRecyclerView = (EmptyRecyclerView) findViewById(R.id.product_recyclerView);
        commentRecyclerView = (EmptyRecyclerView) findViewById(R.id.comment_recyclerView);
        // The product tab starts selected, and the intro and share buttons in the title bar start
        // hidden.
        titleBar.updateTabSelectState(R.id.tab_product);
        titleBar.setmBtIntroduceVisibile();

        homeButton = findViewById(R.id.home_bt);
        collectButton = findViewById(R.id.collect_bt);
        serviceButton = findViewById(R.id.service_bt);
        buyRecommendedButton = (TextView) findViewById(R.id.bt_buy_recommended);
        titleBar.getmBtIntroduce().setVisibility(View.INVISIBLE);
        titleBar.getmShareBt().setVisibility(View.INVISIBLE);

        // Every one of these views sends its clicks to onClick, which branches on the view id.
        titleBar.setOnClickListener(this);
        buyRecommendedButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        serviceButton.setOnClickListener(this);
    }

    private void setupRecyclerView() {

        adapter = new TimingLotteryDetailAdapter(this,this);
        layoutManager = new WrapContentLinearLayoutManager(this);
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(adapter);
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(this);
        decoration.setDivider(R.drawable.divider_1dp_f5);
        // A touch means the user is scrolling by hand, so any pending tab alignment is dropped.
        // Returning false leaves the touch to the list's normal handling.
        productRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tabIndex = 0;
                pendingScroll = false;
                return false;
            }
        });
        productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This finishes a tab jump after scrollToPosition has moved the target into view.
                // For example, with tabIndex 1 and first visible position 0, movePosition is 1: if
                // child 1's top is 480 px, the list scrolls by 480 so that row 1 meets the top.
                // The range check skips the step when the target is not among the attached
                // children.
                if (pendingScroll) {
                    pendingScroll = false;
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int targetPosition = tabIndex;
                    // 获取要置顶的项在当前屏幕的位置，tabIndex是记录的要置顶项在RecyclerView中的位置
                    int movePosition = targetPosition - firstVisibleItemPosition;
                    if (movePosition >= 0 && movePosition < productRecyclerView.getChildCount()) {
                        int top = productRecyclerView.getChildAt(movePosition).getTop();
                        // 最后的移动
                        productRecyclerView.scrollBy(0, top);
                    }
                }
                // The tab highlight follows the scroll. When the last visible position is below 1
                // (0, or -1 for an empty list), the product tab is highlighted. Once row 1 or
                // later shows, for example a last visible position of 2, the detail tab is
                // highlighted.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if(lastVisibleItemPosition < 1){
                    titleBar.updateTabSelectState(R.id.tab_product);
                }else{
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every click cancels a pending alignment. Only the two tab cases below arm it again.
        pendingScroll = false;
        tabIndex = 0;
        switch (view.getId()) {
            case R.id.home_bt:
                NavigationUtils.gotoHomeActivity(TimingLotteryDetailActivity.this,1);
                break;
            case R.id.collect_bt:
                // Collecting needs login and a loaded detail. The current isCollect value chooses
                // between cancelling and adding.
                if(LogoutUtil.isLogin(this) && productDetail != null){
                    if(productDetail.isCollect){
                        cancelCollectProduct();
                    }else{
                        collectProduct();
                    }
                }
                break;
            case R.id.service_bt://联系商家
                if (productDetail != null && !TextUtils.isEmpty(productDetail.shopPhone)) {
                    DialogUtils.initShopServiceDialog(this, productDetail.shopPhone);
                } else {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                }
                break;
            case R.id.bt_buy_recommended:           // 购买推荐商品
                loadRecommendedProducts();
                break;
            case R.id.bt_lottery_status:            // 查看参与状态 / 中奖结果
                // The status string picks the action. "Opened" opens the results screen for
                // periodId, and "opening" does nothing. "In progress" shows the delivery dialog
                // only when freeFrequencyTotal is positive and the user has joined. Any other
                // value is ignored.
                if(LogoutUtil.isLogin(this) && productDetail != null && !TextUtils.isEmpty(productDetail.timableStatus)){
                    switch (productDetail.timableStatus){
                        case "STATUS_PROMO_PERIOD_OPENED":
                            Intent intent = new Intent();
                            intent.setClass(this, LotteryResultsActivity.class);
                            intent.putExtra("data_id", periodId);
                            startActivity(intent);
                            break;
                        case "STATUS_PROMO_PERIOD_STATUS_OPENING":  // 开奖中
                            break;
                        case "STATUS_PROMO_PERIOD_IN_PROGRESSING":  // 进行中
                            if(productDetail.freeFrequencyTotal > 0 && productDetail.isTimableJoin){
                                showDeliveryDialog(productDetail);
                            }
                            break;
                    }
                }
                break;
            case R.id.store_focus_bt:           // 关注
                if(LogoutUtil.isLogin(this)){
                    // shopDetail is null until the shop request succeeds, and in that case a retry
                    // toast is shown instead.
                    if(shopDetail != null && !TextUtils.isEmpty(shopDetail.id)){
                        if(shopDetail.isFollow){
                            unfollowStore();
                        }else{
                            followStore();
                        }
                    }else{
                        ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                    }
                }
                break;
            case R.id.store_enter_bt:           // 进入店铺
                if (shopDetail != null && !TextUtils.isEmpty(shopDetail.id)) {
                    Intent intent = new Intent(TimingLotteryDetailActivity.this, ShopDetailActivity.class);
                    intent.putExtra("data_id", shopDetail.id);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                }
                break;
            case R.id.product_detail_bt://商品详情
                // These two cases switch the adapter between product-detail content (true) and
                // participation records (false).
                adapter.setDetailButtonType(true);
                break;
            case R.id.participate_record_bt://参与记录
                adapter.setDetailButtonType(false);
                break;
            case R.id.share_bt:                 // 分享
                if (productDetail != null) {
                    ShareEntity shareEntity = new ShareEntity(this, titleBar);
                    shareEntity.mShareName = productDetail.promotionName;
                    shareEntity.mThumbUrl = productDetail.mainPhoto;
                    shareEntity.mShareProductId = promId;
                    // A marketing promotion shares its marketing title, poster and content, but
                    // only for a logged-in user. Otherwise the click returns without sharing
                    // anything.
                    if (productDetail.isMarke) {
                        if (LogoutUtil.isLogin(TimingLotteryDetailActivity.this)) {
                            shareEntity.mShareType = 1600;
                            shareEntity.mShareName = productDetail.markeTitle;
                            shareEntity.mThumbUrl = productDetail.posterUrl;
                            shareEntity.mShareContent = productDetail.markeContent;
                        } else {
                            return;
                        }
                    } else {
                        shareEntity.mShareType = 100;
                    }
                    shareEntity.umShareListener = shareListener;
                    ShareUtils.fullShare(shareEntity);
                } else {
                    ToastUtils.showShortCustomToast("派奖信息获取失败，请重试！");
                }
                break;
            case R.id.back_bt:
                // onBackPressed is called only when NetworkUtils reports that this context is not
                // destroyed.
                if (!NetworkUtils.isContextDestroy(this)) {
                    onBackPressed();
                }
                break;
            case R.id.tab_product:
                // tabIndex records the target adapter position (0 for the product row, 1 for the
                // detail row), and pendingScroll is armed so that onScrolled can finish the
                // alignment. The product list is shown and the comment list is hidden.
                tabIndex = 0;
                pendingScroll = true;
                titleBar.updateTabSelectState(view.getId());
                scrollToTab(0);
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tab_product_detail:
                tabIndex = 1;
                pendingScroll = true;
                titleBar.updateTabSelectState(view.getId());
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                scrollToTab(1);
                break;
            case R.id.bt_introduce:
                // The rules page is opened in the web screen, using the user-agreement base with
                // the lottery-rules key appended.
                startActivity((new Intent(this, H5WebPageActivity.class))
                        .putExtra("data_", AppConstants.USER_AGREEMENT
                                + "SYS_GLC_LOTTERY_RULES"));
                break;
            default:
                break;
        }
    }

    /** 显示选择收货方式对话框 */
    private void showDeliveryDialog(ProductDetailEntity entry) {
        AddressDialog addressDialog = new AddressDialog(this);
        // The same 1002 value is passed to CommitOrderActivity as choose_delivery_from in
        // previewOrder.
        addressDialog.setOnCreate(entry, 1002);
        addressDialog.initDate();
    }


    /************************* 购买推荐商品 *************************/


    /** 请求推荐商品列表 */
    private void loadRecommendedProducts() {
        // Recommendations are keyed by period. After the dialog closes, a null or empty list shows
        // no popup.
        if (TextUtils.isEmpty(periodId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("period", periodId);
        RetrofitRequest.getTimableProductList(bodyMap, new CustomSubscriber<List<RecommendCommoditiesEntity>>(this) {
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
            public void onNext(List<RecommendCommoditiesEntity> recommendCommoditiesEntities) {
                super.onNext(recommendCommoditiesEntities);
                dismissLoadingDialog();
                if (recommendCommoditiesEntities != null && recommendCommoditiesEntities.size() > 0) {
                    showRecommendedPopup(recommendCommoditiesEntities);
                }
            }
        });
    }


    /** 显示推荐商品弹框 */
    private void showRecommendedPopup(List<RecommendCommoditiesEntity> data) {
        final RecommendCommoditiesPopWin recommendCommoditiesPopWin = new RecommendCommoditiesPopWin(this);
        recommendCommoditiesPopWin.setData(data);
        // isClick is called only when productDetail is loaded. Tapping an item in the popup leads
        // to previewOrder.
        recommendCommoditiesPopWin.setDetailEntity(productDetail);
        if (productDetail != null) {
            recommendCommoditiesPopWin.isClick(productDetail.isTimableBuy);
        }
        recommendCommoditiesPopWin.show();
        recommendCommoditiesPopWin.setOnItemClickListener(new RecommendCommoditiesPopWin.OnItemClickListener() {
            @Override
            public void onClick(RecommendCommoditiesEntity entity) {
                previewOrder(entity);
            }
        });
    }


    private void previewOrder(final RecommendCommoditiesEntity entity) {
        // The preview needs login and a loaded detail. It asks for one unit of the chosen sku,
        // with geoId, and with promId sent as storeShelvesId.
        if (LogoutUtil.isLogin(this) && productDetail != null) {
            Map<String, String> bodyMap = new HashMap<>();
            bodyMap.put("skuId", String.valueOf(entity.skuId));
            bodyMap.put("amount", "1");
            bodyMap.put("geoId", geoId);
            bodyMap.put("storeShelvesId", promId);
            RetrofitRequest.timableProductPreviewOrder(bodyMap, new CustomSubscriber<OrderPreviewResultEntity>(this) {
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
                public void onNext(OrderPreviewResultEntity orderTimingLottery) {
                    super.onNext(orderTimingLottery);
                    dismissLoadingDialog();
                    if (orderTimingLottery != null) {
                        if (orderTimingLottery.canBuy) {
                            ProductDetailEntity detailEntity = new ProductDetailEntity();
                            detailEntity = productDetail;
                            detailEntity.freeEnableOnlineDeliver = orderTimingLottery.discountEnableOnlineDeliver;
                            detailEntity.freeEnableOfflineDeliver = orderTimingLottery.discountEnableOfflineDeliver;

                            // The entry passed to the order screen carries the recommended
                            // product's name and image and the preview's online and offline
                            // delivery flags.
                            detailEntity.promotionName = entity.productName;
                            detailEntity.photos = entity.img;

                            SpecificationEntity.Mapping mappingEntity = new SpecificationEntity.Mapping();
                            mappingEntity.discountPrice = entity.price;
                            mappingEntity.featureText = entity.productName;
                            // parseInt throws NumberFormatException if skuId is not a decimal int.
                            mappingEntity.productId = Integer.parseInt(entity.skuId);

                            Intent intent = new Intent(TimingLotteryDetailActivity.this, CommitOrderActivity.class);
                            intent.putExtra("choose_delivery_from", 1002);
                            intent.putExtra("data_", orderTimingLottery);
                            intent.putExtra("data_entry", detailEntity);
                            intent.putExtra("pro_count", 1);
                            intent.putExtra("data_mapping", mappingEntity);
                            startActivity(intent);
                        } else {
                            // When the preview says canBuy is false, only a stock toast is shown
                            // and no order screen opens.
                            ToastUtils.showShortCustomToast("库存不足");
                        }
                    }
                }
            });
        }
    }


    /************************* 关注/收藏/取消关注/取消收藏 *************************/

    /** 关注店铺 */
    private void followStore() {
        // The caller has already checked that shopDetail and its id are present. On success the
        // state is updated locally without a refetch: isFollow becomes true and the follower count
        // goes up by one, for example from 12 to 13.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "FOCUS_ON");
        bodyMap.put("shelvesStoreId", shopDetail.id);
        RetrofitRequest.saveUserStroeConnect(bodyMap, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object s) {
                super.onNext(s);
                dismissLoadingDialog();
                shopDetail.isFollow = true;
                shopDetail.storeFollowPerson++;
                if(adapter != null){
                    adapter.setmShopDetailEntity(shopDetail);
                }
            }
        });
    }

    /** 取消关注店铺 */
    private void unfollowStore() {
        // Unfollowing sends the store id under storePartyIds rather than shelvesStoreId. On
        // success it clears isFollow and lowers the local follower count by one.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "FOCUS_ON");
        bodyMap.put("storePartyIds", shopDetail.id);
        RetrofitRequest.cancelUserStroeConnect(bodyMap, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object s) {
                super.onNext(s);
                dismissLoadingDialog();
                shopDetail.isFollow = false;
                shopDetail.storeFollowPerson--;
                if(adapter != null){
                    adapter.setmShopDetailEntity(shopDetail);
                }
            }
        });
    }

    /** 收藏商品 */
    private void collectProduct() {
        // Collecting sends promId as shelvesStoreId with type COLLECT. Success sets isCollect and
        // refreshes the buttons without reloading the detail.
        if (TextUtils.isEmpty(promId)) {
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "COLLECT");
        bodyMap.put("status", "FOCUS_ON_FREE");
        bodyMap.put("shelvesStoreId", promId);
        RetrofitRequest.saveUserStroeConnect(bodyMap, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object s) {
                super.onNext(s);
                dismissLoadingDialog();
                productDetail.isCollect = true;
                updateButtonStates();
            }
        });
    }

    /** 取消收藏 */
    private void cancelCollectProduct() {
        if (TextUtils.isEmpty(promId)) {
            return;
        }
        // Uncollecting sends promId under storePartyIds. Success clears isCollect and redraws the
        // collect button.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "COLLECT");
        bodyMap.put("storePartyIds", promId);
        bodyMap.put("status", "FOCUS_ON_FREE");
        RetrofitRequest.cancelUserStroeConnect(bodyMap, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object s) {
                super.onNext(s);
                dismissLoadingDialog();
                productDetail.isCollect = false;
                updateButtonStates();
            }
        });
    }


    /**
     * There are three cases. For example, with visible positions 2 to 5, a target of 0 is at or
     * above the first, so scrollToPosition brings it to the top. With positions 0 to 3, target 1
     * is on screen, and the list scrolls by child 1's top. A target past the last visible row is
     * only brought into view, so pendingScroll is set for onScrolled to finish the alignment.
     */
    private void scrollToTab(int mTabIndex) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (mTabIndex <= firstItem) {
            productRecyclerView.scrollToPosition(mTabIndex);
        } else if (mTabIndex <= lastItem) {
            int top = productRecyclerView.getChildAt(mTabIndex - firstItem).getTop();
            productRecyclerView.scrollBy(0, top);
        } else {
            productRecyclerView.scrollToPosition(mTabIndex);
            pendingScroll = true;
        }
    }
}
