/*
 * Lists the draw results for one lottery period in a red-themed screen. onCreate reads the period
 * id and an optional lottery id from the intent, binds the views and styles the title bar. It then
 * sends one request for the first page of results. The endpoint depends on whether a lottery id
 * was given. A successful response fills the adapter, and a failure empties it.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.LotteryResultsAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.LotteryResultsEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 开奖结果
 */

public class LotteryResultsActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LotteryResultsAdapter lotteryAdapter;
    /**
     * Taken from the "data_id" extra and always sent as periodId, even when it is null.
     */
    private String periodId;
    /**
     * Taken from the "data_1" extra; whether it is present decides which endpoint is called.
     */
    private String lotteryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_results);
        // The extras are read before initShareListener, which puts them into the request.
        periodId = getIntent().getStringExtra("data_id");
        lotteryId = getIntent().getStringExtra("data_1");
        ButterKnife.bind(this);
        initViews();
        initShareListener();
    }


    /**
     * Builds a single request for page 0 with up to 50 entries. For example, with periodId "7" and
     * no lotteryId, the call goes to promtion/getTimeLotteryList with {periodId=7, size=50,
     * page=0}. Adding lotteryId "3" switches the call to promtion/getCommandLotteryList and adds
     * id=3.
     */
    private void initShareListener() {
        Map<String, String> map = new HashMap<>();
        map.put("periodId", periodId);
        map.put("size", "50");
        map.put("page", "0");
        String url = "promtion/getTimeLotteryList";
        if (!TextUtils.isEmpty(lotteryId)) {
            url = "promtion/getCommandLotteryList";
            map.put("id", lotteryId);
        }

        RetrofitRequest.getTimeLotteryList(url, map, new CustomSubscriber<BasePageEntity<LotteryResultsEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // On failure the list is replaced with an empty one, so no stale results remain.
                lotteryAdapter.setNewData(new ArrayList<LotteryResultsEntity>());
            }

            @Override
            public void onNext(BasePageEntity<LotteryResultsEntity> basePage) {
                super.onNext(basePage);
                dismissLoadingDialog();
                if (basePage != null) {
                    // The list is replaced only when data is non-null and size is above 0;
                    // otherwise the adapter keeps what it had, which on first load is nothing.
                    if (basePage.data != null && basePage.size > 0)
                        lotteryAdapter.setNewData(basePage.data);
                }
            }
        });

    }

    private void initViews() {
        // The white title and the back icon are set here because the default title bar styling
        // would not match the red background.
        titleBarView.getmBtLeft().setImageResource(R.drawable.icon_fanhui2);
        titleBarView.setBackgroundColor(getResources().getColor(R.color.bg_color_red));
        titleBarView.setTitleString("开奖结果");
        titleBarView.getmTxTitle().setTextColor(getResources().getColor(R.color.white));
        lotteryAdapter = new LotteryResultsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lotteryAdapter);
        titleBarView.setLeftBtActivityFinish(this);
    }
}
