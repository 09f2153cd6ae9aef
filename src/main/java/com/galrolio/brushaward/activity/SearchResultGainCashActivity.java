/*
 * Shows a single paged list of gain-cash results for a keyword, using the page index and page size
 * inherited from BaseActivity. onCreate reads the keyword and type, sets up the views, creates the
 * adapter and then loads the first page. Refresh and load-more both go through loadData into
 * requestData, whose callbacks either replace or append the adapter's data and turn load-more on
 * or off. Tapping a row opens the prize detail screen by promotion id.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.GainCashAdapter2;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索内容
 */
public class SearchResultGainCashActivity extends BaseActivity {
    @BindView(R.id.bt_left)
    ImageView mBtLeft;
    @BindView(R.id.tx_search)
    TextView mTxSearch;
    @BindView(R.id.bt_search_bar)
    LinearLayout mBtSearchBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    private String keyword;//搜索的关键字
    private GainCashAdapter2 adapter;
    /**
     * Only forwarded back to the search screen; it does not affect the request here.
     */
    private String searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_gain_cash);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("data_");
        searchType = getIntent().getStringExtra("data_type");
        initViews();
        initShareListener();
        loadData(true, false);
    }

    @Override
    public void loadData(boolean refresh, boolean isRefresh) {
        // The superclass runs first, so the request below uses the inherited page index in
        // whatever state that call leaves it.
        super.loadData(refresh, isRefresh);
        requestData(refresh, isRefresh);
    }

    private void requestData(boolean refresh, boolean isRefresh) {
        Map<String, Object> mapHttpParams = new HashMap<>();

        mapHttpParams.put("size", String.valueOf(this.pageSize));
        // Unlike SearchResultActivity, the page number comes from the single inherited index, not
        // a per-type map.
        mapHttpParams.put("page", String.valueOf(this.pageIndex));
        // Fixed filters sent with every search; only the keyword, page and geoId vary.
        mapHttpParams.put("isAgo", false);
        mapHttpParams.put("geoId", GeoUtils.getGeoId());
        mapHttpParams.put("searchName", keyword);
        mapHttpParams.put("type", "POPULAR");

        RetrofitRequest.getGainCashList(mapHttpParams, new CustomSubscriber<BasePageEntity<GainCashEntity>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // A failed page rolls the inherited index back, so the next load-more asks for the
                // same page again.
                mPageIndexMinus1();
                setRefreshFinish(mRefresh);
            }

            @Override
            public void onNext(BasePageEntity<GainCashEntity> entry) {
                super.onNext(entry);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);

                // An empty page also rolls back the index but leaves the adapter's current rows
                // untouched.
                if (entry == null || entry.data == null || entry.data.size() <= 0) {
                    mPageIndexMinus1();
                } else {
                    // The first page replaces the adapter data; later pages are appended.
                    if (refresh) {
                        adapter.setNewData(entry.data);
                    } else {
                        adapter.addData(entry.data);
                    }
                }

                // Load-more stops once the adapter holds the server's total count; a null entry
                // leaves it enabled.
                if (entry != null && adapter != null && entry.totalElements == adapter.getData().size()) {
                    mRefresh.setLoadMoreEnable(false);
                } else {
                    mRefresh.setLoadMoreEnable(true);
                }
            }
        });
    }

    /**
     * Must run before loadData, because the request callbacks use this adapter.
     */
    private void initShareListener() {
        adapter = new GainCashAdapter2();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View v, int position) {
                // The position is checked against the data size before reading the row.
                if (baseAdapter.getData().size() > position) {
                    GainCashEntity item = (GainCashEntity) baseAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.setClass(SearchResultGainCashActivity.this, DrawProductDetailActivity.class);
                    // Passes the promotion id with a true "is_ok" flag rather than the entity
                    // itself.
                    intent.putExtra("is_ok", true);
                    intent.putExtra("data_id", item.promoId);
                    startActivity(intent);
                }
            }
        });
    }


    private void initViews() {
        mTxSearch.setText(keyword);
        initRefreshLayout(mRefresh);
    }

    @OnClick({R.id.bt_left, R.id.bt_search_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_search_bar:
                startActivity(new Intent(this, SearchActivity.class).putExtra("data_", keyword).putExtra("data_type", searchType));
                break;
            case R.id.bt_left:
                finish();
                break;
        }
    }
}
