/*
 * Shows one category's products in a two-column grid, fetched page by page. onCreate reads the
 * category, sets up the views and starts a non-silent refresh. loadData sends the page index and
 * size held by BaseActivity, plus the geo id and both category ids. Its subscriber adds each
 * returned page to products and hands that whole list to the adapter. Load-more stays on while the
 * server's total exceeds what has been gathered.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MallProductListAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall products of the second-level category given under "data_", two to a row and paged; a
 * product opens MallDetailActivity (the adapter does that).
 */
public class MallProductListActivity extends BaseActivity {

    private SuperSwipeRefreshLayout mRefresh;
    private MallProductListAdapter mAdapter;
    private ClassifyDetailEntity category;
    /**
     * Every page loaded so far; the adapter is given the whole list after each page.
     */
    private List<ProductDetailEntity> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // This is null when the extra is missing; the title is then left as it is, and loadData
        // sends no request.
        category = (ClassifyDetailEntity) getIntent().getSerializableExtra("data_");

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        if (category != null) {
            titleBarView.setTitleString(category.categoryName);
        }

        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new MallProductListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        initRefreshLayout(mRefresh);
        loadData(true, false);
    }

    @Override
    public void loadData(final boolean isRefresh, final boolean silent) {
        // super.loadData runs before pageIndex is read, so the page sent is whatever the base
        // class sets for this refresh or load-more.
        super.loadData(isRefresh, silent);
        if (category == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("geoId", GeoUtils.getGeoId());
        // A null or empty parentId is sent as an empty string, so the key is always present in the
        // map.
        map.put("primaryCategoryId", TextUtils.isEmpty(category.parentId) ? "" : category.parentId);
        map.put("secondaryCategoryId", category.categoryId);
        RetrofitRequest.getProductList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {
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
                // A failed page goes to mPageIndexMinus1, the same call made for an empty page,
                // and the list shown is left unchanged.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A refresh drops earlier pages before the new one is added; a load-more appends
                // to them.
                if (isRefresh) {
                    products.clear();
                }
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    products.addAll(entity.data);
                } else {
                    mPageIndexMinus1();
                }
                mAdapter.setNewData(products);
                // For example, with totalElements 25 and pages of 10, after the third page 25
                // items are held and load-more turns off. A null entity also turns it off.
                mRefresh.setLoadMoreEnable(entity != null && entity.totalElements > products.size());
            }
        });
    }
}
