/*
 * Lists the earning tasks the user has joined, paged through BaseActivity's loadData, and routes
 * taps on each row. The action button opens the withdrawal screen or the task, depending on
 * markeStatus. The image opens the task. The share button fills a ShareEntity from the task's
 * texts and poster. Every handler finds its GainCashEntity in the tapped view's tag.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.GainCashAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.GainCashEntity;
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
 * 赚钱记录：我参与过的赚钱任务，分页列出；按任务状态去提现或继续赚钱，可分享海报
 */
public class GainCashRecordActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView mTitleBarView;
    private SuperSwipeRefreshLayout mRefresh;
    private GainCashAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTitleBarView.setTitleString(R.string.gain_cash_record_string);
        mTitleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(mRefresh);

        mAdapter = new GainCashAdapter(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        initEmptyAndNetwordErrView(mAdapter, recyclerView);
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        loadRecords(isRefresh, isSilent);
    }

    private void loadRecords(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getMarkePart(map, new CustomSubscriber<BasePageEntity<GainCashEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Silent loads keep the loading dialog hidden.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A failed page steps the page index back, so the next load-more retries it.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<GainCashEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A non-empty page replaces the list on refresh or is appended on load-more. An
                // empty refresh clears the list, and an empty load-more steps the page index back.
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        mAdapter.setNewData(result.data);
                    } else {
                        mAdapter.addData(result.data);
                    }
                } else if (isRefresh) {
                    mAdapter.setNewData(new ArrayList<GainCashEntity>());
                } else {
                    mPageIndexMinus1();
                }
                // Load-more stays on until the rows held equal the server's totalElements. For
                // example, 20 of 20 turns it off, while 20 of 35 keeps it on. A null result leaves
                // it on. No header rows are subtracted here.
                mRefresh.setLoadMoreEnable(result == null || result.totalElements != mAdapter.getData().size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_gain_cash:
                // The button's tag holds the whole GainCashEntity. Any markeStatus other than the
                // two checked does nothing.
                GainCashEntity entity = (GainCashEntity) v.getTag();
                if (TextUtils.equals("withdraw", entity.markeStatus)) {
                    // The withdrawal screen is given the minimum-amount key as its type extra.
                    startActivity(new Intent(this, WithdrawalActivity.class).putExtra("type", "APP_WITHDRAWAL_MIN_AMOUNT"));
                } else if (TextUtils.equals("makeMoney", entity.markeStatus)) {
                    openTask(entity);
                }
                break;
            case R.id.bt_share:
                GainCashEntity shareTask = (GainCashEntity) v.getTag();
                // The texts, the poster as thumbnail and the promoId come from the tapped task.
                // The outcome goes to the inherited shareListener.
                ShareEntity shareEntity = new ShareEntity(this, mTitleBarView);
                shareEntity.mShareName = shareTask.shareTitle;
                shareEntity.mShareContent = shareTask.shareContent;
                shareEntity.mThumbUrl = shareTask.posterUrl;
                shareEntity.mShareProductId = shareTask.promoId;
                shareEntity.umShareListener = shareListener;
                ShareUtils.fullShare(shareEntity);
                break;
            case R.id.img_app:
                // The image keeps its task under the tag_image_info key, not the default tag.
                openTask((GainCashEntity) v.getTag(R.id.tag_image_info));
                break;
            default:
                break;
        }
    }

    /**
     * 下载类任务进下载详情，其余进活动详情（与赚钱列表相同）
     */
    private void openTask(GainCashEntity entity) {
        // Download tasks are opened by the task's own id and all others by promoId. The two detail
        // screens read different ids from the same data_id extra.
        if (TextUtils.equals("MARKE_DOWN", entity.markeTypeCode)) {
            startActivity(new Intent(this, DownLoadGainCashDetailActivity.class).putExtra("data_id", entity.id));
        } else {
            startActivity(new Intent(this, DrawProductDetailActivity.class).putExtra("data_id", entity.promoId));
        }
    }

    @Override
    protected String getPageName() {
        return "赚钱记录";
    }
}
