/*
 * Lists the user's draw records a page at a time with pull-to-refresh and load-more. loadData lets
 * the base class set pageIndex, and loadRecords then fetches that page and either replaces the
 * adapter data on refresh or appends it. A row tap opens the record's detail by id. The adapter is
 * built with this activity, and onClick acts only on views whose tag holds a record or a detail,
 * then shares or opens the matching screen.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.DrawRecordAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 派奖记录：我参与过的抽奖，分页列出；点击进入派奖详情，行内按钮分享、再来一次、查看物流、领奖、晒单
 */
public class DrawRecordListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as a field because sharing passes it to ShareEntity as well as setting its title.
     */
    private TitleBarView mTitleBarView;
    private SuperSwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private DrawRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTitleBarView.setTitleString(R.string.prize_record);
        mTitleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(mRefresh);

        mAdapter = new DrawRecordAdapter(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position equal to or past the data size is ignored.
                if (adapter.getData().size() > position) {
                    DrawRecordListEntity entity = (DrawRecordListEntity) adapter.getData().get(position);
                    startActivity(new Intent(DrawRecordListActivity.this, DrawRecordDetailActivity.class)
                            .putExtra("data_id", entity.id));
                }
            }
        });
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        // Kept separate so the request starts only after super.loadData has moved pageIndex.
        loadRecords(isRefresh, isSilent);
    }

    private void loadRecords(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getDrawRecordList(map, new CustomSubscriber<BasePageEntity<DrawRecordListEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // A silent load shows no dialog, but both callbacks still dismiss it.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // On failure the list is left as it was and mPageIndexMinus1 is called, the same
                // call made when a load-more returns nothing.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<DrawRecordListEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        // A refresh replaces every row, while a later page is appended after the
                        // rows already shown.
                        mAdapter.setNewData(result.data);
                    } else {
                        mAdapter.addData(result.data);
                    }
                } else if (isRefresh) {
                    // A refresh with no rows sets an empty list, so stale records do not stay
                    // visible.
                    mAdapter.setNewData(new ArrayList<DrawRecordListEntity>());
                } else {
                    // 没有下一页了，页码退回
                    mPageIndexMinus1();
                }
                // Load-more stays on until the adapter holds totalElements rows. For example, a
                // total of 25 with 20 shown keeps it on, and 25 shown turns it off. A null result
                // also leaves it on.
                mRefresh.setLoadMoreEnable(result == null || result.totalElements != mAdapter.getData().size());
            }
        });
    }

    /**
     * 行内按钮：tag 为该行的记录（再来一次按钮在有详情时为详情）
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // A tag of any other type, or a record whose luckyDrawDataDTO is null, makes the click do
        // nothing.
        DrawRecordDetailEntity detail = null;
        if (tag instanceof DrawRecordListEntity) {
            detail = ((DrawRecordListEntity) tag).luckyDrawDataDTO;
        } else if (tag instanceof DrawRecordDetailEntity) {
            detail = (DrawRecordDetailEntity) tag;
        }
        if (detail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.share:
                ShareEntity shareEntity = new ShareEntity(this, mTitleBarView);
                // The share text depends on detail.win: one string for a winning record, another
                // for taking part, and both are filled with the title.
                shareEntity.mShareName = detail.win ? getString(R.string.i_win_the_prize_you_waiting, detail.title)
                        : getString(R.string.i_take_part_in, detail.title);
                shareEntity.mThumbUrl = detail.firstPhoto;
                shareEntity.mShareProductId = detail.promotionShelvesStoreId;
                shareEntity.umShareListener = shareListener;
                shareEntity.mShareType = 1000;
                ShareUtils.fullShare(shareEntity);
                break;
            case R.id.draw_again_bt:
                // Each of these buttons needs its own id on the detail and does nothing when that
                // id is empty.
                if (!TextUtils.isEmpty(detail.promotionShelvesStoreId)) {
                    startActivity(new Intent(this, DrawProductDetailActivity.class).putExtra("data_id", detail.promotionShelvesStoreId));
                }
                break;
            case R.id.logistics_bt:
                if (!TextUtils.isEmpty(detail.orderId)) {
                    startIntentLogisticsInfoActivity(this, detail.orderId);
                }
                break;
            case R.id.get_prize_bt:
                if (!TextUtils.isEmpty(detail.participantId)) {
                    startActivity(new Intent(this, LuckyRecordDetailActivity.class).putExtra("data_id", detail.participantId));
                }
                break;
            case R.id.show_order_bt:
                // Show-order opens the general list and passes no record id.
                startActivity(new Intent(this, ShowOrderListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        // Returned to the base class as this page's name.
        return "派奖记录";
    }
}
