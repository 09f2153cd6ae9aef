/*
 * Shows a paged, two-column grid of user-posted order photos, with one tab for all entries and one
 * for the user's own, and pull-down refresh plus push-up load-more. Each tab keeps its own page
 * index: refreshItemList resets the active one to 0, loadNextPage advances it, and a failed
 * request steps it back. initdata sends the request, replaces the adapter's data for page 0 and
 * appends it otherwise, then turns load-more off once the adapter holds totalElements items.
 * Pending requests are collected so onDestroy can unsubscribe them before the views go away.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.RecyclerItemClickListener;
import com.galrolio.brushaward.adapter.ShowOrderListAdapter;
import com.galrolio.brushaward.entity.ShowOrderListEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 晒单列表界面
 */

public class ShowOrderListActivity extends BaseActivity implements View.OnClickListener, RecyclerItemClickListener {

    private TitleBarView titleBarView;
    private View placeholderView;
    private SuperSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowOrderListAdapter orderAdapter;
    /**
     * Zero-based page numbers sent as "page", one per tab, so switching tabs does not disturb the
     * other tab's position.
     */
    private int allPageIndex = 0, minePageIndex = 0;
    /**
     * Picks which index and which "isAll" value the refresh and load-more paths use.
     */
    private boolean showingAll = true;
    /**
     * Every list request is added here so it can be unsubscribed as a group.
     */
    private final CompositeSubscription pendingRequests = new CompositeSubscription();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initRecyclerView, initRefreshLayout2 and refreshItemList,
        // because all three use the views it finds; refreshItemList then loads the first page of
        // the "all" tab.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_show_order);
        ButterKnife.bind(this);
        initViews();
        initRecyclerView();
        initRefreshLayout2();
        refreshItemList();
        initShareListener();
    }


    @Override
    protected void onDestroy() {
        // Unsubscribes outstanding requests first, so a response arriving later does not touch the
        // adapter or dialogs of a destroyed activity.
        clearPendingRequests();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only records analytics events; the list itself is switched through onItemClick.
        switch (v.getId()) {
            case R.id.show_order_all:
                MobclickAgent.onEvent(this, "mine_singledrying_all");
                break;
            case R.id.show_order_mine:
                MobclickAgent.onEvent(this, "mine_singledrying_mine");
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "晒单";
    }


    @Override
    public void onItemClick(Object object, int position) {
        // The header's tabs come here, not to onClick: each shows its own list from the first page.
        if (position == ShowOrderListAdapter.NEWEST_BT || position == ShowOrderListAdapter.SAME_CITY_BT) {
            // Any tab other than the newest one selects the user's own list.
            showingAll = position == ShowOrderListAdapter.NEWEST_BT;
            refreshItemList();
        }
    }

    private void initShareListener() {
    }

    private void initViews() {
        titleBarView = (TitleBarView) findViewById(R.id.titlebarview);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);

        titleBarView.setTitleString(this.getString(R.string.show_order_string));
        titleBarView.setLeftBtActivityFinish(this);
    }


    /**
     * The adapter starts empty; initdata later fills it. The staggered manager lays items out in 2
     * vertical columns.
     */
    private void initRecyclerView() {
        ArrayList<ShowOrderListEntity.ShowOrderDetailEntity> list = new ArrayList<>();
        orderAdapter = new ShowOrderListAdapter(list, this);
        orderAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setFocusable(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Undoes the increment made by loadNextPage when that page fails, with a floor of 0. Example:
     * the "all" index goes from 2 to 3, the request errors, and it returns to 2, so the next push
     * retries page 3.
     */
    private void decrementPage(boolean isAll) {
        if (isAll) {
            if (allPageIndex != 0) allPageIndex--;
        } else {
            if (minePageIndex != 0) minePageIndex--;
        }
    }

    /**
     * true shows the loading dialog; false hides it and also ends the refresh layout's pull or
     * push animation.
     */
    private void updateLoadingState(boolean isLoad) {
        if (isLoad) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
            setRefreshFinish(refreshLayout);
        }
    }

    /**
     * The page is read once here and captured, so the callbacks compare against the page that was
     * requested even if the index changes meanwhile; "isAll" is sent as the text "true" or
     * "false".
     */
    public void initdata(final boolean isAll) {
        final int page = isAll ? allPageIndex : minePageIndex;
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        map.put("isAll", String.valueOf(isAll));
        CustomSubscriber<ShowOrderListEntity> request = new CustomSubscriber<ShowOrderListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                updateLoadingState(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateLoadingState(false);
                // Rolls back the page index so a failed load-more can be retried for the same
                // page.
                decrementPage(isAll);
            }

            @Override
            public void onNext(ShowOrderListEntity result) {
                super.onNext(result);
                updateLoadingState(false);
                // Page 0 replaces the list, so a refresh does not keep stale rows; later pages are
                // appended.
                if (page == 0) {
                    orderAdapter.setNewData(result.data);
                } else {
                    orderAdapter.addData(result.data);
                }
                // Load-more stays enabled until the adapter's size equals totalElements. Example:
                // totalElements 25 and a page size of 10 give 10, 20, then 25 items, and only
                // after the third page is it switched off.
                refreshLayout.setLoadMoreEnable(result.totalElements != orderAdapter.getData().size());
            }
        };
        // Registered before the request starts, so onDestroy can cancel it even while it is still
        // in flight.
        pendingRequests.add(request);
        RetrofitRequest.getShowOrderList(map, request);
    }

    private void clearPendingRequests() {
        pendingRequests.clear();
    }

    private void initRefreshLayout2() {
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新回调,
                refreshItemList();
                initShareListener();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        //上拉加载回调
        refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }

            @Override
            public void onPushEnable(boolean enable) {

            }

            @Override
            public void onPushDistance(int distance) {
            }
        });
    }

    /**
     * Advances the active tab's index before fetching, and decrementPage reverses it on error.
     */
    private void loadNextPage() {
        if (showingAll) {
            allPageIndex++;
        } else {
            minePageIndex++;
        }
        initdata(showingAll);
    }

    @OnClick(R.id.network_error_refresh)
    public void onClick() {
        // Called from the network-error retry button bound in the view binding, and runs the same
        // path as a pull-down refresh.
        refreshItemList();
        initShareListener();
    }

    //刷新商品列表
    public void refreshItemList() {
        // When offline nothing is requested and the refresh layout is hidden; it is made visible
        // again on the next successful attempt.
        if (NetworkUtils.isNetworkAvailable()) {//网络连接正常
            if (showingAll) {
                allPageIndex = 0;
            } else {
                minePageIndex = 0;
            }
            // Re-enables load-more, which may have been switched off once the earlier list was
            // complete.
            refreshLayout.setLoadMoreEnable(true);
            initdata(showingAll);
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {//网络异常
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

}
