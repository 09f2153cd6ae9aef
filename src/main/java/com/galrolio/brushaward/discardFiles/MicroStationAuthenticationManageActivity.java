/*
 * Shows the user's own micro-station, or sends the user off to sign one up. onCreate sets up the
 * title bar and finds the four views, and only then calls loadStation, whose subscriber fills
 * those views in. The request shows a loading dialog when it starts and dismisses it on both error
 * and result. A result with no station id opens MicroStationAuthenticationActivity and closes this
 * screen instead of filling the views.
 */
package com.galrolio.brushaward.discardFiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.activity.MicroStationAuthenticationActivity;
import com.galrolio.brushaward.entity.MicroStationEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;

/**
 * 微站管理：显示已申请的微站（名称、地址、联系电话、微站二维码）；还没有微站时转到微站入驻认证
 */
public class MicroStationAuthenticationManageActivity extends BaseActivity {

    private TextView nameText;
    private TextView addressText;
    private TextView phoneText;
    private ImageView qrCodeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_station_manage);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.microStationManager);
        titleBarView.setLeftBtActivityFinish(this);
        nameText = (TextView) findViewById(R.id.tx_station_name);
        addressText = (TextView) findViewById(R.id.tx_station_address);
        phoneText = (TextView) findViewById(R.id.tx_station_phone);
        qrCodeImage = (ImageView) findViewById(R.id.img_station_qrcode);
        // This runs last in onCreate because onNext writes into the four fields set just above.
        loadStation();
    }

    private void loadStation() {
        // The map is empty, so the request carries no parameters of its own.
        RetrofitRequest.getMicroStation(new HashMap<String, String>(), new CustomSubscriber<MicroStationEntity>(this) {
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
            public void onNext(MicroStationEntity station) {
                super.onNext(station);
                dismissLoadingDialog();
                // TextUtils.isEmpty is true for both a null id and a zero-length id, so either
                // one, like a null body, means there is no station yet.
                if (station == null || TextUtils.isEmpty(station.id)) {
                    startActivity(new Intent(MicroStationAuthenticationManageActivity.this, MicroStationAuthenticationActivity.class));
                    // Finishing keeps this screen off the back stack, and the return stops the
                    // views below from being written for a station that does not exist.
                    finish();
                    return;
                }
                nameText.setText(station.name);
                // The resource string takes four arguments in this order: province, city, county
                // and first address line.
                addressText.setText(getString(R.string.micro_station_address_string, station.provinceName, station.cityName,
                        station.countyName, station.addressLineOne));
                phoneText.setText(station.contactPhone);
                GlideUtils.glideLoadImage(MicroStationAuthenticationManageActivity.this, station.vbQrCodeUrl, qrCodeImage);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "微站管理";
    }
}
