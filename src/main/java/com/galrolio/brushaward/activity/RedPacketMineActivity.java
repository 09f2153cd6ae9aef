/*
 * Shows the user's red-packet and gold balances, a line chart and a paged list of balance records
 * for the selected capital type, all drawn by one MineRedPacketAdapter. onCreate sets up the views
 * and seeds per-type paging state, then triggers a refresh that reloads balance, chart and
 * records. Records for the two types are cached separately in maps keyed by the type string, along
 * with each type's page index and server-reported total. Switching types can therefore show cached
 * rows instead of refetching. Buttons inside the adapter call back into onClick, which opens the
 * withdrawal or exchange screens or switches the type.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MineRedPacketAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.LineChartEntity;
import com.galrolio.brushaward.entity.RedPacketBalanceEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to the adapter as its click listener, so taps on buttons inside the list rows arrive in
 * onClick.
 */
public class RedPacketMineActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    private MineRedPacketAdapter adapter;

    //当前选中的余额类型
    private String capitalType = "CAPITAL_CPT_REDENV";

    //分页加载
    private Map<String, Integer> pageIndexes = new HashMap<>();
    /**
     * Rows fetched so far for each type, appended page by page and shown again when a type is
     * reopened without load-more.
     */
    private Map<String, List<RedPacketEntity>> dataLists = new HashMap<>();
    /**
     * Server-reported totalElements per type, compared with the shown row count to decide whether
     * load-more stays enabled.
     */
    private Map<String, Integer> totalCounts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_mine);
        ButterKnife.bind(this);

        // Must run before loadData, because the request callbacks use adapter and refresh.
        initShareListener();

        // Seeds both keys. loadRecords unboxes pageIndexes.get and calls size on dataLists.get, so
        // a type missing here would throw NullPointerException.
        initDefaultData();

        // With isRefresh true and isLoadMore false, balance and chart are fetched, and because the
        // caches are still empty the first page of records is requested.
        loadData(true, false);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("我的红包");
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setmDividerLineGone();

        initRefreshLayout(refresh);

        adapter = new MineRedPacketAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initEmptyAndNetwordErrView(adapter, recyclerView);
        adapter.setNewData(new ArrayList<>());
        adapter.setBtType(capitalType);
    }

    private void initDefaultData() {
        pageIndexes.put("CAPITAL_CPT_REDENV", 0);
        pageIndexes.put("CAPITAL_CPT_GOLD", 0);

        dataLists.put("CAPITAL_CPT_REDENV", new ArrayList<>());
        dataLists.put("CAPITAL_CPT_GOLD", new ArrayList<>());

        totalCounts.put("CAPITAL_CPT_REDENV", 0);
        totalCounts.put("CAPITAL_CPT_GOLD", 0);
    }


    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore) {
        super.loadData(isRefresh, isLoadMore);

        // Balance and chart are refetched only on a refresh; load-more touches only the record
        // list.
        if (isRefresh) {
            //加载余额信息
            loadBalance();

            //加载图表
            loadChart();
        }

        //加载记录
        loadRecords(isRefresh, isLoadMore);
    }


    private void loadBalance() {
        RetrofitRequest.getRedBalanceInfO(new HashMap<>(), new CustomSubscriber<RedPacketBalanceEntity>(this) {
            @Override
            public void onNext(RedPacketBalanceEntity redPacketBalanceEntity) {
                super.onNext(redPacketBalanceEntity);
                if (redPacketBalanceEntity != null) {
                    adapter.setBalanceEntity(redPacketBalanceEntity);
                }
            }
        });
    }

    private void loadChart() {
        Map<String, String> params = new HashMap<>();
        // The chart always follows the currently selected type.
        params.put("capitalType", capitalType);
        RetrofitRequest.getRedLineChart(params, new CustomSubscriber<List<LineChartEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.setChartEntityList(new ArrayList<>());
            }

            @Override
            public void onNext(List<LineChartEntity> lineChartEntities) {
                super.onNext(lineChartEntities);
                // A null or empty result leaves the adapter's previous chart untouched, whereas an
                // error replaces it with an empty list.
                if (lineChartEntities != null && lineChartEntities.size() > 0) {
                    adapter.setChartEntityList(lineChartEntities);
                }
            }
        });
    }

    private void loadRecords(boolean isRefresh, boolean isLoadMore) {
        //判断是否加载更多，如果是，直接请求数据，如果不是加载更多，
        //(1)有缓存的话直接显示缓存，
        //(2)没有缓存，直接请求获取
        if (!isLoadMore && dataLists.get(capitalType).size() > 0) {
            adapter.setNewData(dataLists.get(capitalType));

            // With cached rows shown, load-more is disabled only when the stored total equals the
            // adapter's item count.
            if (totalCounts.get(capitalType) == adapter.getItemCount()) {
                refresh.setLoadMoreEnable(false);
            } else {
                refresh.setLoadMoreEnable(true);
            }
        } else {
            // A refresh resets the page to 0. Load-more advances it before the request, e.g. from
            // 2 to 3. The callbacks undo that step when the request fails or returns nothing.
            if (isRefresh) {
                pageIndexes.put(capitalType, 0);
            } else {
                int pageIndex = pageIndexes.get(capitalType);
                pageIndexes.put(capitalType, ++pageIndex);
            }

            Map<String, String> params = new HashMap<>();
            // Captures the type at request time. If the user switches type before the response
            // arrives, pages and rows are still stored under the requested type, while the adapter
            // is fed the current type's list.
            final String requestType = capitalType;
            params.put("capitalType", capitalType);
            params.put("size", String.valueOf(pageSize));
            params.put("page", String.valueOf(pageIndexes.get(capitalType)));
            RetrofitRequest.getRedCapitaLogDetails2(params, new CustomSubscriber<BasePageEntity<RedPacketEntity>>(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    // A first load or refresh clears the list and shows a dialog; load-more keeps
                    // the existing rows visible.
                    if (!isLoadMore) {
                        showLoadingDialog();
                        adapter.setNewData(new ArrayList<>());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);

                    // Rolls back the page change made before the request. A refresh returns to 0,
                    // and load-more steps back one page so the next attempt asks for the same page
                    // again.
                    if (isRefresh) {
                        pageIndexes.put(requestType, 0);
                    } else {
                        int pageIndex = pageIndexes.get(requestType);
                        pageIndexes.put(requestType, --pageIndex);
                    }
                    // Restores the current type's cached rows, which onStart may have cleared from
                    // the adapter.
                    adapter.setNewData(dataLists.get(capitalType));
                }

                @Override
                public void onNext(BasePageEntity<RedPacketEntity> basePageEntity) {
                    super.onNext(basePageEntity);

                    dismissLoadingDialog();
                    setRefreshFinish(refresh);

                    // Non-empty page: a refresh clears that type's cache first, so the new first
                    // page replaces old rows instead of duplicating them.
                    if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                        if (isRefresh) {
                            dataLists.get(requestType).clear();
                        }

                        dataLists.get(requestType).addAll(basePageEntity.data);

                        adapter.setNewData(dataLists.get(capitalType));
                    } else {
                        // Empty page. On refresh, the type's cache becomes a new empty list at
                        // page 0. On load-more, the index steps back, e.g. from 3 to 2, so the
                        // next load-more asks for page 3 again.
                        if (isRefresh) {
                            pageIndexes.put(requestType, 0);
                            dataLists.put(requestType, new ArrayList<>());
                            adapter.setNewData(dataLists.get(capitalType));
                        } else {
                            int pageIndex = pageIndexes.get(requestType);
                            pageIndexes.put(requestType, --pageIndex);
                            adapter.setNewData(dataLists.get(capitalType));
                        }
                    }

                    // The total is recorded even when the page was empty, as long as the response
                    // itself is non-null.
                    if (basePageEntity != null) {
                        totalCounts.put(requestType, basePageEntity.totalElements);
                    }

                    // Rows counted by getDefaultCount are subtracted so only record rows are
                    // compared. For example, a total of 25 with 25 records plus 1 default row
                    // gives 26 - 1 = 25, so load-more is turned off.
                    if (totalCounts.get(capitalType) == (adapter.getItemCount() - adapter.getDefaultCount())) {
                        refresh.setLoadMoreEnable(false);
                    } else {
                        refresh.setLoadMoreEnable(true);
                    }

                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_immediately_withdraw://提现
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("type", "APP_RED_WITHDRAWAL_MIN_AMOUNT"));
                break;
            case R.id.bt_change://兑换金币
                startActivity(new Intent(this, GoldExchangeActivity.class));
                break;
            case R.id.bt_red_packet_price://红包余额
                switchCapitalType("CAPITAL_CPT_REDENV");
                break;
            case R.id.bt_gold_price://金币余额
                switchCapitalType("CAPITAL_CPT_GOLD");
                break;
            default:
                break;
        }
    }

    /**
     * Updates the adapter's selected type and runs a refresh. The refresh shows the type's cached
     * rows if any, otherwise fetches its first page, and also requests balance and chart.
     * loadBalance is then issued once more after that.
     */
    private void switchCapitalType(String capitalType) {
        this.capitalType = capitalType;
        adapter.setBtType(this.capitalType);
        loadData(true, false);
        loadBalance();
    }
}
