/*
 * Lists one category's prizes or offline activities one page at a time. onCreate reads the
 * category and the type flag. That flag then sets the adapter's type, the enableOfflineActivity
 * parameter and which detail screen a click opens. loadData sends paging, location and category
 * ids and feeds the adapter, replacing rows on a refresh and appending them on a load-more. A
 * click passes the row's entity to the detail screen under "data_entry".
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ProductListAdapter2;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * The prizes ("data_type" type_send_prize, also the default) or activities (type_activity) of the
 * second-level category given under "data_", paged; a row opens its detail.
 */
public class ProductListActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    private SuperSwipeRefreshLayout mRefresh;
    private ProductListAdapter2 mAdapter;
    private ClassifyDetailEntity category;
    /**
     * True only when "data_type" is exactly "type_activity"; a missing or other value means
     * prizes.
     */
    private boolean isActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        category = (ClassifyDetailEntity) getIntent().getSerializableExtra("data_");
        // TextUtils.equals accepts a null extra and then gives false.
        isActivity = TextUtils.equals("type_activity", getIntent().getStringExtra("data_type"));

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        if (category != null) {
            titleBarView.setTitleString(category.categoryName);
        }

        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new ProductListAdapter2();
        mAdapter.setmType(isActivity ? "type_activity" : "type_send_prize");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        initEmptyAndNetwordErrView(mAdapter, recyclerView);
        mAdapter.setOnItemClickListener(this);
        initRefreshLayout(mRefresh);
        loadData(true, false);
    }

    @Override
    public void loadData(final boolean isRefresh, final boolean silent) {
        super.loadData(isRefresh, silent);
        // With no category, no request is sent.
        if (category == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("geoId", GeoUtils.getGeoId());
        // Besides the geo id, the current longitude and latitude from GeoUtils go with the
        // request.
        map.put("lng", GeoUtils.getLongitude());
        map.put("lat", GeoUtils.getLatitude());
        map.put("primaryCategoryId", TextUtils.isEmpty(category.parentId) ? "" : category.parentId);
        // This list sends category.id as the secondary category.
        map.put("secondaryCategoryId", category.id);
        // Sent as "true" or "false".
        map.put("enableOfflineActivity", String.valueOf(isActivity));
        RetrofitRequest.getDrawOrActivityList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                if (!silent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(entity.data);
                    } else {
                        mAdapter.addData(entity.data);
                    }
                } else {
                    // An empty page on a refresh replaces the rows with that empty list, but null
                    // data leaves the old rows. In both cases, refresh included, mPageIndexMinus1
                    // is called.
                    if (isRefresh && entity != null && entity.data != null) {
                        mAdapter.setNewData(entity.data);
                    }
                    mPageIndexMinus1();
                }
                // For example, totalElements 12 with 12 rows held turns load-more off, 12 with 10
                // rows keeps it on, and a null entity turns it off.
                mRefresh.setLoadMoreEnable(entity != null && entity.totalElements > mAdapter.getData().size());
            }
        });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // A position at or past the data size, such as position 5 with five items, opens nothing.
        if (adapter.getData().size() <= position) {
            return;
        }
        ProductDetailEntity entity = (ProductDetailEntity) adapter.getData().get(position);
        // Activities open ActivityDetailActivity, and prizes open DrawProductDetailActivity.
        Intent intent = new Intent(this, isActivity ? ActivityDetailActivity.class : DrawProductDetailActivity.class);
        intent.putExtra("data_entry", entity);
        startActivity(intent);
    }
}
