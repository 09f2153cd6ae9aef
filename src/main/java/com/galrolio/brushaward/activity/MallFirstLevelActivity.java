/*
 * Shows one primary product category as a two-column grid fed by a ProductListAdapter whose first
 * three positions are header rows placed ahead of the product cells. The category comes from the
 * launching intent and supplies the title, the parent id for the subcategory request and the
 * primary id for every product request. A refresh asks for the advertising block and the
 * subcategories, and every loadData call then asks for a page of products. Picking a subcategory
 * in the header stores its id and reloads the products in place. Product paging uses the base
 * class's pageIndex and pageSize, and mPageIndexMinus1 is called when a page fails or a load-more
 * page comes back empty.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ProductListAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.Interface.OnUpdateListener;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.decoration.GridDividerItemDecoration;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MallFirstLevelActivity extends BaseAdvActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ProductListAdapter mAdapter;

    /**
     * Category passed under "data_entry". While it is null, no product or subcategory request is
     * sent and the title is left unset.
     */
    private ClassifyDetailEntity mCategory;
    /**
     * Sent as-is as secondaryCategoryId, so the first loads ask with an empty string until a
     * subcategory is picked in the header.
     */
    private String mSecondaryCategoryId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_first_level);

        // Read before initTitleBar and loadData, because both of them read mCategory.
        mCategory = (ClassifyDetailEntity) getIntent().getSerializableExtra("data_entry");

        // Must run before initTitleBar and initShareListener, since both use the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        initShareListener();
        // Comes after initShareListener because loadData hands mAdapter to getAdvInfo, and
        // mAdapter is only created there.
        loadData(true,false);
    }

    private void initShareListener() {
        mAdapter = new ProductListAdapter();
        final GridLayoutManager mHomeLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mHomeLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Positions 0 to 2 take both columns and the rest take one each. For example, positions 3
        // and 4 share a row, then 5 and 6.
        mHomeLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        //前三个头部条目各占一行
                        if (position == 0 || position == 1 || position == 2) {
                            return 2;
                        }
                        return 1;
                    }
                });
        // The header reports the chosen subcategory id here. Products are reloaded as a refresh,
        // so the grid is replaced rather than appended to.
        mAdapter.setOnUpdateListener(new OnUpdateListener() {
            @Override
            public void onUpdate(String id) {
                mSecondaryCategoryId = id;
                loadProducts(true,false);
            }
        });

        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(this);
        itemDecoration.setDivider(R.drawable.divider_1dp_f5);
        itemDecoration.setStartDraw(0);
        mRecyclerView.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Positions 0 to 2 are the header rows, so taps on them never open a product. The
                // size check skips positions past the end of the data.
                if (position <= 2){
                    return;
                }
                if (adapter.getData().size() > position){
                    ProductDetailEntity entity = (ProductDetailEntity) adapter.getData().get(position);
                    if (entity != null){
                        Intent intent = new Intent(MallFirstLevelActivity.this,MallDetailActivity.class);
                        intent.putExtra("data_id",entity.id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void initTitleBar() {
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmDividerLineVisibility();
        mTitleBarView.setmImgTopProjectionGone();

        initRefreshLayout(mRefresh);
        if (mCategory != null) {
            mTitleBarView.setTitleString(mCategory.categoryName);
        }
    }

    @Override
    public void loadData(boolean isRefresh, boolean silent) {
        super.loadData(isRefresh, silent);
        if (isRefresh) {
            // Only a refresh fetches the advertising and subcategory headers. Load-more fetches
            // products alone.
            getAdvInfo("PRODUCT_INDEX_CATEGORY_PAGE",mAdapter);
            loadCategories();
        }

        loadProducts(isRefresh, silent);
    }

    private void loadProducts(final boolean isRefresh, final boolean silent) {
        // Without a category id no request is made, so no dialog is shown and the refresh state is
        // left untouched.
        if (mCategory == null || TextUtils.isEmpty(mCategory.categoryId)) {
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("geoId", GeoUtils.getGeoId());
        map.put("primaryCategoryId", mCategory.categoryId);
        map.put("secondaryCategoryId", mSecondaryCategoryId);
        RetrofitRequest.getProductList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // A silent load skips the blocking dialog but still ends the refresh state in the
                // callbacks.
                if (!silent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
                // Closes the refresh and the dialog, and calls mPageIndexMinus1, as an empty
                // load-more page does.
                mPageIndexMinus1();
            }


            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> response) {
                super.onNext(response);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
                if (response != null && response.data != null && response.data.size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(response.data);
                    } else {
                        mAdapter.addData(response.data);
                    }
                } else {
                    // An empty refresh clears the grid to an empty product list. An empty
                    // load-more keeps the current items.
                    if (isRefresh) {
                        mAdapter.setNewData(new ArrayList<ProductDetailEntity>());
                    } else {
                        mPageIndexMinus1();
                    }
                }

                // The adapter data also holds getmDefCount() default entries, which are subtracted
                // to get the product count. For example, with 25 total, 28 entries and 3 defaults,
                // 25 equals 25 and load-more is turned off. Any other count, or a null response,
                // keeps it on.
                if (response != null && response.totalElements == mAdapter.getData().size() - mAdapter.getmDefCount()) {
                    mRefresh.setLoadMoreEnable(false);
                } else {
                    mRefresh.setLoadMoreEnable(true);
                }
            }
        });
    }

    /**
     * Fetches up to 100 children of the current category in one request. An error or an empty
     * result still passes an empty list, so the header is always set.
     */
    private void loadCategories() {
        if (mCategory == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("parentId", mCategory.categoryId);
        map.put("page", String.valueOf(pageIndex));
        map.put("size", "100");
        RetrofitRequest.getCategory(map,new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mAdapter.setFunctionBtList(new ArrayList<ClassifyDetailEntity>(),1);
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> response) {
                super.onNext(response);
                if (response != null && response.data != null && response.data.size() > 0) {
                    mAdapter.setFunctionBtList(response.data,1);
                } else {
                    mAdapter.setFunctionBtList(new ArrayList<ClassifyDetailEntity>(),1);
                }
            }
        });
    }

    private void loadBanners() {
        Map<String, String> requestmap = new HashMap<String, String>();
        requestmap.put("page", String.valueOf(pageIndex));
        requestmap.put("size", String.valueOf(pageSize));
        requestmap.put("location", "ADV_LOCATION_CATEGORY_MALL");
        requestmap.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(requestmap, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mAdapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> response) {
                super.onNext(response);

                if (response != null && response.data != null && response.data.size() > 0) {
                    mAdapter.setBannerEntitys(response.data);
                } else {
                    mAdapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
                }
            }
        });
    }
}
