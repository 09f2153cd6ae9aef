/*
 * Lists the past winning records of one prize, whose id arrives as "data_id", one page at a time.
 * It uses the base activity's pageIndex, pageSize and loadData hook. A refresh replaces the rows
 * and a load-more appends them. Whether load-more stays enabled depends on the reported total.
 * Tapping a record opens DrawRecordDetailActivity with that record's id and is_ok set to true.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.WinPrizeRecordsAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 一个奖品的往期中奖者，分页列出；点击进入该中奖记录的派奖详情
 */
public class WinPrizeRecordsListActivity extends BaseActivity {

    private TitleBarView mTitleBarView;
    private SuperSwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private WinPrizeRecordsAdapter mAdapter;
    /** 奖品（活动）id */
    private String dataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        dataId = getIntent().getStringExtra("data_id");
        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTitleBarView.setTitleString(R.string.win_record_string);
        mTitleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(mRefresh);

        mAdapter = new WinPrizeRecordsAdapter();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap at a position the adapter no longer holds.
                if (adapter.getData().size() > position) {
                    LuckyDrawHistoryEntity entity = (LuckyDrawHistoryEntity) adapter.getData().get(position);
                    startActivity(new Intent(WinPrizeRecordsListActivity.this, DrawRecordDetailActivity.class)
                            .putExtra("data_id", entity.id)
                            .putExtra("is_ok", true));
                }
            }
        });
        // The first load is a refresh that is not silent, so the loading dialog is shown.
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        // The base call runs first, and the request below then reads the pageIndex it leaves.
        super.loadData(isRefresh, isSilent);
        loadRecords(isRefresh, isSilent);
    }

    private void loadRecords(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        map.put("id", dataId);
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getLotteryList(map, new CustomSubscriber<BasePageEntity<LuckyDrawHistoryEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Silent loads skip the dialog. Both callbacks still stop the refresh layout's
                // indicator.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // Called both on failure and on an empty load-more page, that is, whenever a page
                // request added no rows.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<LuckyDrawHistoryEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // Three outcomes. Rows arrived: they replace the list on refresh or are appended
                // on load-more. An empty refresh clears the list. An empty load-more only calls
                // mPageIndexMinus1.
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(result.data);
                    } else {
                        mAdapter.addData(result.data);
                    }
                } else if (isRefresh) {
                    mAdapter.setNewData(new ArrayList<LuckyDrawHistoryEntity>());
                } else {
                    mPageIndexMinus1();
                }
                // Load-more stays on until the row count equals totalElements. For example, with a
                // total of 25, it turns off once 25 rows are loaded. A null result leaves it
                // enabled.
                mRefresh.setLoadMoreEnable(result == null || result.totalElements != mAdapter.getData().size());
            }
        });
    }

    @Override
    protected String getPageName() {
        return "中奖记录";
    }
}
