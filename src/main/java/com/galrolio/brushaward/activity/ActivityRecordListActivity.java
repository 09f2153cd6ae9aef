/*
 * Lists the user's offline-activity records page by page, using BaseActivity's paging. loadData
 * moves pageIndex, and loadRecords then requests that page with type OFFLINE_ACTIVITIES. A refresh
 * replaces the adapter data, while a load-more appends to it. A failed or empty load-more moves
 * pageIndex back, and load-more stays enabled until the adapter holds as many rows as the server's
 * totalElements.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.PromotionRecordAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 活动记录：我报名的线下活动，分页列出；点击进入活动详情，待核销的出示会员码，已完成的去晒单
 */
public class ActivityRecordListActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView mTitleBarView;
    private SuperSwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private PromotionRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTitleBarView.setTitleString(R.string.promotion_record);
        mTitleBarView.setLeftBtActivityFinish(this);
        // Pull to refresh and push to load more both end in loadData with isSilent true.
        initRefreshLayout(mRefresh);

        mAdapter = new PromotionRecordAdapter(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The first load is a refresh with the loading dialog shown.
        loadData(true, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 核销、晒单后状态会变
        loadData(true, true);
    }

    /**
     * super must run first: it sets pageIndex to 0 for a refresh, or adds one for load-more,
     * before loadRecords reads it.
     */
    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        loadRecords(isRefresh, isSilent);
    }

    private void loadRecords(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "OFFLINE_ACTIVITIES");
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getDrawRecordList(map, new CustomSubscriber<BasePageEntity<DrawRecordListEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Here isSilent means no loading dialog is shown.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // Undoes the page step so the next load-more asks for the same page again; after a
                // refresh pageIndex is already 0 and stays 0.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<DrawRecordListEntity> result) {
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
                    mAdapter.setNewData(new ArrayList<DrawRecordListEntity>());
                } else {
                    mPageIndexMinus1();
                }
                // For example, totalElements 23 with 23 rows loaded disables load-more, while 20
                // rows keeps it on; a null result leaves it enabled.
                mRefresh.setLoadMoreEnable(result == null || result.totalElements != mAdapter.getData().size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_bt:
                // 待核销：出示会员码给商家扫码核销
                new MemberCodePopuoWindow(this, mTitleBarView).show();
                break;
            case R.id.show_order_bt:
                startActivity(new Intent(this, ShowOrderListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "活动记录";
    }
}
