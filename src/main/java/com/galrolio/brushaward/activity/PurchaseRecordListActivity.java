/*
 * Shows the user's purchase orders in two groups, self-pickup and delivery, each with status
 * sub-tabs, and lets the user pay, pick up, review, track or confirm receipt of an order from a
 * row. Each of the nine tabs keeps its own cached rows, page index and server-reported total in
 * three maps keyed by tab code. onClick sets mShipmentType, mCurrentStatus and mCurrentTab and
 * then calls loadRecords, which either shows that tab's cached rows or requests a page with those
 * values. Row buttons in the adapter call back into onClick and carry their order entity as the
 * view tag. mSelectedPosition remembers the row that opened another screen or changed state, so
 * onResume and confirmReceive can reload that one order through loadDetail and replace it in
 * place.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.PurchaseRecordAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.PurchaseRecordDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费记录
 */

public class PurchaseRecordListActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These codes are the keys of mPageNumbers, mDataLists and mTotalCounts. Codes 1 to 4 belong
     * to the self-pickup group and codes 5 to 9 to the delivery group, and mCurrentTab always
     * holds one of them.
     */
    private static final String TAB_CODE_1 = "1";//自取订单全部
    private static final String TAB_CODE_2 = "2";//自取订单待付款
    private static final String TAB_CODE_3 = "3";//自取订单待提货
    private static final String TAB_CODE_4 = "4";//自取订单已提货
    private static final String TAB_CODE_5 = "5";//快递订单全部
    private static final String TAB_CODE_6 = "6";//快递订单待付款
    private static final String TAB_CODE_7 = "7";//快递订单待发货
    private static final String TAB_CODE_8 = "8";//快递订单已发货
    private static final String TAB_CODE_9 = "9";//快递订单已完成

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /** 自取订单 */
    @BindView(R.id.self_pickup_order_bt)
    View mSelfPickupOrderView;
    /** 自取订单-全部 */
    @BindView(R.id.slef_pickup_all)
    View mSelfPickupAllBt;
    /** 自取订单-待付款 */
    @BindView(R.id.slef_pickup_padding_pay)
    View mSelfPickupPaddingPayBt;
    /** 自取订单-待提货 */
    @BindView(R.id.slef_pickup_padding_get)
    View mSelfPickupPaddingGetBt;
    /** 自取订单-已提货 */
    @BindView(R.id.self_pickup_already_receive)
    View mSelfPickupAlreadyReceiveBt;
    /** 快递订单 */
    @BindView(R.id.delivery_order_bt)
    View mDeliveryOrderView;
    /** 快递订单-全部 */
    @BindView(R.id.delivery_all)
    View mDeliveryAllBt;
    /** 快递订单-待付款 */
    @BindView(R.id.delivery_padding_pay)
    View mDeliveryPaddingPayBt;
    /** 快递订单-待发货 */
    @BindView(R.id.delivery_padding_sent)
    View mDeliveryPaddingSentBt;
    /** 快递订单-已发货 */
    @BindView(R.id.delivery_already_sent)
    View mDeliveryAlreadySentBt;
    /** 快递订单-已完成 */
    @BindView(R.id.delivery_already_finish)
    View mDeliveryAlreadyFinishBt;
    /** 自取订单相关 */
    @BindView(R.id.self_pickup_layout)
    LinearLayout mSelfPickupLayout;
    /** 快递订单相关 */
    @BindView(R.id.delivery_layout)
    LinearLayout mDeliveryLayout;

    private PurchaseRecordAdapter mAdapter;
    /**
     * Zero-based page index last requested for each tab. A load-more request increments it before
     * sending, and the increment is undone if that request fails or returns no rows, so the same
     * page is requested again next time.
     */
    private Map<String,Integer> mPageNumbers = new HashMap<>();
    /**
     * Rows collected so far for each tab. While a tab's list is non-empty, a loadRecords call with
     * useCache false shows this list directly and sends no request.
     */
    private Map<String,List<PurchaseRecordDetailEntity>> mDataLists = new HashMap<>();
    /**
     * totalElements from the last page response for each tab. It is compared with the adapter's
     * item count to decide whether load-more stays enabled.
     */
    private Map<String,Integer> mTotalCounts = new HashMap<>();
    /**
     * Sent as the "type" request parameter. The two group buttons switch it between the offline
     * (self-pickup) and online (delivery) values.
     */
    private String mShipmentType = "SHIPMENT_TYPE_OFFLINE";
    /** 当前tab */
    private String mCurrentTab = TAB_CODE_1;
    /**
     * "STATUS_ORDER_WAIT_PAY" 待付款
     * "STATUS_ORDER_WAIT_SHIP" 待发货
     * "STATUS_ORDER_SHIPPED" 已发货
     * "STATUS_ORDER_WAIT_WRITE_OFF" 待提货
     * "STATUS_ORDER_COMPLETED" 已完成
     */
    private String mCurrentStatus = "";
    /**
     * Adapter position of the order last opened or changed. The value -1 means none, and onResume
     * then reloads nothing.
     */
    private int mSelectedPosition = -1;

    private String mPendingOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews and the other setup steps, because they all
        // use the bound views. initShareListener must fill the three maps before the first
        // loadRecords call, because loadRecords unboxes and calls methods on the entries for the
        // current tab.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_record_list);
        ButterKnife.bind(this);
        initViews();
        initRefresh();
        initAdapter();
        initShareListener();
        mSelfPickupOrderView.setSelected(true);
        // Both "All" sub-tabs start selected, so whichever group the user opens first shows "All"
        // highlighted.
        mSelfPickupAllBt.setSelected(true);
        mDeliveryAllBt.setSelected(true);
        // The pickup "All" list is still empty here, so loadRecords(true, false) skips the cached
        // branch and requests page 0.
        loadRecords(true,false);
    }

    @Override
    protected void onResume() {
        // On returning from the detail, comment or payment screen, the remembered order is fetched
        // again and its row is replaced, so a status change shows without reloading the whole tab.
        // The size check skips a position that no longer exists because the list has since shrunk.
        super.onResume();
        if (mAdapter != null && mSelectedPosition >= 0 && mAdapter.getData().size() > mSelectedPosition){
            PurchaseRecordDetailEntity entity = (PurchaseRecordDetailEntity) mAdapter.getData().get(mSelectedPosition);
            if (entity != null && !TextUtils.isEmpty(entity.id)){
                loadDetail(entity,true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the fixed tab buttons bound in initViews and the action buttons inside
        // adapter rows. The adapter receives this activity as its click listener in initAdapter.
        switch (v.getId()){
            case R.id.self_pickup_order_bt:
                //自提订单
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd");
                // Switching to a group always resets it to its "All" sub-tab with an empty status
                // filter, hides the other group's sub-tab bar and loads the matching tab.
                mShipmentType = "SHIPMENT_TYPE_OFFLINE";
                mSelfPickupOrderView.setSelected(true);
                mSelfPickupAllBt.setSelected(true);

                mDeliveryOrderView.setSelected(false);
                mSelfPickupPaddingPayBt.setSelected(false);
                mSelfPickupPaddingGetBt.setSelected(false);
                mSelfPickupAlreadyReceiveBt.setSelected(false);
                mSelfPickupLayout.setVisibility(View.VISIBLE);
                mDeliveryLayout.setVisibility(View.GONE);
                mCurrentTab = TAB_CODE_1;
                mCurrentStatus = "";
                // A tab switch calls loadRecords(true, false). A tab that already holds rows is
                // shown from mDataLists without a request, and only an empty tab reaches the
                // server.
                loadRecords(true,false);
                break;
            case R.id.delivery_order_bt:
                //快递订单
                MobclickAgent.onEvent(this, "mine_xfjl_kddd");
                mShipmentType = "SHIPMENT_TYPE_ONLINE";
                mSelfPickupOrderView.setSelected(false);
                mDeliveryOrderView.setSelected(true);
                mDeliveryAllBt.setSelected(true);

                mDeliveryPaddingPayBt.setSelected(false);
                mDeliveryPaddingSentBt.setSelected(false);
                mDeliveryAlreadySentBt.setSelected(false);
                mDeliveryAlreadyFinishBt.setSelected(false);

                mSelfPickupLayout.setVisibility(View.GONE);
                mDeliveryLayout.setVisibility(View.VISIBLE);

                mCurrentTab = TAB_CODE_5;
                mCurrentStatus = "";
                loadRecords(true,false);
                break;
            // Each sub-tab case sets its tab code, selects only its own button and sets the status
            // string sent to the server. The "All" tabs send an empty status.
            case R.id.slef_pickup_all:
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd_all");
                //自提订单全部
                mCurrentTab = TAB_CODE_1;
                mSelfPickupAllBt.setSelected(true);

                mSelfPickupPaddingPayBt.setSelected(false);
                mSelfPickupPaddingGetBt.setSelected(false);
                mSelfPickupAlreadyReceiveBt.setSelected(false);
                mCurrentStatus = "";
                loadRecords(true,false);
                break;
            case R.id.slef_pickup_padding_pay:
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd_dfk");
                //自提订单待付款
                mCurrentTab = TAB_CODE_2;

                mSelfPickupAllBt.setSelected(false);
                mSelfPickupPaddingPayBt.setSelected(true);

                mSelfPickupPaddingGetBt.setSelected(false);
                mSelfPickupAlreadyReceiveBt.setSelected(false);
                mCurrentStatus = "STATUS_ORDER_WAIT_PAY";
                loadRecords(true,false);
                break;
            case R.id.slef_pickup_padding_get:
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd_dth");
                //自提订单待提货
                mCurrentTab = TAB_CODE_3;
                mSelfPickupAllBt.setSelected(false);
                mSelfPickupPaddingPayBt.setSelected(false);

                mSelfPickupPaddingGetBt.setSelected(true);
                mSelfPickupAlreadyReceiveBt.setSelected(false);
                // Pickup "awaiting pickup" uses the write-off status, while the delivery states
                // use WAIT_SHIP and SHIPPED. Both "completed" tabs send STATUS_ORDER_COMPLETED and
                // differ only by mShipmentType.
                mCurrentStatus = "STATUS_ORDER_WAIT_WRITE_OFF";
                loadRecords(true,false);
                break;
            case R.id.self_pickup_already_receive:
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd_yth");
                //自提订单已提货
                mCurrentTab = TAB_CODE_4;
                mSelfPickupAllBt.setSelected(false);
                mSelfPickupPaddingPayBt.setSelected(false);
                mSelfPickupPaddingGetBt.setSelected(false);
                mSelfPickupAlreadyReceiveBt.setSelected(true);
                mCurrentStatus = "STATUS_ORDER_COMPLETED";
                loadRecords(true,false);
                break;
            case R.id.delivery_all:
                //快递订单全部
                mCurrentTab = TAB_CODE_5;
                mDeliveryAllBt.setSelected(true);

                mDeliveryPaddingPayBt.setSelected(false);
                mDeliveryPaddingSentBt.setSelected(false);
                mDeliveryAlreadySentBt.setSelected(false);
                mDeliveryAlreadyFinishBt.setSelected(false);
                mCurrentStatus = "";
                loadRecords(true,false);
                break;
            case R.id.delivery_padding_pay:
                mCurrentTab = TAB_CODE_6;
                mDeliveryAllBt.setSelected(false);
                mDeliveryPaddingPayBt.setSelected(true);

                mDeliveryPaddingSentBt.setSelected(false);
                mDeliveryAlreadySentBt.setSelected(false);
                mDeliveryAlreadyFinishBt.setSelected(false);
                mCurrentStatus = "STATUS_ORDER_WAIT_PAY";
                loadRecords(true,false);
                break;
            case R.id.delivery_padding_sent:
                //快递订单待发货
                mCurrentTab = TAB_CODE_7;
                mDeliveryAllBt.setSelected(false);
                mDeliveryPaddingPayBt.setSelected(false);

                mDeliveryPaddingSentBt.setSelected(true);
                mDeliveryAlreadySentBt.setSelected(false);
                mDeliveryAlreadyFinishBt.setSelected(false);
                mCurrentStatus = "STATUS_ORDER_WAIT_SHIP";
                loadRecords(true,false);
                break;
            case R.id.delivery_already_sent:
                //快递订单已发货
                mCurrentTab = TAB_CODE_8;
                mDeliveryAllBt.setSelected(false);
                mDeliveryPaddingPayBt.setSelected(false);
                mDeliveryPaddingSentBt.setSelected(false);
                mDeliveryAlreadySentBt.setSelected(true);

                mDeliveryAlreadyFinishBt.setSelected(false);
                mCurrentStatus = "STATUS_ORDER_SHIPPED";
                loadRecords(true,false);
                break;
            case R.id.delivery_already_finish:
                //快递订单已完成
                mCurrentTab = TAB_CODE_9;
                mDeliveryAllBt.setSelected(false);
                mDeliveryPaddingPayBt.setSelected(false);
                mDeliveryPaddingSentBt.setSelected(false);
                mDeliveryAlreadySentBt.setSelected(false);
                mDeliveryAlreadyFinishBt.setSelected(true);
                mCurrentStatus = "STATUS_ORDER_COMPLETED";
                loadRecords(true,false);
                break;
            case R.id.logistics_bt:
                //查看物流
                PurchaseRecordDetailEntity logisticsEntity = (PurchaseRecordDetailEntity ) v.getTag();
                if (logisticsEntity != null && !TextUtils.isEmpty(logisticsEntity.id)){
                    startIntentLogisticsInfoActivity(this,logisticsEntity.id);
                }else {
                    ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                }
                break;
            case R.id.immediately_get_bt:
                //立即提货
                new MemberCodePopuoWindow(this,mTitleBarView).show();
                break;
            case R.id.immediately_pay_bt:
                //立即支付
                PurchaseRecordDetailEntity detailEntity = (PurchaseRecordDetailEntity) v.getTag();
                if (detailEntity != null){
                    if (TextUtils.isEmpty(detailEntity.id)) {
                        ToastUtils.showShortCustomToast("订单信息获取错误");
                    } else {
                        loadDetail(detailEntity, false);
                    }
                }
                break;
            case R.id.comment_bt:
                MobclickAgent.onEvent(this, "mine_xfjl_ztdd_ljpj");
                //立即评价
                PurchaseRecordDetailEntity commentEntity = (PurchaseRecordDetailEntity) v.getTag();
                if (commentEntity != null && !TextUtils.isEmpty(commentEntity.id)){
                    // Remembering the row lets onResume refresh it after the comment screen
                    // closes. indexOf returns -1 if the entity is no longer in the adapter, and
                    // onResume then skips the refresh.
                    mSelectedPosition = mAdapter.getData().indexOf(commentEntity);
                    startActivity(new Intent(this, CommentActivity.class)
                            .putExtra("data_id", commentEntity.id)
                            .putExtra("data_1",commentEntity.firstPhoto));
                }else {
                    ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                }
                break;
            case R.id.confirm_receive_bt:
                final PurchaseRecordDetailEntity detailEntity1 = (PurchaseRecordDetailEntity) v.getTag();
                if (detailEntity1 != null && !TextUtils.isEmpty(detailEntity1.id)){
                    // The server call runs only from the dialog's confirm button, after the dialog
                    // is dismissed. The entity is final so the anonymous listener can use it.
                    final NormalDialog dialog = DialogUtils.initCommonDialog(this,"","是否确认收货","确认收货",8);
                    dialog.setSureBtListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            confirmReceive(detailEntity1);
                        }
                    });
                    dialog.show();
                }else {
                    ToastUtils.showShortCustomToast("订单信息获取失败，请重试");
                }
                break;
        }
    }

    /**
     * 确认收货
     * @param detailEntity
     */
    private void confirmReceive(final PurchaseRecordDetailEntity detailEntity) {
        // On success the row position is looked up again, because the list may have changed while
        // the dialog and request were open. The order is then reloaded with updateItem true so its
        // row shows the new state. On failure only a toast is shown and the list is unchanged.
        Map<String,String> map = new HashMap<>();
        map.put("orderId",detailEntity.id);
        RetrofitRequest.confirmOrder(map, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast("确认收货失败，请重试！");
            }

            @Override
            public void onNext(Object tData) {
                super.onNext(tData);
                dismissLoadingDialog();
                mSelectedPosition = mAdapter.getData().indexOf(detailEntity);
                loadDetail(detailEntity,true);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "消费记录";
    }

    private void initShareListener() {
        // Every tab code gets page 0, an empty list and a total of 0. loadRecords and its
        // callbacks unbox or dereference these entries, so a tab without an entry would throw on
        // its first load.
        mPageNumbers.put(TAB_CODE_1,0);
        mPageNumbers.put(TAB_CODE_2,0);
        mPageNumbers.put(TAB_CODE_3,0);
        mPageNumbers.put(TAB_CODE_4,0);
        mPageNumbers.put(TAB_CODE_5,0);
        mPageNumbers.put(TAB_CODE_6,0);
        mPageNumbers.put(TAB_CODE_7,0);
        mPageNumbers.put(TAB_CODE_8,0);
        mPageNumbers.put(TAB_CODE_9,0);

        mDataLists.put(TAB_CODE_1,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_2,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_3,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_4,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_5,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_6,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_7,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_8,new ArrayList<PurchaseRecordDetailEntity>());
        mDataLists.put(TAB_CODE_9,new ArrayList<PurchaseRecordDetailEntity>());

        mTotalCounts.put(TAB_CODE_1,0);
        mTotalCounts.put(TAB_CODE_2,0);
        mTotalCounts.put(TAB_CODE_3,0);
        mTotalCounts.put(TAB_CODE_4,0);
        mTotalCounts.put(TAB_CODE_5,0);
        mTotalCounts.put(TAB_CODE_6,0);
        mTotalCounts.put(TAB_CODE_7,0);
        mTotalCounts.put(TAB_CODE_8,0);
        mTotalCounts.put(TAB_CODE_9,0);
    }

    private void loadRecords(final boolean isRefresh,final boolean useCache) {

        // With useCache false and cached rows, the tab's own list is handed to the adapter.
        // Load-more turns off once the cached count equals the stored total: 20 rows with a total
        // of 20 turns it off, and 20 rows with a total of 35 leaves it on. The == compares an
        // unboxed Integer with an int.
        if (!useCache && mDataLists.get(mCurrentTab).size() > 0){
            mAdapter.setNewData(mDataLists.get(mCurrentTab));
            if (mTotalCounts.get(mCurrentTab) == mAdapter.getItemCount()){
                mRefresh.setLoadMoreEnable(false);
            }else {
                mRefresh.setLoadMoreEnable(true);
            }
        }else {
            // A refresh restarts at page 0, and a load-more advances the tab's page before the
            // request. For example, page 1 becomes 2, and the callbacks set it back to 1 if that
            // page fails or comes back empty.
            if (isRefresh){
                mPageNumbers.put(mCurrentTab,0);
            }else {
                int currentPageNumber = mPageNumbers.get(mCurrentTab);
                currentPageNumber++;
                mPageNumbers.put(mCurrentTab, currentPageNumber);
            }

            Map<String,String> map = new HashMap<>();
            map.put("size",String.valueOf(pageSize));
            map.put("page",String.valueOf(mPageNumbers.get(mCurrentTab)));
            map.put("type",mShipmentType);
            map.put("status",mCurrentStatus);
            // The tab is captured because the user can switch tabs while the request is running.
            // Page rollbacks and new rows go to the tab that asked, but the adapter always shows
            // mCurrentTab's list.
            final String requestTab = mCurrentTab;
            RetrofitRequest.getPurchaseRecordList(map, new CustomSubscriber<BasePageEntity<PurchaseRecordDetailEntity>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // A non-cache request shows the loading dialog and clears the adapter, so the
                    // previous tab's rows are not shown while the response is pending.
                    if (!useCache) {
                        showLoadingDialog();
                        mAdapter.setNewData(new ArrayList<PurchaseRecordDetailEntity>());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    // A failed refresh puts the page back to 0, and a failed load-more undoes its
                    // increment. The adapter then shows the current tab's stored rows again,
                    // because onStart had cleared it.
                    if (isRefresh) {
                        mPageNumbers.put(requestTab, 0);
                    } else {
                        int currentPageNumber = mPageNumbers.get(requestTab);
                        currentPageNumber--;
                        mPageNumbers.put(requestTab, currentPageNumber);
                    }
                    mAdapter.setNewData(mDataLists.get(mCurrentTab));
                }

                @Override
                public void onNext(BasePageEntity<PurchaseRecordDetailEntity> listBasePageEntity) {
                    super.onNext(listBasePageEntity);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    // A non-empty page replaces the tab's rows on refresh and is appended on
                    // load-more.
                    if (listBasePageEntity != null && listBasePageEntity.data != null && listBasePageEntity.data.size() > 0) {
                        if (isRefresh){
                            mDataLists.get(requestTab).clear();
                        }
                        mDataLists.get(requestTab).addAll(listBasePageEntity.data);
                        mAdapter.setNewData(mDataLists.get(mCurrentTab));
                    }else {
                        // An empty refresh gives the tab a new empty list, so a later tab switch
                        // requests it again instead of showing stale rows. An empty load-more only
                        // undoes the page increment.
                        if (isRefresh){
                            mPageNumbers.put(requestTab, 0);
                            mDataLists.put(requestTab,new ArrayList<PurchaseRecordDetailEntity>());
                            mAdapter.setNewData(mDataLists.get(mCurrentTab));
                        }else {
                            int currentPageNumber = mPageNumbers.get(requestTab);
                            currentPageNumber--;
                            mPageNumbers.put(requestTab, currentPageNumber);
                            mAdapter.setNewData(mDataLists.get(mCurrentTab));
                        }
                    }
                    // The total is stored for the requesting tab, but the load-more check below
                    // uses the adapter, which shows mCurrentTab. For example, totalElements 35
                    // with 35 rows shown disables load-more, and a null response leaves it
                    // enabled.
                    if (listBasePageEntity != null){
                        mTotalCounts.put(requestTab,listBasePageEntity.totalElements);
                    }
                    if (listBasePageEntity != null && listBasePageEntity.totalElements == mAdapter.getItemCount()){
                        mRefresh.setLoadMoreEnable(false);
                    }else {
                        mRefresh.setLoadMoreEnable(true);
                    }
                }
            });
        }
    }

    private void initAdapter() {
        // The activity is passed as the click listener, so row buttons reach onClick with their
        // entity tag.
        mAdapter = new PurchaseRecordAdapter(this,this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        initEmptyAndNetwordErrView(mAdapter,mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The size check ignores clicks on a position past the end of the data. The
                // position is remembered so onResume refreshes this order after the detail screen
                // closes.
                if (adapter.getData().size() > position){
                    mSelectedPosition = position;
                    PurchaseRecordDetailEntity entity = (PurchaseRecordDetailEntity) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.setClass(PurchaseRecordListActivity.this,PurchaseOrderDetailActivity.class);
                    intent.putExtra("data_id",entity.id);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        initRefreshLayout(mRefresh);
    }

    @Override
    public void loadData(boolean isRefresh,boolean useCache) {
        // Overrides the base activity's load hook and forwards both flags unchanged to
        // loadRecords.
        loadRecords(isRefresh,useCache);
    }

    private void initViews() {
        // The group buttons and every sub-tab button route to this activity's onClick. Row action
        // buttons are wired through the adapter instead.
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(R.string.consume_record);

        mSelfPickupOrderView.setOnClickListener(this);
        mDeliveryOrderView.setOnClickListener(this);
        mSelfPickupAllBt.setOnClickListener(this);
        mSelfPickupPaddingPayBt.setOnClickListener(this);
        mSelfPickupPaddingGetBt.setOnClickListener(this);
        mSelfPickupAlreadyReceiveBt.setOnClickListener(this);
        mDeliveryAllBt.setOnClickListener(this);
        mDeliveryPaddingPayBt.setOnClickListener(this);
        mDeliveryPaddingSentBt.setOnClickListener(this);
        mDeliveryAlreadySentBt.setOnClickListener(this);
        mDeliveryAlreadyFinishBt.setOnClickListener(this);

        mSelfPickupOrderView.setSelected(true);
        mDeliveryOrderView.setSelected(false);
    }

    /**
     * 获取订单详情：updateItem 为 true 时刷新列表中的该项，否则跳转到支付方式选择页
     */
    private void loadDetail(final PurchaseRecordDetailEntity data, final boolean updateItem) {
        Map<String,String> map = new HashMap<>();
        // Used both to refresh one row and to prepare payment, and updateItem chooses which.
        // Errors only close the loading dialog, so the row or screen stays as it was.
        map.put("orderId",data.id);
        RetrofitRequest.getPurchaseRecordDetail(map, new CustomSubscriber<PurchaseRecordDetailEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(PurchaseRecordDetailEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null){
                    if (updateItem){
                        // The fresh entity replaces the entry at mSelectedPosition in the current
                        // tab's list and in the adapter. deliveryType is copied from
                        // shipmentTypeCode before the adapter receives it.
                        List<PurchaseRecordDetailEntity> list = mDataLists.get(mCurrentTab);
                        list.set(mSelectedPosition,entity);
                        entity.deliveryType = entity.shipmentTypeCode;
                        mDataLists.put(mCurrentStatus,list);
                        mAdapter.setData(mSelectedPosition,entity);
                    }else {
                        // The position is recorded so onResume reloads this order when the payment
                        // screen returns. The extras carry the order id, the remaining payment
                        // amount, the product name and the order-screen flags.
                        mSelectedPosition = mAdapter.getData().indexOf(data);
                        Intent intent = new Intent()
                                .setClass(PurchaseRecordListActivity.this, ChoosePaymentMethodActivity.class);
                        intent.putExtra("choose_delivery_from", 1004);
                        intent.putExtra("data_id", entity.id);
                        intent.putExtra("data_1",entity.leftPaymentAmount);
                        intent.putExtra("isFromOrder",true);
                        // residueTime arrives as a string and is passed on as a long through
                        // CountUtils.
                        intent.putExtra("data_2", CountUtils.string2Long(entity.residueTime));
                        intent.putExtra("data_product_name",entity.productName);
                        startActivity(intent);
                    }
                }
            }
        });

    }
}
