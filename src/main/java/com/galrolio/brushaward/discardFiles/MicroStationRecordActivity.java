/*
 * Shows the user's micro-station record: how many people were invited, progress, reward and the
 * invitation QR code. onCreate finds the four views and then calls loadRecord, which asks for the
 * first page of records (page 0, with pageSize from BaseActivity). A loading dialog is shown on
 * start and dismissed on both error and result. Only the first record of the page is displayed; an
 * empty or missing page leaves the views as the layout drew them.
 */
package com.galrolio.brushaward.discardFiles;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.MicroStationRecordEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的记录（微站）：已邀请人数、完成进度、获得奖励和邀请二维码
 */
public class MicroStationRecordActivity extends BaseActivity {

    private TextView invitedText;
    private TextView scheduleText;
    private TextView rewardText;
    private ImageView qrCodeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_station_record);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.myRecord);
        titleBarView.setLeftBtActivityFinish(this);
        invitedText = (TextView) findViewById(R.id.tx_invited);
        scheduleText = (TextView) findViewById(R.id.tx_schedule);
        rewardText = (TextView) findViewById(R.id.tx_reward);
        qrCodeImage = (ImageView) findViewById(R.id.img_invite_qrcode);
        loadRecord();
    }

    private void loadRecord() {
        Map<String, String> map = new HashMap<>();
        // Page numbers start at 0 here; the page size is BaseActivity's pageSize, even though only
        // one record is read.
        map.put("page", String.valueOf(0));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.getRecord(map, new CustomSubscriber<BasePageEntity<MicroStationRecordEntity>>(this) {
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
            public void onNext(BasePageEntity<MicroStationRecordEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                // The dialog is already dismissed by this point, so returning early on an empty
                // page leaves no spinner running.
                if (result == null || result.data == null || result.data.isEmpty()) {
                    return;
                }
                MicroStationRecordEntity record = result.data.get(0);
                // Each tip string takes a single value, and the three fields are passed as the
                // entity holds them, with no conversion.
                invitedText.setText(getString(R.string.myRecordTip1, record.haveBeenInvited));
                scheduleText.setText(getString(R.string.myRecordTip2, record.fulfillmentOfSchedule));
                rewardText.setText(getString(R.string.myRecordTip3, record.rewardAmount));
                // The QR image comes from the record's vbQrCodeUrl and is loaded by GlideUtils
                // with this activity as the context.
                GlideUtils.glideLoadImage(MicroStationRecordActivity.this, record.vbQrCodeUrl, qrCodeImage);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "我的记录";
    }
}
