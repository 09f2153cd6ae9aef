/*
 * Lists coin records one page at a time. onCreate sets up the title, the refresh layout and the
 * list, then calls loadData for a visible refresh. loadData lets BaseActivity handle the refresh
 * or load-more first, and loadRecords then requests the page index and size that the base class
 * holds. The response replaces the adapter's rows on a refresh and is appended to them on a
 * load-more.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MyKJCoinDetailAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.MyKJCoidDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 刷奖币明细：收入与支出记录，分页列出
 */
public class MyKuaiJiangCoinDetailActivity extends BaseActivity {

    private SuperSwipeRefreshLayout mRefresh;
    private MyKJCoinDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        titleBarView.setTitleString(R.string.coin_detail_string);
        titleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(mRefresh);

        mAdapter = new MyKJCoinDetailAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The first load is a refresh and is not silent, so the loading dialog shows.
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        // The base class runs first, so loadRecords reads the page index it leaves.
        super.loadData(isRefresh, isSilent);
        loadRecords(isRefresh, isSilent);
    }

    private void loadRecords(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getKJCoinList(map, new CustomSubscriber<BasePageEntity<MyKJCoidDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A failure calls mPageIndexMinus1, as an empty load-more does, and leaves the
                // rows shown.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<MyKJCoidDetailEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(result.data);
                    } else {
                        mAdapter.addData(result.data);
                    }
                } else if (isRefresh) {
                    // An empty refresh clears the old rows and keeps the page index; only an empty
                    // load-more calls mPageIndexMinus1.
                    mAdapter.setNewData(new ArrayList<MyKJCoidDetailEntity>());
                } else {
                    mPageIndexMinus1();
                }
                // Load-more stays on while the total differs from the rows held. With
                // totalElements 30 it is on after 20 rows and off after 30. A null result leaves
                // it on.
                mRefresh.setLoadMoreEnable(result == null || result.totalElements != mAdapter.getData().size());
            }
        });
    }

    @Override
    protected String getPageName() {
        // Returned to the base class as this screen's name.
        return "刷奖币明细";
    }
}
