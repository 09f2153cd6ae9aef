/*
 * Screen for setting or changing the payment password and the login password. On each resume it
 * asks the server whether each password exists. It stores the answers in two flags and switches
 * each row label between set and change wording. Taps on the rows read those flags to decide which
 * screen to open and which extras to pass. The is_ok extra read in onCreate makes a tap on the
 * payment row also close this screen.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;

/**
 * 支付管理
 */

public class PaymentManageActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.is_set_or_change)
    TextView mIsSetOrChange;
    @BindView(R.id.set_password_bt)
    LinearLayout mSetPasswordBt;
    @BindView(R.id.is_login_set_or_change)
    TextView mIsLoginSetOrChange;
    @BindView(R.id.set_login_password_bt)
    LinearLayout mSetLoginPasswordBt;
    /**
     * Taken from the is_ok intent extra, which defaults to false when absent; when true, a tap on
     * the payment row finishes this screen as well as opening the next one.
     */
    private boolean isOk;
    /**
     * Starts false and is only set to true by a positive answer from existPayPassword; it decides
     * between the old-password screen and SMS verification.
     */
    private boolean hasPaymentPassword = false;
    /**
     * Defaults to true, so until the server replies, or when the reply entity is null, the login
     * row shows change wording and LoginActivity is asked for change mode.
     */
    private boolean hasLoginPassword = true;
    private String phoneNumber;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_manage);
        ButterKnife.bind(this);
        isOk = getIntent().getBooleanExtra("is_ok", false);
        initViews();
        // Kept for the login-row tap, which passes it to LoginActivity as user_phone_num.
        phoneNumber=GeoUtils.getPhoneNumber();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks run on every resume, not only on creation, so the labels reflect any change
        // made on the password screens after returning here.
        initShareListener();
        checkLoginPassword();
    }

    private void initShareListener() {
        RetrofitRequest.existPayPassword(new HashMap<String, String>(), new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ResultEntity entity) {
                super.onNext(entity);
                if (entity != null && entity.result) {
                    mIsSetOrChange.setText(getString(R.string.change_the_payment_password_string));
                    hasPaymentPassword = true;
                } else {
                    mIsSetOrChange.setText(getString(R.string.set_the_payment_password_string));
                }
            }
        });
    }

    /**
     * 检验设置没有登陆密码
     */
    private void checkLoginPassword() {
        RetrofitRequest.existLoginPassword(new HashMap<String, String>(), new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onNext(ResultEntity entity) {
                // A null entity leaves the previous value, which is true on the first check.
                if (entity != null) {
                    hasLoginPassword = entity.result;
                }
                if (hasLoginPassword) {
                    mIsLoginSetOrChange.setText(R.string.change_login_password_string);
                } else {
                    mIsLoginSetOrChange.setText(R.string.set_login_password_string);
                }

            }
        });
    }

    private void initViews() {
        mTitleBarView.setTitleString(R.string.manage_of_payfor);
        mTitleBarView.setLeftBtActivityFinish(this);
        // Placeholder wording shown until existPayPassword answers in onResume.
        mIsSetOrChange.setText(getString(R.string.set_the_payment_password_string));
    }

    @OnClick({R.id.set_password_bt, R.id.set_login_password_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_password_bt:
                //设置支付密码
                if (isOk) {
                    // finish() does not return from this method, so the screen chosen below is
                    // still started after this one is marked to close.
                    finish();
                }
                if (hasPaymentPassword) {
                    startActivity(new Intent(PaymentManageActivity.this, InputOldPasswordActivity.class).putExtra("data_", hasPaymentPassword));
                } else {
                    startActivityForResult(new Intent(PaymentManageActivity.this, SMSVerificationActivity.class).putExtra("data_", hasPaymentPassword), 100);
                }
                break;
            case R.id.set_login_password_bt:
                //设置登录密码
                Intent intent = new Intent(PaymentManageActivity.this, LoginActivity.class);
                intent.putExtra("set_password_from", true);
                // Sent as the inverse of hasLoginPassword: true when the account has no login
                // password yet, false when one exists.
                intent.putExtra("set_password_type", hasLoginPassword ? false : true);
                intent.putExtra("user_phone_num", phoneNumber);
                startActivity(intent);
                break;
        }
    }
}
