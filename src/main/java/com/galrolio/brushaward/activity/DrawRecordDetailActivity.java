/*
 * Shows one draw record's detail and, below it, a paged list that switches between participating
 * users and past winners. The detail is fetched first by id. When it arrives it goes to the
 * adapter and the current tab's list is reloaded from page 0, because both list requests are built
 * from the detail's fields. Pull-to-refresh and load-more go through loadData, which keeps a
 * zero-based page counter for each tab and steps it back when a page fails or comes back empty.
 * The title bar and the adapter report their clicks to onClick, which shares the record or opens
 * related screens.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.CountDownEndListener;
import com.galrolio.brushaward.adapter.DrawRecordDetailAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CountDownView.CountdownView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class DrawRecordDetailActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView titleBar;
    private SuperSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DrawRecordDetailAdapter adapter;
    private String dataId;
    /**
     * Null until requestDetail succeeds; both list loaders and most click cases check it first and
     * do nothing (or show a toast) while it is null.
     */
    private DrawRecordDetailEntity detailEntity;
    /***
     * 记录当前是否处于参与用户模式，默认为是
     */
    private boolean isParticipateTab = true;

    /**
     * Starts at 1, but every refresh sets it to 0 before any request, so pages sent to the server
     * are zero-based.
     */
    private int participatePage = 1;
    /**
     * Kept apart from participatePage so each tab pages on its own; a tab switch triggers a
     * refresh, which resets the counter for that tab.
     */
    private int luckyPage = 1;
    /**
     * Taken from the "is_ok" extra and passed only to the adapter.
     */
    private boolean fromDrawHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_record_detail);
        // Without extras nothing is initialised or loaded, and the screen stays on its bare
        // layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("data_id")) {
                dataId = bundle.getString("data_id");
            }
            if (bundle.containsKey("is_ok")) {
                fromDrawHistory = bundle.getBoolean("is_ok", false);
            }
            // Order matters: initShareListener binds the views, and initAdapter and initTitleBar
            // use the recycler view and title bar bound there.
            initShareListener();
            initAdapter();
            initTitleBar();
            // On this first call detailEntity is still null, so the list loader returns at once;
            // the list is actually fetched from requestDetail's onNext.
            loadData(true, false);
        }
    }

    /**
     * The refresh flag is not read here; silent only decides whether a loading dialog is shown.
     */
    private void requestDetail(final boolean refresh, final boolean silent) {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataId);
        RetrofitRequest.getDrawRecordDetail(params, new CustomSubscriber<DrawRecordListEntity>(this) {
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
                setRefreshFinish(refreshLayout);
            }

            @Override
            public void onNext(DrawRecordListEntity o) {
                super.onNext(o);
                dismissLoadingDialog();
                // Both success and failure end the refresh animation and close the dialog, so
                // neither is left showing when the request ends.
                setRefreshFinish(refreshLayout);
                if (o != null && o.luckyDrawDetailsDTO != null) {
                    detailEntity = o.luckyDrawDetailsDTO;
                    // The id returned by the server replaces the one from the intent, so later
                    // refreshes use the server's value.
                    dataId = o.id;
                    adapter.setDetailEntity(detailEntity);
                    // Detail is loaded; fetch the list of the current tab
                    if (isParticipateTab) {
                        // A fresh detail can change drawType or period ids, so the list is always
                        // restarted at page 0 instead of continuing.
                        participatePage = 0;
                        loadParticipateUsers(true, false);
                    } else {
                        luckyPage = 0;
                        loadLuckyUsers(true, false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_left:
                onBackPressed();
                break;
            // Sharing needs a loaded detail; the message text depends on whether the record won,
            // and the image and product id come from the detail.
            case R.id.bt_right: {
                if (detailEntity == null) {
                    ToastUtils.showShortCustomToast("暂无订单信息");
                    return;
                }
                ShareEntity shareEntity = new ShareEntity(this, titleBar);
                if (!detailEntity.win) {
                    shareEntity.mShareName = getString(R.string.i_take_part_in, detailEntity.title);
                } else {
                    shareEntity.mShareName = getString(R.string.i_win_the_prize_you_waiting, detailEntity.title);
                }
                shareEntity.mThumbUrl = detailEntity.firstPhoto;
                shareEntity.mShareProductId = detailEntity.promotionShelvesStoreId;
                shareEntity.umShareListener = shareListener;
                shareEntity.mShareType = 1000;
                ShareUtils.fullShare(shareEntity);
                break;
            }
            case R.id.draw_again: {
                MobclickAgent.onEvent(this, "mine_pjjl_fbd_joinagain");
                // Needs a non-empty promotionShelvesStoreId; otherwise the click is ignored. The
                // same id is the "data_id" extra of the product screen.
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.promotionShelvesStoreId)) {
                    Intent it = new Intent(this, DrawProductDetailActivity.class);
                    it.putExtra("data_id", detailEntity.promotionShelvesStoreId);
                    startActivity(it);
                }
                break;
            }
            case R.id.check_detail: {
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.participantId)) {
                    Intent it = new Intent(this, LuckyRecordDetailActivity.class);
                    it.putExtra("data_id", detailEntity.participantId);
                    startActivity(it);
                }
                break;
            }
            case R.id.participate_user: {
                if (detailEntity != null) {
                    Intent it = new Intent(this, ParticipateNumberActivity.class);
                    // Passes the whole detail object instead of an id, so the next screen needs no
                    // extra request.
                    it.putExtra("data_entry", detailEntity);
                    startActivity(it);
                }
                break;
            }
            case R.id.participate_user_bt:
                MobclickAgent.onEvent(this, "mine_pjjl_fbd_cyyh");
                isParticipateTab = true;
                // Load-more may have been turned off when the other tab reached its total, so it
                // is turned back on before the new tab reloads.
                refreshLayout.setLoadMoreEnable(true);
                adapter.setDetailButtonType(isParticipateTab);
                // A full refresh: the detail is fetched again and the chosen tab's page is reset
                // to 0.
                loadData(true, false);
                break;
            case R.id.past_publish_bt:
                MobclickAgent.onEvent(this, "mine_pjjl_fbd_wqjx");
                isParticipateTab = false;
                refreshLayout.setLoadMoreEnable(true);
                adapter.setDetailButtonType(isParticipateTab);
                loadData(true, false);
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "派奖详情页";
    }

    @Override
    public void loadData(boolean refresh, boolean silent) {
        super.loadData(refresh, silent);
        // Only a refresh fetches the detail again; load-more just asks for the next page of the
        // current tab.
        if (refresh) {
            requestDetail(refresh, silent);
        }
        if (isParticipateTab) {
            if (refresh) {
                participatePage = 0;
            } else {
                // Advanced before the request; the callbacks step it back on error or on an empty
                // page, so the next load-more asks for the same page again.
                participatePage += 1;
            }
            loadParticipateUsers(refresh, silent);
        } else {
            if (refresh) {
                luckyPage = 0;
            } else {
                luckyPage += 1;
            }
            loadLuckyUsers(refresh, silent);
        }
    }

    /**
     * refresh and silent are not read here; page 0 versus later pages is decided from
     * participatePage.
     */
    private void loadParticipateUsers(boolean refresh, boolean silent) {
        if (detailEntity == null) {
            setRefreshFinish(refreshLayout);
            return;
        }
        Map<String, String> params = new HashMap<>();
        String method = "promtion/participateUser";
        // drawType chooses the endpoint and its key. Timed draws use timablePeriodId, password
        // draws use commandPeriodId, and any other or empty type posts to
        // "promtion/participateUser" with the product id and the record id.
        if (!TextUtils.isEmpty(detailEntity.drawType)) {
            switch (detailEntity.drawType) {
                case "PROMO_PARTICIPANT_TYPE_TIMABLE":
                    method = "promtion/getTimablePartList";
                    params.put("size", String.valueOf(pageSize));
                    params.put("page", String.valueOf(participatePage));
                    params.put("periodId", detailEntity.timablePeriodId);
                    break;
                case "PROMO_PARTICIPANT_TYPE_PWD":
                    method = "promtion/getCommandPartList";
                    params.put("size", String.valueOf(pageSize));
                    params.put("page", String.valueOf(participatePage));
                    params.put("periodId", detailEntity.commandPeriodId);
                    break;
                default:
                    params.put("size", String.valueOf(pageSize));
                    params.put("page", String.valueOf(participatePage));
                    params.put("id", detailEntity.promotionShelvesStoreId);
                    params.put("participateId", detailEntity.id);
                    break;
            }
        } else {
            params.put("size", String.valueOf(pageSize));
            params.put("page", String.valueOf(participatePage));
            params.put("id", detailEntity.promotionShelvesStoreId);
            params.put("participateId", detailEntity.id);
        }
        RetrofitRequest.getTimablePartList(method, params, new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reverses the increment made in loadData so a failed load-more can be retried;
                // page 0 is never moved below zero.
                if (participatePage != 0) {
                    participatePage -= 1;
                }
                setRefreshFinish(refreshLayout);
            }

            @Override
            public void onNext(BasePageEntity<ParticipateUserEntity> drawRecordListEntityBasePageEntity) {
                super.onNext(drawRecordListEntityBasePageEntity);
                setRefreshFinish(refreshLayout);
                if (drawRecordListEntityBasePageEntity != null && drawRecordListEntityBasePageEntity.data != null) {
                    // Page 0 replaces the adapter's list; later pages are passed to the append
                    // setter.
                    if (participatePage == 0) {
                        adapter.setNewParticipateRecordList(drawRecordListEntityBasePageEntity.data);
                    } else {
                        adapter.setParticipateRecordList(drawRecordListEntityBasePageEntity.data);
                    }
                    if (drawRecordListEntityBasePageEntity.data.size() == 0 && participatePage != 0) {
                        participatePage -= 1;
                    }
                }
                // Load-more is turned off once the server total equals the adapter item count
                // minus 2. For example, totalElements 25 and an item count of 27 turn it off.
                if (drawRecordListEntityBasePageEntity != null && drawRecordListEntityBasePageEntity.totalElements == adapter.getItemCount() - 2) {
                    refreshLayout.setLoadMoreEnable(false);
                }
            }
        });
    }

    private void loadLuckyUsers(boolean refresh, boolean silent) {
        // Also needs promotionShelvesStoreId, which is sent as the product key of this request.
        if (detailEntity == null || TextUtils.isEmpty(detailEntity.promotionShelvesStoreId)) {
            setRefreshFinish(refreshLayout);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(luckyPage));
        params.put("promotionShelvesStoreId", detailEntity.promotionShelvesStoreId);
        // An empty drawType falls back to the free-grab type string, so the "type" key is always
        // sent.
        params.put("type", TextUtils.isEmpty(detailEntity.drawType) ? "PROMO_PARTICIPANT_TYPE_FREE_GRAB" : detailEntity.drawType);
        RetrofitRequest.getLuckyDrawHistoryList(params, new CustomSubscriber<BasePageEntity<LuckyDrawHistoryEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same rollback as for participants: an error or an empty page undoes the page
                // advance, but never below zero.
                if (luckyPage != 0) {
                    luckyPage -= 1;
                }
                setRefreshFinish(refreshLayout);
            }

            @Override
            public void onNext(BasePageEntity<LuckyDrawHistoryEntity> drawRecordListEntityBasePageEntity) {
                super.onNext(drawRecordListEntityBasePageEntity);
                setRefreshFinish(refreshLayout);
                if (drawRecordListEntityBasePageEntity != null && drawRecordListEntityBasePageEntity.data != null) {
                    if (luckyPage == 0) {
                        adapter.setNewLuckyUserList(drawRecordListEntityBasePageEntity.data);
                    } else {
                        adapter.setLuckyUserList(drawRecordListEntityBasePageEntity.data);
                    }
                    if (drawRecordListEntityBasePageEntity.data.size() == 0 && luckyPage != 0) {
                        luckyPage -= 1;
                    }
                }
                // Uses the same total-versus-item-count-minus-2 test as the participant list to
                // stop load-more on the last page.
                if (drawRecordListEntityBasePageEntity != null && drawRecordListEntityBasePageEntity.totalElements == adapter.getItemCount() - 2) {
                    refreshLayout.setLoadMoreEnable(false);
                }
            }
        });
    }

    /**
     * Despite its name this only binds the three views and sets up the refresh layout via the base
     * class. It must run before any other init step.
     */
    private void initShareListener() {
        titleBar = (TitleBarView) findViewById(R.id.title_bar_view);
        refreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        initRefreshLayout(refreshLayout);
    }

    private void initTitleBar() {
        titleBar.setTitleString(R.string.draw_record_detail_string);
        titleBar.setRightImgId(R.drawable.ic_kj_share);
        // Title bar clicks arrive in onClick as bt_left (back) and bt_right (share).
        titleBar.setOnClickListener(this);
    }

    private void initAdapter() {
        // The activity is passed twice, once as context and once as the click listener. That is
        // how the adapter's buttons (draw again, check detail, participate user, the two tab
        // buttons) reach onClick.
        adapter = new DrawRecordDetailAdapter(this, this);
        // detailEntity is normally still null here; requestDetail sets it on the adapter again
        // once it loads.
        adapter.setDetailEntity(detailEntity);
        adapter.setFromDrawHistroyRecord(fromDrawHistory);
        adapter.setCountDownEndListener(new CountDownEndListener() {
            @Override
            public void onCountDownEnd(CountdownView countdownView) {

            }
        });
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is given every activity result so that shares started from bt_right can
        // report back to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
