/*
 * Shows the paged list of participants for one red packet, whose entity arrives serialized in the
 * launching intent under "data_". The packet's id keys every getUserPartiRed request, and the
 * adapter also gets the packet itself. loadData runs the base class's loadData and then
 * requestData. Each response either replaces the list or extends it, depending on isRefresh, and
 * load-more is turned off once the list matches the server's total. Paging uses the inherited
 * pageIndex and pageSize, and mPageIndexMinus1 is called when a page fails or a load-more page
 * comes back empty.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.RedPacketReceiveAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedPacketReceiveActivity extends BaseActivity {

    private RedPacketEntity redPacketEntity;
    private String redPacketId;

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    private RedPacketReceiveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_receive);

        // When the extra is missing, both redPacketEntity and redPacketId stay null, and every
        // later requestData stops at its toast without sending a request.
        redPacketEntity = (RedPacketEntity) getIntent().getSerializableExtra("data_");
        if (redPacketEntity != null) {
            redPacketId = redPacketEntity.id;
        }

        // Binding has to come before initShareListener, which uses titleBarView, recyclerView and
        // refresh; these are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initShareListener();
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        requestData(isRefresh, isSilent);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("");
        titleBarView.setmDividerLineGone();
        titleBarView.setLeftBtActivityFinish(this);
        initRefreshLayout(refresh);

        adapter = new RedPacketReceiveAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initEmptyAndNetwordErrView(adapter, recyclerView);
        adapter.setNewData(new ArrayList<RedPacketEntity>());

        // The adapter gets the packet even when it is null, which happens when the intent had no
        // "data_" extra.
        adapter.setRedPacketEntity(redPacketEntity);
    }

    private void requestData(boolean isRefresh, boolean isSilent) {
        Map<String, String> params = new HashMap<>();
        // This check runs on every load, so without an id no request is sent, no loading dialog
        // appears and the list keeps whatever it already shows.
        if (TextUtils.isEmpty(redPacketId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
            return;
        }

        params.put("redPackageId", redPacketId);
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(pageSize));
        RetrofitRequest.getUserPartiRed(params, new CustomSubscriber<BasePageEntity<RedPacketEntity>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                // Silent loads skip the dialog, but onError and onNext still call
                // dismissLoadingDialog either way.
                if (!isSilent) showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // A failed request calls mPageIndexMinus1, the same step taken for an empty
                // load-more page, and leaves the current rows in place.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<RedPacketEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(refresh);

                // A missing or empty page clears the list on refresh, but on load-more it keeps
                // the rows already shown.
                if (entity == null || entity.data == null || entity.data.size() <= 0) {
                    if (isRefresh) {
                        adapter.setNewData(new ArrayList<RedPacketEntity>());
                    } else {
                        mPageIndexMinus1();
                    }
                } else {
                    if (isRefresh) {
                        adapter.setNewData(entity.data);
                    } else {
                        adapter.addData(entity.data);
                    }
                }

                // the adapter's default items are not part of the server's total
                if (entity != null && entity.totalElements == adapter.getData().size() - adapter.getDefaultCount()) {
                    // Example: totalElements 25, with the adapter holding 26 items of which
                    // getDefaultCount is 1, gives 26 - 1 = 25, so no more pages are requested.
                    refresh.setLoadMoreEnable(false);
                } else {
                    // A null entity also lands here, so a missing response leaves load-more
                    // enabled.
                    refresh.setLoadMoreEnable(true);
                }
            }
        });
    }
}
