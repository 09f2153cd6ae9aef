/*
 * Sets up the settings rows from the current push state, the version name and the login state,
 * then handles each row's tap in one onClick. The push switch resumes or stops JPush. The version
 * row posts a version check. If the reply offers a downloadable newer build, an update dialog
 * appears, and its button starts an APK download. Logout runs LogoutUtil.logout and closes the
 * screen.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.CheckVersionEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ApkDownloader;
import com.galrolio.brushaward.utils.BuildInfoHelper;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CustomSwitchView;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.AppUpdateDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统设置: the message push switch, the app version with an update check, the privacy page,
 * feedback through customer service, and logout (shown only while logged in).
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.custom_switch_view)
    CustomSwitchView mCustomSwitchView;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.logout)
    LinearLayout mLogout;
    /**
     * The view with id line is bound here and always takes the same visibility as the logout row.
     */
    @BindView(R.id.line)
    View mWholeView;
    @BindView(R.id.setting_version)
    RelativeLayout version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString("系统设置");
        // The switch starts on unless JPush reports push as stopped, so it reflects the state when
        // the screen opens.
        mCustomSwitchView.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        mVersion.setText("V" + BuildInfoHelper.getVersionName());
        // Computed once in onCreate. Both the logout row and the line view use this value, so they
        // appear or hide together.
        int logoutVisibility = LogoutUtil.isLogin(this, true) ? View.VISIBLE : View.GONE;
        mLogout.setVisibility(logoutVisibility);
        mWholeView.setVisibility(logoutVisibility);
    }

    @OnClick({R.id.custom_switch_view, R.id.logout, R.id.setting_version, R.id.setting_privacy_layout, R.id.feedback_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.custom_switch_view:
                // The switch has already toggled itself when the click arrives.
                if (mCustomSwitchView.isChecked()) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
                break;
            case R.id.setting_version:
                checkVersion();
                break;
            case R.id.setting_privacy_layout:
                // The privacy page constant is passed to the web page screen under "data_".
                startActivity(new Intent(this, H5WebPageActivity.class).putExtra("data_", AppConstants.PRIVAXCY));
                break;
            case R.id.feedback_setting:
                DialogUtils.CustomerServiceDialog(this);
                break;
            case R.id.logout:
                LogoutUtil.logout();
                finish();
                break;
        }
    }

    /**
     * Same request as the start-up check in MainActivity; a newer version offers the download.
     */
    private void checkVersion() {
        Map<String, String> params = new HashMap<>();
        // Sends this build's version code, the Android app type code and the build's channel. The
        // reply decides whether an update is offered.
        params.put("innerVersion", String.valueOf(AppUtils.getAppVersionCode()));
        params.put("appTypeCode", "APP_ANDROID");
        params.put("appChannelCode", BuildInfoHelper.getChannel());
        RetrofitRequest.checkVersion(params, new CustomSubscriber<CheckVersionEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is shown when the request starts and dismissed in both
                // onError and onNext.
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(final CheckVersionEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // An update is offered only when the reply exists and both haveNewVersion and
                // channelUploadApk are true. For example, a newer version with no APK for this
                // channel still shows "已是最新版本".
                if (entity == null || !entity.haveNewVersion || !entity.channelUploadApk) {
                    ToastUtils.showShortCustomToast("已是最新版本");
                    return;
                }
                AppUpdateDialog updateDialog = new AppUpdateDialog(SettingActivity.this);
                updateDialog.updateVersion(entity.version, entity.note);
                updateDialog.setForce(entity.forceUpdate);
                updateDialog.setOnUpdateClick(new AppUpdateDialog.OnUpdateClickListener() {
                    @Override
                    public void onUpdateClick() {
                        // entity is final, so the dialog's button uses the download URL from this
                        // same reply.
                        downloadUpdate(entity.downUrl);
                    }
                });
                updateDialog.show();
            }
        });
    }

    /**
     * The system download goes on after this screen closes; the downloader stops listening once it
     * has ended or been cancelled.
     */
    private void downloadUpdate(String downUrl) {
        // A null or empty URL does nothing and shows no message.
        if (downUrl == null || downUrl.isEmpty()) {
            return;
        }
        // A new downloader is created on each update tap.
        final ApkDownloader apkDownloader = new ApkDownloader(this);
        apkDownloader.setUpdateListener(new ApkDownloader.UpdateListener() {
            // Progress is ignored; this screen shows no download progress.
            @Override
            public void update(int current, int total) {
            }

            @Override
            public void onCancel() {
                apkDownloader.onPause();
            }

            @Override
            public void onLoadCompleted() {
                apkDownloader.onPause();
            }
        });
        // resume() is called before the download starts; it pairs with the onPause() calls in the
        // cancel and completion callbacks.
        apkDownloader.resume();
        apkDownloader.downloadApk(downUrl, getString(R.string.kuailingjiang), "");
    }
}
