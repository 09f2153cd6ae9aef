/*
 * Lists order-showing entries in a two-column staggered grid under a pull-to-refresh layout. It
 * keeps separate page counters for a latest and a hot listing, and latestSelected chooses which
 * one is used. onViewCreated, pull-down and the refresh button all go through refreshData.
 * refreshData checks the network first, then either resets the current counter and calls loadData,
 * or swaps the list for the network error layout. Push-to-load-more advances the current counter
 * before calling loadData.
 */
package com.galrolio.brushaward.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.RecyclerItemClickListener;
import com.galrolio.brushaward.adapter.ShowOrderListAdapter;
import com.galrolio.brushaward.entity.ShowOrderListEntity;
import com.galrolio.brushaward.utils.LocationUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;

public class ShowOrderFragment extends BaseFragment implements RecyclerItemClickListener {

    private TitleBarView titlebarview;

    private android.support.v7.widget.RecyclerView recyclerView;

    private  ShowOrderListAdapter orderAdapter;

    private SuperSwipeRefreshLayout refreshLayout;

    private View rootView;

    /**
     * Zero-based page counters, one per listing. Only the one picked by latestSelected changes on
     * refresh, load-more or decrement.
     */
    private int latestPage = 0;
    private int hotPage = 0;

    /**
     * True selects the latest listing and latestPage; false selects hotPage.
     */
    private boolean latestSelected = true;
    private LinearLayout networkErrorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_show_order, container, false);
        // Views are looked up by hand. The ButterKnife bind call afterward connects the @OnClick
        // handler on btn_refresh, as no field here uses @BindView.
        titlebarview = (TitleBarView) rootView.findViewById(R.id.titlebarview);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout = (SuperSwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        networkErrorLayout = (LinearLayout) rootView.findViewById(R.id.network_error_refresh);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected String getPageName() {
        return "晒单";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideError();
        initRecyclerView();
        initRefreshListeners();
        refreshData();
        onRefreshDone();
    }

    @Override
    public void onItemClick(Object data, int position) {

    }

    private void onRefreshDone() {
    }

    private void initRecyclerView() {
        ArrayList<ShowOrderListEntity.ShowOrderDetailEntity> dateList = new ArrayList<ShowOrderListEntity.ShowOrderDetailEntity>();
        orderAdapter = new ShowOrderListAdapter(dateList, getActivity());
        orderAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setFocusable(false);
        // Two vertical columns, with items of differing heights laid out across both.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // This tells the RecyclerView that adapter changes do not alter its own size. With nested
        // scrolling off, it does not pass its scrolling to a nested-scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Steps the chosen listing's counter back by one and stops at 0, so a counter never goes
     * negative.
     */
    private void decrementPage(boolean latestSelected) {
        if (latestSelected) {
            if (latestPage != 0) {
                latestPage--;
            }
        } else {
            if (hotPage != 0) {
                hotPage--;
            }
        }
    }

    private void resetPage(boolean latestSelected) {
    }

    public void loadData(boolean latestSelected) {
    }

    private void showError() {
    }

    private void hideError() {
    }

    private void initRefreshListeners() {
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
                onRefreshDone();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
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
     * The counter moves forward before loadData is called, so it already holds the next page. From
     * latestPage 0, one load-more leaves it at 1.
     */
    private void loadMore() {
        if (latestSelected) {
            latestPage++;
        } else {
            hotPage++;
        }
        loadData(latestSelected);
    }

    @OnClick(R.id.btn_refresh)
    public void onClick() {
        refreshData();
        onRefreshDone();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Without a network, the list is hidden, the error layout is shown and the page counters
        // are untouched. With one, the current counter returns to 0 and load-more is re-enabled
        // before loading.
        boolean networkEnable = LocationUtils.isNetworkAvailable();
        if (networkEnable) {
            if (latestSelected) {
                latestPage = 0;
            } else {
                hotPage = 0;
            }
            refreshLayout.setLoadMoreEnable(true);
            loadData(latestSelected);
            if (networkErrorLayout != null) {
                networkErrorLayout.setVisibility(View.GONE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (networkErrorLayout != null) {
                networkErrorLayout.setVisibility(View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
