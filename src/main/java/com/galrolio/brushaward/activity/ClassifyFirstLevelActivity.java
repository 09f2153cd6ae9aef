/*
 * Shows a first-level category screen: a pull-to-refresh list of products for the category passed
 * in the intent, with an ad block and a row of subcategory shortcuts above them. onCreate reads
 * the category and data type from the intent, sets up the title bar, refresh layout and multi-type
 * adapter, then calls loadData(true,false). loadData asks for one page of products and, on
 * refresh, the ad block and subcategories. Product responses replace or extend productList, which
 * is then handed to the adapter. Tapping a product opens its detail with request code 1, and the
 * returned result re-fetches that one product and swaps it into its row.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ClassifyMultiAdapter;
import com.galrolio.brushaward.constants.AppConstants2;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类列表页面
 */

public class ClassifyFirstLevelActivity extends BaseAdvActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;
    private ClassifyMultiAdapter adapter;
    /**
     * Holds every product page loaded so far. Adapter rows are offset from this list by
     * adapter.getDefultCount() leading rows, so adapter positions must be shifted before indexing
     * here.
     */
    private List<ProductDetailEntity> productList = new ArrayList<>();
    /**
     * Subcategory shortcuts shown by the adapter, plus an optional trailing "more" entry.
     */
    private List<ClassifyDetailEntity> classifyList = new ArrayList<>();

    /**
     * Category from the "data_" extra; when it is null the title is empty, search does nothing and
     * loadData fetches nothing.
     */
    private ClassifyDetailEntity classifyDetail;
    private String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_first_level);
        // Binding must run before the init calls below, because they use the bound views.
        ButterKnife.bind(this);
        classifyDetail= (ClassifyDetailEntity) getIntent().getSerializableExtra("data_");
        dataType= getIntent().getStringExtra("data_type");
        initShareListener();
        // The adapter must exist before loadData, since getAdvInfo and every response callback
        // write into it.
        initRecyclerView();
        loadData(true,false);
    }

    @Override
    protected String getPageName() {
        // Page name handed to the base class; falls back to an empty string without a category.
        return classifyDetail!=null?classifyDetail.categoryName:"";
    }

    /**
     * Sets up the title bar and refresh layout. The right-hand search button logs analytics events
     * and opens SearchActivity with the data type and category id, but only when a category is
     * present.
     */
    private void initShareListener() {
        mTitleBarView.setTitleString(classifyDetail!=null?classifyDetail.categoryName:"");
        mTitleBarView.setRightImgId(R.drawable.icon_sousuo);
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setRightBtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ClassifyFirstLevelActivity.this,"recommend_classification");
                if (classifyDetail!=null) {
                    MobclickAgent.onEvent(ClassifyFirstLevelActivity.this,"recommend_search");
                    startActivity(new Intent(ClassifyFirstLevelActivity.this,SearchActivity.class).
                            putExtra("data_type",
                                    dataType).
                            putExtra("data_id",classifyDetail.id));
                }
            }
        });
        initRefreshLayout(mRefresh);
    }

    private void initRecyclerView() {
        adapter=new ClassifyMultiAdapter(this,dataType);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setmClassifyDetail(classifyDetail);

        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag holds the adapter position. Subtracting the leading row count gives
                // the productList index: with 3 leading rows, position 5 maps to product 2.
                int position= (int) v.getTag();
                if (productList!=null&&productList.size()>position-adapter.getDefultCount()){
                    ProductDetailEntity drawDetailEntity=productList.get(position-adapter.getDefultCount());
                    if (drawDetailEntity!=null){
                        Intent intent=new Intent(ClassifyFirstLevelActivity.this,DrawProductDetailActivity.class);
                        intent.putExtra("data_entry",drawDetailEntity);
                        // The adapter position travels to the detail screen and back, so
                        // onActivityResult knows which row to refresh.
                        intent.putExtra("data_position",position);
                        startActivityForResult(intent,1);
                    }
                }
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh,boolean isMore){
        // The base class runs first, then products load; ads and subcategories load only on
        // refresh, not on load-more.
        if (classifyDetail!=null){
            super.loadData(isRefresh,isMore);
            loadProducts(isRefresh);
            if (isRefresh){
                getAdvInfo("INDEX_CATEGORY_PAGE",adapter,2);
                loadTenAdvInfo(classifyDetail.id);
            }
        }
    }

    private void loadTenAdvInfo(String clsId) {
        Map<String, String> map=new HashMap<>();
        map.put("parentId",clsId);
        // Uses the same pageIndex as product paging, and asks for at most 4 children of clsId.
        map.put("page",String.valueOf(pageIndex));
        map.put("size",String.valueOf(4));
        RetrofitRequest.getCategory(map, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> classifyDetailEntity) {
                super.onNext(classifyDetailEntity);
                // An empty or null page keeps the previous shortcuts instead of clearing them.
                if (classifyDetailEntity!=null&&classifyDetailEntity.data!=null&&classifyDetailEntity.data.size()>0){
                    classifyList.clear();
                    classifyList.addAll(classifyDetailEntity.data);
                }
                // When the server holds more than 4 children, a "more" entry with a constant id,
                // name and icon is appended. For example, totalElements 7 shows 4 shortcuts plus
                // "more".
                if (classifyDetailEntity!=null&&classifyDetailEntity.totalElements>4){
                    ClassifyDetailEntity classifyDetailEntity1=new ClassifyDetailEntity();
                    classifyDetailEntity1.categoryId=AppConstants2.CLASSIFY_MORE_ID;
                    classifyDetailEntity1.categoryName=AppConstants2.CLASSIFY_MORE_NAME;
                    classifyDetailEntity1.imgId= R.drawable.icon_gengduo;
                    classifyList.add(classifyDetailEntity1);
                }
                adapter.setFunctionBtList(classifyList,1);
            }
        });
    }

    private void loadProducts(final boolean isRefresh){
        Map<String, String> map=new HashMap<>();
        map.put("page",String.valueOf(pageIndex));
        map.put("size",String.valueOf(pageSize));
        // The query carries the geo id and the current longitude and latitude from GeoUtils,
        // together with the category id and page.
        map.put("geoId",GeoUtils.getGeoId());
        map.put("primaryCategoryId",classifyDetail.id);
        map.put("enableOfflineActivity","false");

        map.put("lng",GeoUtils.getLongitude());
        map.put("lat",GeoUtils.getLatitude());

        RetrofitRequest.getDrawOrActivityList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the request starts and is closed in both onError
                // and onNext.
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // On failure the page index is stepped back through the base class, and the
                // refresh indicator is stopped.
                mPageIndexMinus1();
                setRefreshFinish(mRefresh);
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> drawProductDetailEntityList) {
                super.onNext(drawProductDetailEntityList);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (drawProductDetailEntityList!=null&&drawProductDetailEntityList.data!=null&&drawProductDetailEntityList.data.size()>0){
                    // A refresh replaces the list; load-more appends the new page to it.
                    if (isRefresh){
                        productList.clear();
                    }
                    productList.addAll(drawProductDetailEntityList.data);
                    adapter.setEntityList(productList);
                }else {
                    // An empty page also steps the page index back, so the same page is requested
                    // next time.
                    mPageIndexMinus1();
                }

                // Load-more is switched off once the server total equals the number of product
                // rows shown. For example, total 20, item count 23 and 3 leading rows gives 20 and
                // disables it.
                if (drawProductDetailEntityList!=null&&drawProductDetailEntityList.totalElements==adapter.getItemCount()-adapter.getDefultCount()){
                    mRefresh.setLoadMoreEnable(false);
                }
            }
        });
    }


    /**
     * 请求广告位//获取banner列表图
     */
    private void loadBanners() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("location", "ADV_LOCATION_CATEGORY_PAIJIANG");
        map.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> bannerList) {
                super.onNext(bannerList);
                if (bannerList != null && bannerList.data != null && bannerList.data.size() > 0) {
                    adapter.setBannerEntitys(bannerList.data);
                } else {
                    adapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1, the product detail launched from a list tap, is handled.
            case 1:
                if (data != null) {
                    String promId = data.getStringExtra("data_id");
                    // -1 marks a missing position; it and an empty id are filtered out below.
                    int position = data.getIntExtra("data_position", -1);
                    if (!TextUtils.isEmpty(promId) && position >= 0) {
                        refreshProduct(promId, position);
                    }
                }
                break;
        }
    }


    /**
     * 刷新某个商品
     */
    private void refreshProduct(String prdId, final int position) {
        if (!TextUtils.isEmpty(prdId)) {
            Map<String, String> map = new HashMap<>();
            map.put("promId", prdId);
            RetrofitRequest.getDrawOrActivityDetail(map, new CustomSubscriber<ProductDetailEntity>(this) {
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
                public void onNext(ProductDetailEntity product) {
                    super.onNext(product);
                    dismissLoadingDialog();
                    if (product != null) {
                        // Takes the adapter's own list and replaces the element at the shifted
                        // index. It then passes the adapter position so only that row is updated.
                        List<ProductDetailEntity> productList = adapter.getEntityList();
                        productList.set(position - adapter.getDefultCount(), product);
                        adapter.setEntityList(productList, position);
                    }
                }
            });
        }
    }
}
