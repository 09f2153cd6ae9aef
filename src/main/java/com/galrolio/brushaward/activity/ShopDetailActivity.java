/*
 * Shows one shop, chosen by the data_id extra, with its header details and a paged list that
 * switches between two tabs: prizes being given out and activities. onCreate binds the views and
 * listeners and loads the shop header with loadShopDetail. It then fills per-tab page numbers and
 * lists and loads the first prize page. pageIndexMap and dataListMap hold one page counter and one
 * item list per tab key, and currentType picks which tab the list, paging and item clicks act on.
 * Follow and unfollow requests reload the header, and returns from the detail screens replace one
 * list item in place.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ShopDetailAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.BaseBottomPopupWindow;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述    店铺详情页面，这个店铺详情产品暂时仅有两类：奖品和活动<br>
 */

public class ShopDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.btnBack) View mBackBt;
    @BindView(R.id.search_view) View mSearchView;
    @BindView(R.id.btnCustomerService) View mServiceBt;
    @BindView(R.id.btnShare) View mShareBt;

    @BindView(R.id.imgShopLogo) ImageView imgShopLogo;
    @BindView(R.id.tvShopName) TextView tvShopName;
    @BindView(R.id.tvActivityMsg) TextView mActivityText;
    @BindView(R.id.pay_attention_bt) TextView mPayAttention;
    @BindView(R.id.tvShopSummary) TextView mShopSummary;
    @BindView(R.id.shop_distance) TextView mShopDistance;
    @BindView(R.id.shop_fans) TextView mShopFans;
    @BindView(R.id.product_detail_bt) TextView mAllPrizeBt;
    @BindView(R.id.participate_record_bt) TextView mAllPromotionBt;

    @BindView(R.id.refresh) SuperSwipeRefreshLayout mRefresh;
    @BindView(R.id.recyclerView) EmptyRecyclerView mRecyclerView;

    /**
     * One adapter serves both tabs: tab changes call setType(1) or setType(2), and every list
     * update passes it the current tab's stored list through setEntityList.
     */
    private  ShopDetailAdapter prizeAdapter;

    /** 店铺ID*/
    private String shopId;

    /** 店铺详情实体*/
    private ShopDetailEntity shopDetail;

    //Dialog
    private BaseBottomPopupWindow bottomPopup;

    //pageIndex
    private Map<String,Integer> pageIndexMap = new HashMap<>();

    //dataList
    private Map<String,List<ProductDetailEntity>> dataListMap = new HashMap<>();

    /** 记录当前列表显示的类型*/
    private String currentType = "type_send_prize";

    public static final int KEY_SHOP_INDEX_SHOP_PRIZE = 0;//查看店铺下所有未发放的奖品的key
    public static final int KEY_SHOP_INDEX_SHOP_ACTIVITY = 1;//查看店铺下所有活动的id


    /**
     * Order matters here. The views are bound before listeners and the adapter are set up. The two
     * maps are filled by initShareListener before loadData, because loadProductList and its
     * callbacks read both tab entries and the adapter. The first loadData(true,false) resets the
     * prize page to 0 and opens the loading dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_index);
        ButterKnife.bind(this);
        // When shopId is null or empty, the header load is skipped, and search and follow show an
        // error toast instead.
        shopId = getIntent().getStringExtra("data_id");

        bindClickListeners();
        setupRefresh();
        setupRecyclerView();
        loadShopDetail();
        initShareListener();
        loadData(true,false);
    }

    @Override
    protected String getPageName() {
        return "店铺";
    }

    /**初始化两类列表的页码和数据*/
    private void initShareListener() {
        // Both tabs start at the inherited pageIndex with an empty list. These keys must match the
        // strings used for currentType, or the later get calls return null.
        pageIndexMap.put("type_send_prize",pageIndex);
        pageIndexMap.put("type_activity",pageIndex);

        dataListMap.put("type_send_prize",new ArrayList<ProductDetailEntity>());
        dataListMap.put("type_activity",new ArrayList<ProductDetailEntity>());

        mAllPrizeBt.setText(R.string.all_prize_string);
        mAllPromotionBt.setText(R.string.all_promotion_string);

    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.search_view:
                // Search is limited to this shop's prizes, so it needs a shop id.
                if(!TextUtils.isEmpty(shopId)){
                    MobclickAgent.onEvent(this, "shop_search");
                    Intent intent = new Intent();
                    intent.setClass(this,SearchActivity.class);
                    intent.putExtra("data_type","type_send_prize");//搜索指定店铺下的奖品
                    intent.putExtra("data_shop_id",shopId);
                    startActivity(intent);
                }else {
                    ToastUtils.showShortCustomToast("店铺信息获取错误");
                }

                break;

            case R.id.btnCustomerService:
                MobclickAgent.onEvent(this, "shop_Customer service");
                // The call dialog opens only after the header has loaded and the phone number is
                // non-empty.
                if(shopDetail != null && !TextUtils.isEmpty(shopDetail.shopPhone)){
                    DialogUtils.initShopServiceDialog(this,shopDetail.shopPhone);
                }else{
                    ToastUtils.showShortCustomToast("店铺暂无联系电话");
                }

                break;

            case R.id.btnShare:
                MobclickAgent.onEvent(this, "shop_share");
                break;

            case R.id.pay_attention_bt:
                MobclickAgent.onEvent(this, "shop_follow");
                // When the user is not logged in, nothing more happens here. The follow state read
                // from shopDetail decides which request is sent, so the button only works once the
                // header has loaded.
                if (LogoutUtil.isLogin(this)){
                    if(!TextUtils.isEmpty(shopId) && shopDetail != null){
                        if(shopDetail.isFollow){//取消关注
                            unfollowShop();
                        }else{//加入关注
                            followShop();
                        }
                    }else{
                        ToastUtils.showShortCustomToast("店铺信息获取错误");
                    }
                }
                break;

            case R.id.product_detail_bt:
                MobclickAgent.onEvent(this, "shop_allprize");
                // Switching tabs sets the adapter type (1 for prizes, 2 for activities) and flips
                // the selected state of both tab buttons. It then reloads the new tab from page 0,
                // replacing that tab's stored list on success.
                prizeAdapter.setType(1);
                mAllPrizeBt.setSelected(true);
                mAllPromotionBt.setSelected(false);
                currentType = "type_send_prize";
                loadData(true,false);
                break;

            case R.id.participate_record_bt:
                MobclickAgent.onEvent(this, "shop_allactivity");
                prizeAdapter.setType(2);
                mAllPrizeBt.setSelected(false);
                mAllPromotionBt.setSelected(true);
                currentType = "type_activity";
                loadData(true,false);
                break;

            default:
                break;
        }
    }

    /**关注店铺*/
    private void followShop() {
        // Follows using the shop id under shelvesStoreId. On success the header is reloaded, so
        // isFollow, the fan count and the button all come fresh from the server.
        Map<String,String> params = new HashMap<>();
        params.put("type","FOCUS_ON");
        params.put("shelvesStoreId",shopId);
        RetrofitRequest.saveUserStroeConnect(params, new CustomSubscriber<Object>(this){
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
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                loadShopDetail();
            }
        });
    }

    /**取消关注店铺*/
    private void unfollowShop() {
        // Unfollow sends the same type but puts the shop id under storePartyIds; success reloads
        // the header just as followShop does.
        Map<String,String> params = new HashMap<>();
        params.put("type","FOCUS_ON");
        params.put("storePartyIds",shopId);
        RetrofitRequest.cancelUserStroeConnect(params, new CustomSubscriber<Object>(this){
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
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                loadShopDetail();
            }
        });
    }

    /**加载店铺详情*/
    private void loadShopDetail() {
        // Skipped entirely without a shop id. The current longitude and latitude go with the
        // request, and the returned dist is what bindShopInfo shows as the distance.
        if(!TextUtils.isEmpty(shopId)){
            Map<String,String> params = new HashMap<>();
            params.put("storeId",shopId);
            params.put("lng", GeoUtils.getLongitude());
            params.put("lat",GeoUtils.getLatitude());
            RetrofitRequest.getShopDetail(params, new CustomSubscriber<ShopDetailEntity>(this){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(ShopDetailEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    // A null result leaves the previous shopDetail and header on screen unchanged.
                    if(entity != null){
                        shopDetail = entity;
                        bindShopInfo();
                    }
                }
            });
        }
    }

    @Override
    public void loadData(boolean isRefresh, boolean showDialog) {
        super.loadData(isRefresh, showDialog);
        loadProductList(isRefresh,showDialog);
    }

    /**
     * 加载奖品或者活动列表
     * @param isRefresh 用来区分是否点击刷新或者加载更多
     * @param loadingDialog 为false时显示加载进度条
     */
    private void loadProductList(final boolean isRefresh, final boolean loadingDialog) {
        // The page number is advanced before the request and rolled back in onError or on an empty
        // page, so the stored page tracks the last page that loaded. For example, at page 2 a
        // load-more asks for page 3; if that fails or comes back empty, the counter returns to 2.
        if(isRefresh){
            pageIndexMap.put(currentType,0);
        }else{
            int tempPageIndex  = pageIndexMap.get(currentType);
            pageIndexMap.put(currentType,++tempPageIndex);
        }
        Map<String,String> params = new HashMap<>();
        params.put("storeId",shopId);

        params.put("page",String.valueOf(pageIndexMap.get(currentType)));
        params.put("size",String.valueOf(pageSize));
        params.put("geoId",GeoUtils.getGeoId());
        // One endpoint serves both tabs: enableOfflineActivity false asks for prizes and true asks
        // for activities.
        if(TextUtils.equals("type_send_prize",currentType)){//发放中的奖品
            params.put("enableOfflineActivity","false");
        }else{//活动
            params.put("enableOfflineActivity","true");
        }

        params.put("lng", GeoUtils.getLongitude());
        params.put("lat",GeoUtils.getLatitude());

        // The tab is captured now because the user can switch tabs before the reply arrives. Page
        // and list updates go to the tab that made the request, while the adapter is shown
        // whichever tab is current.
        final String requestType = currentType;
        RetrofitRequest.getDrawOrActivityList(params, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this){
            @Override
            public void onStart() {
                super.onStart();
                // With loadingDialog false, the current tab's stored list is shown at once and the
                // loading dialog opens; with true, neither happens.
                if(!loadingDialog){
                    prizeAdapter.setEntityList(dataListMap.get(currentType));
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A failed refresh resets the page to 0 and a failed load-more steps back one
                // page; the stored items are kept in both cases.
                if(isRefresh){
                    pageIndexMap.put(requestType,0);
                }else{
                    int tempPageIndex  = pageIndexMap.get(requestType);
                    pageIndexMap.put(requestType,--tempPageIndex);
                }
                prizeAdapter.setEntityList(dataListMap.get(currentType));
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> pageEntity) {
                super.onNext(pageEntity);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
                // A non-empty page first clears the stored list when refreshing, then appends the
                // new items.
                if(pageEntity != null && pageEntity.data != null && pageEntity.data.size() > 0){
                    if(isRefresh){//刷新
                        dataListMap.get(requestType).clear();
                    }
                    dataListMap.get(requestType).addAll(pageEntity.data);
                    prizeAdapter.setEntityList(dataListMap.get(currentType));
                }else{

                    // An empty refresh replaces the tab's list with a new empty one and resets its
                    // page to 0; an empty load-more only steps the page back.
                    if(isRefresh){//刷新
                        pageIndexMap.put(requestType,0);
                        dataListMap.put(requestType,new ArrayList<ProductDetailEntity>());
                        prizeAdapter.setEntityList(dataListMap.get(currentType));
                    }else{
                        int tempPageIndex  = pageIndexMap.get(requestType);
                        pageIndexMap.put(requestType,--tempPageIndex);
                        prizeAdapter.setEntityList(dataListMap.get(currentType));
                    }
                }

                // Load-more is turned off once the adapter holds as many items as the server's
                // total; for example, totalElements 25 with 25 items disables it. A null page
                // enables it.
                if(pageEntity!= null && pageEntity.totalElements == prizeAdapter.getItemCount()){
                    mRefresh.setLoadMoreEnable(false);
                }else {
                    mRefresh.setLoadMoreEnable(true);
                }
            }
        });

    }

    /**绑定店铺信息*/
    private void bindShopInfo() {
        if(shopDetail != null){
            // The logo is requested at the pixel width of 80dp through a resize query appended to
            // the icon URL, with R.drawable.store_default also passed along.
            int imgWidth = DensityUtils.dp2px(this,80);
            GlideUtils.glideLoadImage(this,shopDetail.storeIcon + "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(imgWidth),imgShopLogo,R.drawable.store_default);
            tvShopName.setText(shopDetail.storeName);

            setShopBadge(shopDetail.isEnterprise);

            mActivityText.setText(shopDetail.slogan);
            // A null or empty summary shows only the label.
            mShopSummary.setText("店铺简介："+ (TextUtils.isEmpty(shopDetail.storeRecommend) ? "":shopDetail.storeRecommend));
            // CountUtils.string2Integer converts the distance string to metres. Below 1000 it is
            // shown in metres. From 1000 up it is divided by 1000: 1500 becomes 1.5 in kilometres.
            int distance = CountUtils.string2Integer(shopDetail.dist);
            String distanceText = getString(R.string.meter);
            String kilometer = getString(R.string.kilometer);
            // Below 1000 the distance string is parsed again and shown with the metre unit; for
            // example, 850 shows as 850.
            if(distance < 1000){
                mShopDistance.setText(getString(R.string.distance_string,String.valueOf(CountUtils.string2Integer(shopDetail.dist)),distanceText));
            }else{
                String dist = CountUtils.getFormatedValue(distance/1000f,"");
                mShopDistance.setText(getString(R.string.distance_string,dist,kilometer));
            }
            // Fan counts from 10000 up are shown in units of 万, with the fraction dropped by the
            // int cast: 25000 gives 2.5 and shows as 2万. Smaller counts are shown as they are.
            if(shopDetail.storeFollowPerson >= 10000){
                float followPerson  = shopDetail.storeFollowPerson/10000f;
                mShopFans.setText(getString(R.string.fans_string,(int)followPerson + "万"));
            }else{
                mShopFans.setText(getString(R.string.fans_string,String.valueOf(shopDetail.storeFollowPerson)));
            }

            // The button's selected state and label follow isFollow, which onClick also reads to
            // choose between follow and unfollow.
            mPayAttention.setSelected(shopDetail.isFollow);
            if(shopDetail.isFollow){
                mPayAttention.setText(R.string.focused_store);
            }else {
                mPayAttention.setText(R.string.attention_string);
            }

        }
    }

    /** 设置企业店铺的标志*/
    private void setShopBadge(boolean isCertification) {
        // Enterprise shops get the badge drawable to the right of the name; other shops have every
        // compound drawable removed.
        if(isCertification){
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_kj_shop,0);
        }else {
            tvShopName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**绑定点击事件*/
    private void bindClickListeners() {
        mBackBt.setOnClickListener(this);
        mShareBt.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
        mServiceBt.setOnClickListener(this);
        mShareBt.setOnClickListener(this);
        mPayAttention.setOnClickListener(this);
        mAllPrizeBt.setOnClickListener(this);
        mAllPromotionBt.setOnClickListener(this);
        // The prize tab starts selected, matching the initial currentType.
        mAllPrizeBt.setSelected(true);
    }

    /**设置刷新*/
    private void setupRefresh() {
        initRefreshLayout(mRefresh);
    }

    /**设置列表*/
    private void setupRecyclerView() {
        // The adapter gets itemClickListener, which reads each row's entity and position from the
        // clicked view's tags.
        prizeAdapter = new ShopDetailAdapter(this,itemClickListener);
        mRecyclerView.setAdapter(prizeAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

    }

    /**列表点击事件*/
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The entity comes from the view tag and the list position from the
            // R.id.activity_position tag. A view without an entity tag is ignored.
            ProductDetailEntity prizeEntry = (ProductDetailEntity) v.getTag();
            if (prizeEntry != null) {
                Intent intent = new Intent();
                switch (currentType) {
                    case "type_send_prize"://仅仅有发放中的奖品
                        intent.setClass(ShopDetailActivity.this, DrawProductDetailActivity.class);
                        intent.putExtra("data_entry", prizeEntry);
                        intent.putExtra("data_position", ((Integer) v.getTag(R.id.activity_position)).intValue());//奖品item在列表中的位置

                        // Request codes 1 and 2 route the detail page's result to refreshPrizeItem
                        // or refreshActivityItem in onActivityResult, together with the position
                        // passed here.
                        startActivityForResult(intent,1);
                        break;
                    case "type_activity":
                        List<ProductDetailEntity> list = dataListMap.get(currentType);
                        intent.setClass(ShopDetailActivity.this, ActivityDetailActivity.class);
                        intent.putExtra("data_entry", prizeEntry);
                        intent.putExtra("data_position", ((Integer) v.getTag(R.id.activity_position)).intValue());//活动item在列表中的位置
                        startActivityForResult(intent,2);
                        break;
                    default:
                        break;
                }

            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1://查看店铺下的奖品
                // The detail page is expected to return the item id and the position it was given.
                // A missing position defaults to -1, and either an empty id or a negative position
                // skips the refresh.
                if(data != null){
                    String id = data.getStringExtra("data_id");//详情页返回的ID
                    int position = data.getIntExtra("data_position", -1);//跳转详情页之前列表中当前item所在的位置

                    if(!TextUtils.isEmpty(id) && position >= 0){
                        refreshPrizeItem(id,position);
                    }
                }
                break;

            case 2://查看店铺下的活动
                if(data != null){
                    String id = data.getStringExtra("data_id");//详情页返回的ID
                    int position = data.getIntExtra("data_position", -1);//跳转详情页之前列表中当前item所在的位置

                    if(!TextUtils.isEmpty(id) && position >= 0){
                        refreshActivityItem(id,position);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one prize by id, puts it at itemPosition in the current tab's list, then tells the
     * adapter which position changed. An empty id does nothing. itemPosition must still lie within
     * that list, since list.set replaces the entry in place.
     */
    private void refreshPrizeItem(String prizeId,int itemPosition) {
        if(!TextUtils.isEmpty(prizeId)){
            Map<String,String> params = new HashMap<>();
            params.put("promId",prizeId);
            RetrofitRequest.getDrawOrActivityDetail(params, new CustomSubscriber<ProductDetailEntity>(this){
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
                public void onNext(ProductDetailEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    if (entity!=null){
                        List<ProductDetailEntity> list = dataListMap.get(currentType);
                        list.set(itemPosition,entity);
                        prizeAdapter.setEntityList(list,itemPosition);
                    }
                }
            });
        }
    }

    /**
     * Works like refreshPrizeItem but for activities, without the empty-id check, which
     * onActivityResult already performs before calling it.
     */
    private void refreshActivityItem(String activityId,int itemPosition) {
        Map<String,String> params = new HashMap<>();
        params.put("promId",activityId);
        RetrofitRequest.getDrawOrActivityDetail(params, new CustomSubscriber<ProductDetailEntity>(this){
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
            public void onNext(ProductDetailEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity!=null){
                    List<ProductDetailEntity> list = dataListMap.get(currentType);
                    list.set(itemPosition,entity);
                    prizeAdapter.setEntityList(list,itemPosition);
                }
            }
        });

    }
}
