/*
 * Runs the daily sign-in screen: each time the screen resumes it loads today's sign-in data, the
 * list of past winners and an ad slot. bindSignInfo fills the views and picks either the prize
 * layout or the red-packet layout, and marks one box for each consecutive day signed. Tapping the
 * sign button, once a user is logged in and the sign-in data has loaded, sends the sign request.
 * It then opens SignSuccessActivity with the result and may also show a streak bonus dialog.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.SignWinningRecordAdapter;
import com.galrolio.brushaward.entity.SignInEntity;
import com.galrolio.brushaward.entity.SignWinningRecordEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.dialog.ContinuousSignInDialog;
import com.galrolio.brushaward.view.dialog.SignTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 签到
 */
public class SignInActivity extends BaseAdvActivity {

    @BindView(R.id.bt_left)
    ImageView btLeft;
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.tx_describe)
    TextView txDescribe;
    @BindView(R.id.bt_rule)
    TextView btRule;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tx_open_time)
    TextView txOpenTime;
    @BindView(R.id.tx_sign_num)
    TextView txSignNum;
    @BindView(R.id.tx_sign_tip)
    TextView txSignTip;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.tx_awards_num)
    TextView txAwardsNum;
    @BindView(R.id.bt_sign)
    TextView btSign;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tx_cumulative_present)
    TextView txCumulativePresent;
    @BindView(R.id.ll_cumulative_present)
    LinearLayout llCumulativePresent;
    @BindView(R.id.self_custom_adv_view)
    CustomAdvView selfCustomAdvView;
    @BindView(R.id.img_custom_adv_view)
    CustomAdvView imgCustomAdvView;

    private SignWinningRecordAdapter winningAdapter;

    /**
     * Set only from a non-null response; until then signIn sends nothing.
     */
    private SignInEntity signInInfo;
    private SignTipDialog signTipDialog;

    /**
     * Holds the seven day boxes in order, so index i stands for day i + 1 of the streak.
     */
    private List<LinearLayout> dayLayouts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        // Creates the winners adapter and the recycler setup once; onResume only refreshes their
        // data.
        initShareListener();

        // Filled after ButterKnife.bind, because the layout fields are still null before it.
        dayLayouts.add(llOne);
        dayLayouts.add(llTwo);
        dayLayouts.add(llThree);
        dayLayouts.add(llFour);
        dayLayouts.add(llFive);
        dayLayouts.add(llSix);
        dayLayouts.add(llSeven);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume means the button state and day boxes are up to date when the user
        // comes back from the success screen.
        loadSignInfo();
        loadWinningRecords();
        getAdvInfo("INDEX_SING_INFO_PAGE", null, imgCustomAdvView, selfCustomAdvView);
    }

    private void initShareListener() {
        winningAdapter = new SignWinningRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(winningAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    //中奖记录
    private void loadWinningRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getActivityAgoList(map, new CustomSubscriber<List<SignWinningRecordEntity>>(this) {
            @Override
            public void onNext(List<SignWinningRecordEntity> signWinningRecordEntities) {
                super.onNext(signWinningRecordEntities);
                // A null or empty list keeps whatever rows were already shown.
                if (signWinningRecordEntities != null && signWinningRecordEntities.size() > 0) {
                    winningAdapter.setNewData(signWinningRecordEntities);
                }
            }
        });
    }

    //签到信息
    private void loadSignInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getSignInfo(map, new CustomSubscriber<SignInEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(SignInEntity signInEntity) {
                super.onNext(signInEntity);
                dismissLoadingDialog();
                // A null response keeps the previous signInInfo and the views as they were.
                if (signInEntity != null) {
                    signInInfo = signInEntity;
                    bindSignInfo(signInEntity);
                }
            }
        });
    }

    private void bindSignInfo(SignInEntity signInEntity) {
        txTime.setText(signInEntity.signDate);

        // Any singType other than this exact string is shown with the red-packet layout.
        if (TextUtils.equals("SIGN_TYPE_PERIZE", signInEntity.singType)) {//奖品
            GlideUtils.glideLoadImage(this, signInEntity.prizeImg, imgProduct);

            llCumulativePresent.setVisibility(View.GONE);
            txAwardsNum.setVisibility(View.VISIBLE);
            txOpenTime.setText("开奖时间：" + signInEntity.openDate);
            txDescribe.setText("今日奖品由" + signInEntity.prizeProvider + "提供");
        } else {//红包
            llCumulativePresent.setVisibility(View.VISIBLE);
            txAwardsNum.setVisibility(View.GONE);
            imgProduct.setImageResource(R.drawable.hongbaotu);
            txOpenTime.setText("开奖时间：签到即开");
            txDescribe.setText("今日红包由刷奖提供");
        }
        txSignNum.setText("签到人数：" + signInEntity.signNumber);
        // Set in both branches, but visible only in the prize layout.
        txAwardsNum.setText("奖品数量：" + signInEntity.prizeAmount);
        txSignTip.setText("已连续签到" + String.valueOf(signInEntity.signDay) + "天，连续签到7天后有惊喜");
        //累计奖励
        txCumulativePresent.setText(getString(R.string.price_string, String.valueOf(signInEntity.signPrice)));

        // The button changes only for these two status values; any other value, or an empty
        // status, leaves its current state and text.
        if (!TextUtils.isEmpty(signInEntity.status)) {
            switch (signInEntity.status) {
                case "CAN_SIGN_IN"://今日可签到
                    btSign.setSelected(true);
                    btSign.setText(R.string.click_sign_string);
                    break;
                case "ALREADY_SIGN_IN"://今日已签到
                    btSign.setSelected(false);
                    btSign.setText(R.string.alreday_sign_String);
                    break;
            }
        }

        // Example: signDay 3 selects boxes 0 to 2 and clears 3 to 6; 7 or more selects all seven,
        // and 0 or less clears them all.
        for (int i = 0; i < dayLayouts.size(); i++) {
            if (i < signInEntity.signDay) {
                dayLayouts.get(i).setSelected(true);
            } else {
                dayLayouts.get(i).setSelected(false);
            }
        }

    }


    @OnClick({R.id.bt_left, R.id.bt_rule, R.id.bt_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                finish();
                break;
            case R.id.bt_rule:
                // The rules dialog is created on first use and then reused; an open one is
                // dismissed before show is called again.
                if (signTipDialog == null) {
                    signTipDialog = new SignTipDialog(this);
                }
                if (signTipDialog.isShowing()) {
                    signTipDialog.dismiss();
                }
                signTipDialog.show();
                break;
            case R.id.bt_sign:
                if (LogoutUtil.isLogin(this)) {
                    signIn();
                }
                break;
        }
    }

    private void signIn() {
        if (signInInfo != null) {

            Map<String, String> map = new HashMap<>();
            map.put("geoId", GeoUtils.getGeoId());
            // signId is sent only when the loaded entity has a non-empty id.
            if (!TextUtils.isEmpty(signInInfo.id)) {
                map.put("signId", signInInfo.id);
            }
            RetrofitRequest.signSign(map, new CustomSubscriber<SignInEntity>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(SignInEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    if (entity != null) {
                        Intent intent = new Intent();

                        // These extra keys are the ones SignSuccessActivity reads in its onCreate.
                        intent.putExtra("data_", entity.price);
                        intent.putExtra("data_1", entity.participantTypeCode);
                        intent.putExtra("data_id", entity.signPartiId);

                        intent.setClass(SignInActivity.this, SignSuccessActivity.class);
                        SignInActivity.this.startActivity(intent);

                        //显示连续签到红包
                        if (entity.lianxiPrice > 0) {
                            showContinuousSignDialog(entity);
                        }
                    }
                }
            });
        }
    }


    private void showContinuousSignDialog(SignInEntity entity) {
        ContinuousSignInDialog continuousSignInDialog = new ContinuousSignInDialog(this);
        continuousSignInDialog.setTxRedPacketPrice(String.valueOf(entity.lianxiPrice));
        continuousSignInDialog.show();
    }

}
