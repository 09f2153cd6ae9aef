/*
 * Reads the has-password flag and the random token from the intent. The flag only chooses the
 * title. Once the field holds six characters, both values are forwarded unchanged with the typed
 * digits.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * Second step of setting or changing the payment password: the new six digits are taken here and
 * passed, with the random token from the check before, to the screen that asks for them again.
 */
public class InputNewPasswordActivity extends BaseActivity {

    private PasswordEdittext mPasswordText;
    /**
     * True when a payment password already exists, which switches the title to the change wording.
     * Defaults to false.
     */
    private boolean hasPayPassword;
    private String randomToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_new_password);
        hasPayPassword = getIntent().getBooleanExtra("data_", false);
        randomToken = getIntent().getStringExtra("randomToken");

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString(hasPayPassword ? R.string.change_the_payment_password_string : R.string.set_the_payment_password_string);

        mPasswordText = (PasswordEdittext) findViewById(R.id.password_text);
        mPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the sixth character is entered. Finishing first removes this screen
                // from the back stack, so going back from the confirming screen does not return
                // here.
                if (s.length() == 6) {
                    finish();
                    startActivity(new Intent(InputNewPasswordActivity.this, InputNewPasswordAgainActivity.class)
                            .putExtra("data_", hasPayPassword)
                            .putExtra("randomToken", randomToken)
                            .putExtra("password", s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
