/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. onCreate wires the
 * adapter and refresh layout and starts the first load. Each loadData call lets the base class set
 * pageIndex, then asks getCouponList for that page and pageSize. The response either replaces or
 * extends the coupons list, after which the adapter gets the whole list again. The activity
 * handles the adapter's use-button callback itself, and row taps go through a bounds-checked item
 * listener to the same onItemClick.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.CouponAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的卡券: the user's coupons, paged. "Use now" opens the prize the coupon belongs to; a row opens
 * the coupon's detail.
 */
public class CouponActivity extends BaseActivity implements CouponAdapter.OnCouponItemClick {

    private SuperSwipeRefreshLayout mRefresh;
    private CouponAdapter mAdapter;
    /**
     * Every page loaded so far; the adapter is given the whole list after each page.
     */
    private List<DiscountCouponEntity> coupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("我的卡券");

        mRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new CouponAdapter(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.addOnItemClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap at a position equal to or past the data size is ignored instead of failing
                // in get.
                if (adapter.getData().size() > position) {
                    CouponActivity.this.onItemClick((DiscountCouponEntity) adapter.getData().get(position));
                }
            }
        });
        initRefreshLayout(mRefresh);
        // The first load is a visible refresh: it shows the loading dialog and clears coupons once
        // the response arrives.
        loadData(true, false);
    }

    @Override
    public void loadData(final boolean isRefresh, final boolean silent) {
        super.loadData(isRefresh, silent);
        Map<String, String> map = new HashMap<>();
        // Read after super.loadData, so it is the page the base class has just chosen.
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getCouponList(map, new CustomSubscriber<BasePageEntity<DiscountCouponEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // A silent load shows no dialog, but both outcomes still call
                // dismissLoadingDialog.
                if (!silent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog and refresh indicator are ended and mPageIndexMinus1 is
                // called, as for an empty page; the list already shown stays unchanged, even on a
                // refresh.
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<DiscountCouponEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (isRefresh) {
                    // Clearing only on refresh keeps the earlier pages when loading more.
                    coupons.clear();
                }
                // A null entity or null data counts as an empty page. For example, with pageSize
                // 10 a page of 10 keeps load-more on, while a page of 7, or none, turns it off.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    coupons.addAll(entity.data);
                } else {
                    mPageIndexMinus1();
                }
                mAdapter.setNewData(coupons);
                // A page shorter than the page size is the last one.
                mRefresh.setLoadMoreEnable(entity != null && entity.data != null && entity.data.size() >= pageSize);
            }
        });
    }

    @Override
    public void onItemClick(DiscountCouponEntity couponEntity) {
        // Opens the coupon's detail, keyed by its id under the extra "data_".
        startActivity(new Intent(this, LuckRecordDetailDiscountCouponActivity.class).putExtra("data_", couponEntity.id));
    }

    @Override
    public void onUseClick(DiscountCouponEntity couponEntity) {
        // "Use now" opens the product page for shelvesId under "data_id", the same key the record
        // list uses for DrawProductDetailActivity.
        startActivity(new Intent(this, DrawProductDetailActivity.class).putExtra("data_id", couponEntity.shelvesId));
    }
}
