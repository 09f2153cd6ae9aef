/*
 * Shows the shipping details of one order, looked up by the order id passed in the launching
 * intent. onCreate binds the views, sets up the title bar and the list adapter, and then starts
 * one request. When that request succeeds, the company name, company logo, tracking number and
 * list of tracking steps are filled in. A loading dialog stays up from the start of the request
 * until it either succeeds or fails.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.LogisticsInformationAdapter;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流信息
 */

public class LogisticsInformationActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.company_img)
    ImageView mCompanyImg;
    @BindView(R.id.tx_logistics_status)
    TextView mTxLogisticsStatus;
    @BindView(R.id.tx_logistics_company)
    TextView mTxLogisticsCompany;
    @BindView(R.id.tx_logistics_number)
    TextView mTxLogisticsNumber;
    @BindView(R.id.tx_receiver_address)
    TextView mTxReceiverAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Read from the intent extra "data_id"; when it is null or empty, no request is sent and the
     * screen keeps its layout defaults.
     */
    private String orderId;

    private LogisticsInformationAdapter logisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
        // Binding has to come before the init calls, because each of them touches bound views.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("data_id");
        initTitleBar();
        // The adapter has to exist before the response arrives, because showLogisticsInfo hands
        // the step list to it.
        initRecyclerView();
        initShareListener();
    }


    /**
     * 获取订单物流信息
     */
    private void initShareListener() {
        // Without an order id there is nothing to query, so neither the request nor the loading
        // dialog happens.
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            RetrofitRequest.getOrderLogistic(map, new CustomSubscriber<LogisticsInformationEntity>(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the dialog is only closed, and the views keep whatever they
                    // showed before.
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(LogisticsInformationEntity logisticsInformation) {
                    super.onNext(logisticsInformation);
                    dismissLoadingDialog();
                    // A null body is ignored, so the dialog closes but no fields change.
                    if (logisticsInformation != null)
                        showLogisticsInfo(logisticsInformation);
                }
            });
        }
    }

    /**
     * 展示物流数据
     */
    private void showLogisticsInfo(LogisticsInformationEntity comEntity) {
        // The company name is placed into a formatted string resource rather than shown on its
        // own.
        mTxLogisticsCompany.setText(getString(R.string.logistics_company, comEntity.companyName));


        if (comEntity.logisticsInfo != null) {
            // The logo is a drawable whose resource name equals the carrier code in com;
            // getIdentifier returns 0 when no drawable has that name.
            int image = getResources().getIdentifier(comEntity.logisticsInfo.com, "drawable", AppContext.getContext().getPackageName());
            mCompanyImg.setImageResource(image);
            mTxLogisticsNumber.setText(getString(R.string.logistics_number, comEntity.logisticsInfo.nu));

            // A null step list leaves the adapter's current list in place instead of clearing it.
            if (comEntity.logisticsInfo.data != null) {
                logisticsAdapter.setNewData(comEntity.logisticsInfo.data);
            }
        }
    }

    private void initRecyclerView() {
        logisticsAdapter = new LogisticsInformationAdapter();
        mRecyclerView.setAdapter(logisticsAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        // The left title button finishes this activity.
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(getString(R.string.logistic_tracking_string));
    }

}
