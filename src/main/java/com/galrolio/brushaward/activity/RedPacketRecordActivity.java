/*
 * Shows a paged list of red packet records beside a price string passed in by the launching intent
 * under "data_". onCreate binds the views, sets up the refresh layout and the list, and sends the
 * first page request. Later requests come in through loadData. Every request goes through
 * loadRecords, whose subscriber either replaces or appends the adapter data and decides whether
 * load-more stays enabled.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.RedPacketRecordAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.RedPacketRecordEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RedPacketRecordActivity extends BaseActivity2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.tx_red_packet_price)
    TextView txRedPacketPrice;
    @BindView(R.id.bt_left)
    ImageView btLeft;
    private RedPacketRecordAdapter adapter;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_record);
        ButterKnife.bind(this);
        // This is null when the extra is absent, and it is shown as-is at the end of onCreate.
        price = getIntent().getStringExtra("data_");
        initRefresh();
        initRecyclerView();
        // The first load counts as a refresh, so the adapter data is replaced. The loading
        // indicator is shown because silent is false.
        loadRecords(true, false);
        txRedPacketPrice.setText(price);
    }

    private void initRefresh() {
        initRefreshLayout(refresh);
    }

    private void initRecyclerView() {
        adapter = new RedPacketRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    @OnClick(R.id.bt_left)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void loadData(boolean isRefresh, boolean hideProgress) {
        super.loadData(isRefresh, hideProgress);
        loadRecords(isRefresh, hideProgress);
    }
    /**
     * Requests page mCurrentPage with 20 items per page. When silent is true, no loading indicator
     * is shown. isRefresh decides whether the adapter data is replaced or appended.
     */
    private void loadRecords(final boolean isRefresh, final boolean silent) {
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(20));
        map.put("page", String.valueOf(mCurrentPage));
        RetrofitRequest.getRedCapitaLogDetails(map, new CustomSubscriber<BasePageEntity<RedPacketRecordEntity>>(this){
            @Override
            public void onNext(BasePageEntity<RedPacketRecordEntity> result) {
                handleResult(result);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (!silent) {
                    RedPacketRecordActivity.this.showLoading();
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                RedPacketRecordActivity.this.dismissLoading();
                RedPacketRecordActivity.this.showEmptyView();
                RedPacketRecordActivity.this.stopRefresh(refresh);
            }

            public void handleResult(BasePageEntity<RedPacketRecordEntity> result) {
                // handleResult is reached from onNext, so the parent subscriber's onNext handling
                // still runs before the list is updated.
                super.onNext(result);
                RedPacketRecordActivity.this.dismissLoading();
                RedPacketRecordActivity.this.stopRefresh(refresh);
                // A null or empty page shows the empty view even when appending, and rows already
                // loaded stay in the adapter.
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        adapter.setNewData(result.data);
                    } else {
                        adapter.addData((Collection) result.data);
                    }
                } else {
                    RedPacketRecordActivity.this.showEmptyView();
                }
                // Load-more turns off once the adapter holds as many rows as totalElements
                // reports. With totalElements 45, pages of 20, 20 and 5 give 45 rows and disable
                // it. At 40 rows it stays on.
                if (result != null && adapter != null && result.totalElements == adapter.getData().size()) {
                    refresh.setLoadMoreEnable(false);
                } else {
                    refresh.setLoadMoreEnable(true);
                }
            }
        });
    }
}
