/*
 * Takes the current payment password in a six-digit field, checks it with the server, and on
 * success opens InputNewPasswordActivity with the randomToken the server returned. onCreate binds
 * the views, reads the settings flag and then installs the text watcher. The watcher calls
 * validateOldPassword once the field holds six characters. The settings flag is passed on under
 * "data_" to whichever screen comes next, including the SMS verification route.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.PasswordValidResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.PasswordEdittext;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

public class InputOldPasswordActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.password_text)
    PasswordEdittext mPasswordText;
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_old_password);
        ButterKnife.bind(this);

        Bundle extraBundle = getIntent().getExtras();
        // The flag stays false unless the starting intent carries "data_", so a caller that leaves
        // it out is treated as not coming from settings.
        if (extraBundle != null && extraBundle.containsKey("data_")) {
            fromSettings = getIntent().getBooleanExtra("data_", false);
        }

        initShareListener();
    }

    private void initShareListener() {
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(R.string.change_the_payment_password_string);

        mPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs only when the length becomes exactly 6, for example on typing
                // the sixth digit. Deleting a digit and typing it again runs it again.
                if (s.length() == 6) {
                    validateOldPassword();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void validateOldPassword(){
        String oldPassword = mPasswordText.getText().toString();
        Map<String,String> params = new HashMap<>();
        params.put("password", oldPassword);
        RetrofitRequest.validOldPassword(params, new CustomSubscriber<PasswordValidResultEntity>(this){
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Clearing the field on a failed check makes the user enter all six digits again,
                // which triggers a new validation. The empty text has length 0, so clearing does
                // not call validateOldPassword.
                mPasswordText.setText("");
            }

            @Override
            public void onNext(PasswordValidResultEntity passwordValidResultEntity) {
                super.onNext(passwordValidResultEntity);
                // Only a non-empty randomToken counts as success; any other reply leaves the user
                // on this screen.
                if(passwordValidResultEntity!=null && !TextUtils.isEmpty(passwordValidResultEntity.randomToken)){
                    // Finishing before starting the next screen takes this one off the back stack,
                    // so pressing back there does not return here.
                    finish();
                    startActivity(new Intent(InputOldPasswordActivity.this, InputNewPasswordActivity.class)
                            .putExtra("data_", fromSettings)
                            .putExtra("randomToken", passwordValidResultEntity.randomToken));
                }
            }
        });
    }

    @OnClick(R.id.verification_code_change_password)
    public void onViewClicked() {
        // This is the route for users who do not know the old password: this screen closes and SMS
        // verification opens, carrying the same settings flag.
        finish();
        startActivity(new Intent(InputOldPasswordActivity.this, SMSVerificationActivity.class)
                .putExtra("data_", fromSettings));
    }
}
