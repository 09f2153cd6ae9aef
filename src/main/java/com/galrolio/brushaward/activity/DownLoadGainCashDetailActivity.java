/*
 * Shows the detail of one money-earning app task. The id from the launching intent is sent to the
 * server each time the screen resumes. The returned entity fills the header views, the main action
 * button and one row per sub-task in llAwards. The entity is kept in a field so that the bottom
 * buttons and each unfinished task row can act on it later. Row clicks come back through onClick
 * and button clicks through onViewClicked. Both paths that launch the task app need a logged-in
 * user and a non-empty app message and id.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.AppIntentUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.CustomRoundImageView;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownLoadGainCashDetailActivity extends BaseAdvActivity implements View.OnClickListener {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.img_app)
    CustomRoundImageView imgApp;
    @BindView(R.id.tx_gain)
    TextView txGain;
    @BindView(R.id.tx_high_gain)
    TextView txHighGain;
    @BindView(R.id.tx_activity_time)
    TextView txActivityTime;
    @BindView(R.id.ll_awards)
    LinearLayout llAwards;
    @BindView(R.id.tx_app_intro)
    TextView txAppIntro;
    @BindView(R.id.home_bt)
    TextView homeBt;
    @BindView(R.id.collect_bt)
    TextView collectBt;
    @BindView(R.id.service_bt)
    TextView serviceBt;
    @BindView(R.id.bt_gain_cash)
    TextView btGainCash;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tx_app_content)
    TextView txAppContent;
    @BindView(R.id.self_custom_adv_view)
    CustomAdvView selfCustomAdvView;
    @BindView(R.id.img_custom_adv_view)
    CustomAdvView imgCustomAdvView;


    /**
     * Holds the last entity returned by the server. It stays null until the first successful load,
     * so each click path checks it before using it.
     */
    private GainCashEntity gainCashEntity;
    /**
     * Holds the task id from the "data_id" extra. When it is empty, loadGainCashDetail returns at
     * once and no request is made.
     */
    private String dataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_gain_cash_detail);
        ButterKnife.bind(this);
        dataId = getIntent().getStringExtra("data_id");
        initShareListener();
    }

    private void initShareListener() {
        titleBarView.setTitleString("详情");
        titleBarView.setLeftBtActivityFinish(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so the labels and task states reflect the server
        // again after the user comes back from another screen.
        loadGainCashDetail();
        getAdvInfo("INDEX_MARKET_INFO_PAGE", null, imgCustomAdvView, selfCustomAdvView);
    }

    /**
     * 加载赚钱详情
     */
    private void loadGainCashDetail() {
        if (TextUtils.isEmpty(dataId))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("id", dataId);
        // The loading dialog is shown in onStart and dismissed on both error and result, so a
        // finished request does not leave it on screen.
        RetrofitRequest.getMarke(map, new CustomSubscriber<GainCashEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                DownLoadGainCashDetailActivity.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DownLoadGainCashDetailActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(GainCashEntity gainCashEntity) {
                super.onNext(gainCashEntity);
                DownLoadGainCashDetailActivity.this.dismissLoadingDialog();
                if (gainCashEntity == null)
                    return;
                DownLoadGainCashDetailActivity.this.gainCashEntity = gainCashEntity;

                // Copies content into storeName and id into shelvesId on the stored entity. The
                // same object is then displayed here and later passed to
                // AppIntentUtils.startIntent.
                DownLoadGainCashDetailActivity.this.gainCashEntity.storeName = DownLoadGainCashDetailActivity.this.gainCashEntity.content;
                DownLoadGainCashDetailActivity.this.gainCashEntity.shelvesId = DownLoadGainCashDetailActivity.this.gainCashEntity.id;
                showGainCashDetail(gainCashEntity);
            }
        });
    }

    private void showGainCashDetail(GainCashEntity gainCashEntity) {
        GlideUtils.glideLoadImage(this, gainCashEntity.photo, imgApp);
        txName.setText(gainCashEntity.appName);
        txAppIntro.setText(gainCashEntity.desc);
        txActivityTime.setText("活动时间：" + gainCashEntity.startDateStr + "~" + gainCashEntity.endDateTimeStr);
        txGain.setText(getString(R.string.gain_cash_num_string, gainCashEntity.userGetPrice));
        txHighGain.setText(getString(R.string.price_string, gainCashEntity.userOnePrice));
        txAppContent.setText(gainCashEntity.content);

        // The button starts selected. Only "markeEnd" or the installed-app check below deselects
        // it. An empty or unknown status keeps the text from the layout.
        btGainCash.setSelected(true);
        if (!TextUtils.isEmpty(gainCashEntity.markeStatus)) {
            //withdraw makeMoney 去提现 立即赚钱
            switch (gainCashEntity.markeStatus) {
                case "withdraw":
                    btGainCash.setText("去提现");
                    break;
                case "makeMoney":
                    btGainCash.setText("立即赚钱");
                    break;
                case "markeEnd":
                    btGainCash.setText("活动结束");
                    btGainCash.setSelected(false);
                    break;
                default:
                    break;
            }
        }

        // When the task's app message equals this app's own package name, the task counts as done.
        // The button is deselected and its status forced to "markeEnd", so onViewClicked does
        // nothing for it.
        if (TextUtils.equals(AppUtils.getAppPackageName(),
                gainCashEntity.appMessage)) {
            btGainCash.setText("已下载");
            btGainCash.setSelected(false);
            gainCashEntity.markeStatus = "markeEnd";
        }

        List<GainCashEntity> sceneBaseDTOS = gainCashEntity.sceneBaseDTOS;
        // Rows are cleared and rebuilt on every load, so repeated onResume calls do not stack
        // duplicates.
        llAwards.removeAllViews();
        for (int i = 0; i < sceneBaseDTOS.size(); i++) {
            GainCashEntity data = sceneBaseDTOS.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_gain_cash_task_list, null);
            // These locals shadow the header fields txName and txGain. They refer to the views
            // inside the inflated row.
            TextView txName = (TextView) view.findViewById(R.id.tx_name);
            TextView txGain = (TextView) view.findViewById(R.id.tx_gain);

            txName.setText(data.cjInfo);
            txGain.setText(data.price);

            //MARKE_PARTI_COMPLETED  MARKE_PARTI_UN_DONE 去完成 完成并赚钱
            TextView tx_status = (TextView) view.findViewById(R.id.tx_status);
            tx_status.setVisibility(View.VISIBLE);

            //当前应用即为任务app时，任务以完成状态显示
            if (TextUtils.equals(AppUtils.getAppPackageName(),
                    gainCashEntity.appMessage)) {
                // Writes the completed status into the shared sub-task object, so every row of the
                // self-app task shows as finished.
                data.status = "MARKE_PARTI_COMPLETED";
            }

            // Only "MARKE_PARTI_UN_DONE" gets a red, underlined, clickable label. Any other or
            // empty status shows "completed" with no listener. The sub-task is set as the tag, but
            // onClick launches with the parent entity.
            if (!TextUtils.isEmpty(data.status) && TextUtils.equals(data.status, "MARKE_PARTI_UN_DONE")) {
                tx_status.setText("去完成");
                tx_status.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tx_status.setTextColor(getResources().getColor(R.color.text_color_red));
                tx_status.setTag(data);
                tx_status.setOnClickListener(this);
            } else {
                tx_status.setText("已完成");
            }

            llAwards.addView(view);
        }
    }

    /**
     * Dispatches on the view id. Branches exist only for the gain-cash button and the service
     * button.
     */
    @OnClick({R.id.home_bt, R.id.collect_bt, R.id.service_bt, R.id.bt_gain_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_gain_cash:
                // Nothing happens unless the user is logged in and a status has been loaded. The
                // switch mirrors the labels set in showGainCashDetail. For example, "withdraw"
                // opens the withdrawal screen with type APP_WITHDRAWAL_MIN_AMOUNT.
                if (LogoutUtil.isLogin(this) && gainCashEntity != null && !TextUtils.isEmpty(gainCashEntity.markeStatus)) {
                    //withdraw makeMoney 去提现 立即赚钱
                    switch (gainCashEntity.markeStatus) {
                        case "withdraw":
                            startActivity(new Intent(this, WithdrawalActivity.class)
                                    .putExtra("type", "APP_WITHDRAWAL_MIN_AMOUNT"));
                            break;
                        case "makeMoney":
                            if (gainCashEntity != null && !TextUtils.isEmpty(gainCashEntity.appMessage) && !TextUtils.isEmpty(gainCashEntity.id))
                                AppIntentUtils.startIntent(this, gainCashEntity);
                            break;
                        case "markeEnd":
                            break;
                    }
                }
                break;
            case R.id.service_bt:
                // Works without login. A loaded entity with a phone number opens the contact
                // dialog; otherwise a toast reports that no phone number is available.
                if (gainCashEntity != null && !TextUtils.isEmpty(gainCashEntity.phone)) {
                    DialogUtils.initShopServiceDialog(this, gainCashEntity.phone);
                } else {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the unfinished-task rows register this listener, and it returns early when the user
        // is not logged in.
        if (!LogoutUtil.isLogin(this))
            return;
        switch (v.getId()) {
            case R.id.tx_status:
                if (gainCashEntity == null ||
                        TextUtils.isEmpty(gainCashEntity.appMessage) ||
                        TextUtils.isEmpty(gainCashEntity.id))
                    return;
                AppIntentUtils.startIntent(this, gainCashEntity);
                break;
        }
    }
}
