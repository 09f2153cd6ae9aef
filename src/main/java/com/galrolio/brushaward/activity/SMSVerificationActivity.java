/*
 * Verifies the user's phone before a payment password is set or changed. The phone number is read
 * once in onCreate. The send button requests a code and, on success, starts a 60-second countdown
 * that keeps the button disabled. The next button sends the phone and the typed code; if the reply
 * carries a random token, InputNewPasswordActivity replaces this screen. Next needs only a
 * non-empty input, not a prior send. The countdown timer is the only state shared between calls
 * and is cancelled in onDestroy.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.PasswordValidResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets or resets the payment password by SMS: a code is sent to the logged-in user's phone, and
 * once the server accepts it, its random token opens the new-password screen. The "data_" flag
 * (a payment password already exists) is only forwarded.
 */
public class SMSVerificationActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView mTitleBarView;
    private TextView mTxPhone;
    private EditText mCodeInput;
    private TextView mBtSendCode;

    /**
     * Chooses the title and is passed on to the next screen.
     */
    private boolean hasPayPassword;
    private String phoneNumber;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verification);
        hasPayPassword = getIntent().getBooleanExtra("data_", false);
        // Read once; if it is empty, send shows a toast and nothing is requested.
        phoneNumber = GeoUtils.getPhoneNumber();

        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        mTxPhone = (TextView) findViewById(R.id.tx_phone);
        mCodeInput = (EditText) findViewById(R.id.et_verification_code);
        mBtSendCode = (TextView) findViewById(R.id.bt_send_code);
        mBtSendCode.setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);

        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(hasPayPassword ? R.string.change_the_payment_password_string : R.string.set_the_payment_password_string);
        // The number appears through CountUtils.hintPhone, not as read.
        mTxPhone.setText(getString(R.string.verify_code_sent_to, CountUtils.hintPhone(phoneNumber)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send_code:
                sendVerifyCode();
                break;
            case R.id.bt_next:
                validCode();
                break;
        }
    }

    private void sendVerifyCode() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        RetrofitRequest.sentVerifyCode(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
                // No second request while one is on its way or the countdown runs.
                mBtSendCode.setEnabled(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Only a failed send re-enables the button here; after a success the countdown
                // does.
                mBtSendCode.setEnabled(true);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                // Clears any earlier entry, ready for the new code.
                mCodeInput.setText("");
                startCountDown();
            }
        });
    }

    /**
     * 60 seconds before a new code can be asked for.
     */
    private void startCountDown() {
        // Runs 60000 ms in ticks of 1000 ms; integer division shows 45s when 45200 ms remain, for
        // example.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtSendCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The button becomes usable again only here, with its label reset.
                mBtSendCode.setEnabled(true);
                mBtSendCode.setText(R.string.get_verification_code_again);
            }
        };
        countDownTimer.start();
    }

    private void validCode() {
        // Surrounding spaces are trimmed, so input of only spaces counts as empty.
        String code = mCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortCustomToast(R.string.toast_register_input_sms_code);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The same phoneNumber the code was sent to goes along with the code.
        params.put("phone", phoneNumber);
        params.put("code", code);
        RetrofitRequest.validSMSCode(params, new CustomSubscriber<PasswordValidResultEntity>(this) {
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
            public void onNext(PasswordValidResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // Without a token the code was not accepted and the user stays here.
                if (entity != null && !TextUtils.isEmpty(entity.randomToken)) {
                    // finish comes first so this screen leaves the back stack, and back from the
                    // new-password screen does not return here.
                    finish();
                    // The token and the flag are the new screen's inputs.
                    startActivity(new Intent(SMSVerificationActivity.this, InputNewPasswordActivity.class)
                            .putExtra("data_", hasPayPassword)
                            .putExtra("randomToken", entity.randomToken));
                } else {
                    ToastUtils.showShortCustomToast(R.string.sms_verification_code_err);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was sent; cancelling it stops ticks from updating the
        // button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
