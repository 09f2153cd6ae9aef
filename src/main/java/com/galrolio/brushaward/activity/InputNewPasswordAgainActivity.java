/*
 * Reads the change-or-set flag, the random token and the first entry from the launching intent,
 * and uses the flag to pick the title. It then watches the password field. When the entry reaches
 * six characters, it either submits it or clears the field. The submit step picks the modify or
 * set endpoint from that same flag, so the title and the request always agree.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.PasswordEdittext;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * Last step of setting or changing the payment password: the six digits must match the ones
 * typed before, then the password is saved with the random token; "data_" true changes an
 * existing password, false sets one.
 */
public class InputNewPasswordAgainActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.password_text)
    PasswordEdittext mPasswordText;

    private boolean hasPayPassword;
    /**
     * Only read from the intent and passed on unchanged as the "randomToken" request parameter.
     */
    private String randomToken;
    /**
     * Null if the intent has no "password" extra; TextUtils.equals then never matches a
     * six-character entry, so every attempt is cleared.
     */
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_new_password);
        ButterKnife.bind(this);
        // A missing extra defaults to false, which treats the screen as setting a first password.
        hasPayPassword = getIntent().getBooleanExtra("data_", false);
        randomToken = getIntent().getStringExtra("randomToken");
        firstPassword = getIntent().getStringExtra("password");

        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(hasPayPassword ? R.string.change_the_payment_password_string : R.string.set_the_payment_password_string);
        mPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an entry of exactly six characters is checked; shorter ones wait, and the
                // reset to "" below leaves length 0, which does not re-enter the check.
                if (s.length() == 6) {
                    // TextUtils.equals compares character contents, so the String from the intent
                    // can match the field's CharSequence.
                    if (TextUtils.equals(firstPassword, s)) {
                        savePassword(s.toString());
                    } else {
                        ToastUtils.showShortCustomToast("两次输入的密码不一致");
                        mPasswordText.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the confirmed password with the token; the loading dialog opens on start and is closed
     * on both error and success.
     */
    private void savePassword(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("randomToken", randomToken);
        CustomSubscriber<Object> subscriber = new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Clearing the field lets the user type again; the next six-character match
                // submits again.
                mPasswordText.setText("");
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast(hasPayPassword ? R.string.modify_password_success : R.string.set_password_success);
                // Closes only this screen after the success toast.
                finish();
            }
        };
        if (hasPayPassword) {
            RetrofitRequest.modifyPayPassword(params, subscriber);
        } else {
            RetrofitRequest.setPayPassword(params, subscriber);
        }
    }
}
