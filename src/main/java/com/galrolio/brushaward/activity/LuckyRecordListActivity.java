/*
 * Lists a user's lucky-draw records in one RecyclerView that swaps between two adapters: won
 * products filtered by receive status, and cash coupons. A tab or status click clears the shown
 * adapter and reloads from the first page. loadData picks the endpoint from isCouponTab, and
 * PageSubscriber merges each page into the adapter it was created for. Callbacks from both
 * adapters open detail, logistics, order or product screens, or share through ShareUtils.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.CashCouponAdapter;
import com.galrolio.brushaward.adapter.LuckyRecordAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 幸运记录：中奖的商品（待领取、已领取、已过期）和中奖得到的现金券，分页列出
 */
public class LuckyRecordListActivity extends BaseActivity implements View.OnClickListener,
        LuckyRecordAdapter.OnProductClickListener, CashCouponAdapter.CouponActionListener {

    TitleBarView mTitleBarView;
    View productStatueLayout;
    View cashLine;
    View productLine;
    TextView cashCoupon;
    TextView product;
    TextView waitReceive;
    TextView pickupAlready;
    TextView overdue;
    SuperSwipeRefreshLayout mRefresh;
    EmptyRecyclerView mRecyclerView;

    /**
     * Shows won products; its item clicks and button callbacks both come back to this activity.
     */
    private LuckyRecordAdapter mProductAdapter;
    /**
     * Shows cash coupons; coupon buttons reach this activity through CouponActionListener.
     */
    private CashCouponAdapter mCouponAdapter;
    /** 当前是否是现金券页 */
    private boolean isCouponTab = false;
    /** 商品页选中的领取状态 */
    private TextView mStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_record_list);
        ButterKnife.bind(this);
        mTitleBarView.setTitleString(R.string.lucky_record);
        mTitleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(mRefresh);

        mProductAdapter = new LuckyRecordAdapter(this, this);
        mProductAdapter.setOnProductClick(this);
        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position outside the current data list.
                if (adapter.getData().size() > position) {
                    openRecordDetail((DrawRecordListEntity) adapter.getData().get(position));
                }
            }
        });
        mCouponAdapter = new CashCouponAdapter(this);
        mCouponAdapter.addCashCouponListener(this);
        mCouponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Same guard for the coupon list.
                if (adapter.getData().size() > position) {
                    onCouponRootClick((DiscountCouponEntity) adapter.getData().get(position));
                }
            }
        });
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        cashCoupon.setOnClickListener(this);
        product.setOnClickListener(this);
        waitReceive.setOnClickListener(this);
        pickupAlready.setOnClickListener(this);
        overdue.setOnClickListener(this);
        // The default status must be set first: selectTab(false) calls selectStatus(mStatusView).
        // With null, no status would be selected and loadData would send "OVERDUE".
        mStatusView = waitReceive;
        // Opens on the product tab, which starts the first load.
        selectTab(false);
    }

    /**
     * A silent refresh: isSilent true skips the loading dialog, and the current tab and status are
     * kept.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 从详情、地址、物流页回来时状态可能已变
        loadData(true, true);
    }

    @Override
    public void onClick(View v) {
        // Both tab ids go to selectTab; the three status ids share one branch that passes the
        // clicked view as the new status.
        switch (v.getId()) {
            case R.id.cashCoupon:
                selectTab(true);
                break;
            case R.id.product:
                selectTab(false);
                break;
            case R.id.waitReceive:
            case R.id.pickupAlready:
            case R.id.overdue:
                selectStatus((TextView) v);
                break;
            default:
                break;
        }
    }

    /**
     * Sets isCouponTab before any load, because loadData and PageSubscriber's tab check both read
     * it.
     */
    private void selectTab(boolean coupon) {
        isCouponTab = coupon;
        cashCoupon.setSelected(coupon);
        product.setSelected(!coupon);
        cashLine.setVisibility(coupon ? View.VISIBLE : View.INVISIBLE);
        productLine.setVisibility(coupon ? View.INVISIBLE : View.VISIBLE);
        // GONE hides the status row on the coupon tab and frees its space.
        productStatueLayout.setVisibility(coupon ? View.GONE : View.VISIBLE);
        if (coupon) {
            mRecyclerView.setAdapter(mCouponAdapter);
            // Clears the old coupons so stale rows don't show while page one loads.
            mCouponAdapter.setNewData(new ArrayList<DiscountCouponEntity>());
            loadData(true, false);
        } else {
            mRecyclerView.setAdapter(mProductAdapter);
            // Reloads with the kept status, so going back to products restores the last chosen
            // status.
            selectStatus(mStatusView);
        }
    }

    /**
     * Exactly one of the three status views ends up selected; the product list is emptied and
     * refreshed from the first page.
     */
    private void selectStatus(TextView statusView) {
        mStatusView = statusView;
        waitReceive.setSelected(statusView == waitReceive);
        pickupAlready.setSelected(statusView == pickupAlready);
        overdue.setSelected(statusView == overdue);
        mProductAdapter.setNewData(new ArrayList<DrawRecordListEntity>());
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        // Runs first with the same flags; pageIndex and pageSize are inherited and read after it.
        super.loadData(isRefresh, isSilent);
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        if (isCouponTab) {
            // The coupon request is limited to the cash-ticket coupon type.
            map.put("couponTypeCode", "COUPON_TYPE_CASH_TICKET");
            RetrofitRequest.getCouponList(map, new PageSubscriber<DiscountCouponEntity>(isRefresh, isSilent, true));
        } else {
            // 待领取、已领取、已过期
            map.put("status", mStatusView == waitReceive ? "PADDING_RECEIVE" : mStatusView == pickupAlready ? "ALREADY_RECEIVE" : "OVERDUE");
            // Any mStatusView other than waitReceive or pickupAlready, including overdue, sends
            // "OVERDUE".
            RetrofitRequest.getLuckyRecordList(map, new PageSubscriber<DrawRecordListEntity>(isRefresh, isSilent, false));
        }
    }

    /**
     * 一页记录：刷新时替换、加载更多时追加；回来时已切到另一页签的结果丢弃
     */
    private class PageSubscriber<T> extends CustomSubscriber<BasePageEntity<T>> {
        private final boolean isRefresh;
        private final boolean isSilent;
        /**
         * Records which tab the request was made for, so onNext can detect a tab switch.
         */
        private final boolean forCoupon;

        PageSubscriber(boolean isRefresh, boolean isSilent, boolean forCoupon) {
            super(LuckyRecordListActivity.this);
            this.isRefresh = isRefresh;
            this.isSilent = isSilent;
            this.forCoupon = forCoupon;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Silent loads skip the dialog; dismissLoadingDialog is still called on both outcomes.
            if (!isSilent) {
                showLoadingDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissLoadingDialog();
            setRefreshFinish(mRefresh);
            // Calls mPageIndexMinus1, as an empty load-more page does below, so the failed page is
            // not kept as loaded.
            mPageIndexMinus1();
        }

        @Override
        public void onNext(BasePageEntity<T> result) {
            super.onNext(result);
            dismissLoadingDialog();
            setRefreshFinish(mRefresh);
            // Drops a page whose tab is no longer shown. For example, a coupon reply arriving
            // after the user went back to products is ignored. The dialog and refresh indicator
            // are cleared first.
            if (forCoupon != isCouponTab) {
                return;
            }
            // A null result or null data is handled as an empty page.
            List<T> data = result != null && result.data != null ? result.data : new ArrayList<T>();
            // Only an empty load-more page steps the index back; an empty refresh just shows no
            // rows.
            if (!isRefresh && data.isEmpty()) {
                mPageIndexMinus1();
            }
            int count;
            if (forCoupon) {
                // Starts empty on refresh and from a copy of the shown rows on load more. For
                // example, 10 rows plus a page of 10 gives 20.
                List<DiscountCouponEntity> list = new ArrayList<>(isRefresh ? new ArrayList<DiscountCouponEntity>() : mCouponAdapter.getData());
                // The cast holds because loadData pairs forCoupon true only with
                // DiscountCouponEntity.
                list.addAll((List<DiscountCouponEntity>) data);
                mCouponAdapter.setNewData(list);
                count = list.size();
            } else {
                List<DrawRecordListEntity> list = new ArrayList<>(isRefresh ? new ArrayList<DrawRecordListEntity>() : mProductAdapter.getData());
                list.addAll((List<DrawRecordListEntity>) data);
                mProductAdapter.setNewData(list);
                count = list.size();
            }
            // Load more stays on while the server total differs from the rows shown. A total of 25
            // with 20 shown keeps it on; 25 of 25 turns it off. A null result leaves it on.
            mRefresh.setLoadMoreEnable(result == null || result.totalElements != count);
        }
    }

    @Override
    public void onShare(DrawRecordListEntity entity) {
        // Shares only when the record carries its draw data, using its title, first photo and
        // shelves store id.
        if (entity != null && entity.luckyDrawDataDTO != null) {
            DrawRecordDetailEntity detail = entity.luckyDrawDataDTO;
            share(getString(R.string.i_win_the_prize_you_waiting, detail.title), detail.firstPhoto, detail.promotionShelvesStoreId, 1200);
        }
    }

    @Override
    public void drawAgain(DrawRecordListEntity entity) {
        // Needs a shelves store id to open the product's draw page.
        if (entity != null && entity.luckyDrawDataDTO != null && !TextUtils.isEmpty(entity.luckyDrawDataDTO.promotionShelvesStoreId)) {
            startActivity(new Intent(this, DrawProductDetailActivity.class).putExtra("data_id", entity.luckyDrawDataDTO.promotionShelvesStoreId));
        }
    }

    @Override
    public void onShowOrder(DrawRecordListEntity entity) {
        startActivity(new Intent(this, ShowOrderListActivity.class));
    }

    @Override
    public void checkTheLogistics(DrawRecordListEntity entity) {
        // Needs an order id to open logistics.
        if (entity.luckyDrawDataDTO != null && !TextUtils.isEmpty(entity.luckyDrawDataDTO.orderId)) {
            startIntentLogisticsInfoActivity(this, entity.luckyDrawDataDTO.orderId);
        }
    }

    /**
     * 添加收货地址在中奖详情页完成
     */
    @Override
    public void addAddress(DrawRecordListEntity entity, int index) {
        openRecordDetail(entity);
    }

    /**
     * 立即领取：详情页出示会员码
     */
    @Override
    public void immediatelyGet(DrawRecordListEntity entity) {
        openRecordDetail(entity);
    }

    /**
     * Shared by item click, addAddress and immediatelyGet; a record without an id opens nothing.
     */
    private void openRecordDetail(DrawRecordListEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.id)) {
            startActivity(new Intent(this, LuckyRecordDetailActivity.class).putExtra("data_id", entity.id));
        }
    }

    @Override
    public void onCouponShare(DiscountCouponEntity coupon) {
        // Uses the same share text resource as products, filled with the coupon's promotion name,
        // photo and shelves id.
        share(getString(R.string.i_win_the_prize_you_waiting, coupon.promotionName), coupon.mainPhoto, coupon.shelvesId, 1200);
    }

    @Override
    public void onCouponUseNow(DiscountCouponEntity coupon) {
        if (!TextUtils.isEmpty(coupon.shelvesId)) {
            startActivity(new Intent(this, DrawProductDetailActivity.class).putExtra("data_id", coupon.shelvesId));
        }
    }

    @Override
    public void onCouponRootClick(DiscountCouponEntity coupon) {
        if (coupon != null && !TextUtils.isEmpty(coupon.id)) {
            // The coupon detail screen reads the id from "data_", not "data_id".
            startActivity(new Intent(this, LuckRecordDetailDiscountCouponActivity.class).putExtra("data_", coupon.id));
        }
    }

    private void share(String name, String thumbUrl, String productId, int shareType) {
        // The share entity is built with the title bar view; the inherited shareListener receives
        // the share result.
        ShareEntity shareEntity = new ShareEntity(this, mTitleBarView);
        shareEntity.mShareName = name;
        shareEntity.mThumbUrl = thumbUrl;
        shareEntity.mShareProductId = productId;
        shareEntity.umShareListener = shareListener;
        shareEntity.mShareType = shareType;
        ShareUtils.fullShare(shareEntity);
    }

    @Override
    protected String getPageName() {
        return "幸运记录";
    }
}
