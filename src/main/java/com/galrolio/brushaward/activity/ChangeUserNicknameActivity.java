/*
 * Edits either the user's nickname or signature on one screen, chosen by a boolean intent extra.
 * onCreate reads the mode and the stored user info, and initShareListener then sets the title,
 * hint text, length limit and prefilled value for that mode and wires the save button and a text
 * watcher. Save sends the text to editUserInfo under nickName or signature. On success the screen
 * toasts, hides the keyboard and finishes; on error it toasts a failure and stays open.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.PhoneValidator;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserNicknameActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.name_input)
    EditText nameInput;

    @BindView(R.id.text)
    TextView text;

    /*是否是修改签名模式*/
    private boolean isSignatureMode;
    /**
     * Read once in onCreate and used only to prefill the input; it may be null, and each use
     * checks for that.
     */
    private UserInfoEntity userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_nickname);
        ButterKnife.bind(this);
        // Must be set before initShareListener, which branches on it during setup and inside its
        // listeners; the extra is_ok defaults to false, which means nickname mode.
        isSignatureMode = getIntent().getBooleanExtra("is_ok", false);
        userInfo = GeoUtils.getUserInfo();

        initShareListener();
    }

    /**
     * 更新用户昵称
     *
     * @param content
     */
    private void updateNickname(String content) {
        // A request goes out only when both checks pass: an empty string fails the length test and
        // PhoneValidator.isNickName decides the rest. Either failure shows the nickname rule toast
        // and leaves the screen open.
        if (content.length() >= 1 && PhoneValidator.isNickName(content)) {
            Map<String, String> map = new HashMap<>();
            // Only the nickName key is sent, so no other profile field is part of this request.
            map.put("nickName", content);
            RetrofitRequest.editUserInfo(map, new CustomSubscriber<Object>(ChangeUserNicknameActivity.this) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    ToastUtils.showShortCustomToast(R.string.modify_the_failure_string);
                }

                @Override
                public void onNext(Object object) {
                    ToastUtils.showShortCustomToast(R.string.modify_the_success_string);
                    KeyboardUtils.hideSoftInput(ChangeUserNicknameActivity.this);
                    finish();
                }
            });
        } else {
            ToastUtils.showShortCustomToast(R.string.nickname_rule);
        }
    }

    private void updateUserField(String key, String value) {}

    private void initShareListener() {
        if (isSignatureMode) {
            //设置签名时的长度限制
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            nameInput.setFilters(filters);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.signature)) {
                nameInput.setText(userInfo.signature);
                int length = userInfo.signature.length();
                // Places the cursor at the end of the prefilled signature.
                nameInput.setSelection(length);
            }
            text.setText("请输入签名");
            titlebarview.setTitleString("修改签名");
        } else {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.nickName)) {
                nameInput.setText(userInfo.nickName);
                int length = userInfo.nickName.length();
                // The cursor position is capped at 8: a 12-character nickname is shown in full
                // with the cursor after its eighth character, while a 5-character one puts it at
                // the end.
                length = length > 8 ? 8 : length;
                nameInput.setSelection(length);
                text.setText(R.string.input_new_nickname);
            } else {
                text.setText(R.string.input_nickname);
            }
            titlebarview.setTitleString(R.string.modify_nickname);
        }
        titlebarview.setLeftBtActivityFinish(this);
        titlebarview.setmTxRightString(R.string.save);
        // The right-hand title button is the only save trigger; it reads the input when clicked
        // and routes by mode.
        titlebarview.setmtxrightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSignatureMode) {
                    //签名修改
                    updateSignature(nameInput.getText().toString());
                } else {
                    //昵称修改
                    updateNickname(nameInput.getText().toString());
                }

            }
        });
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every change, so the toast repeats for each edit while the text is at or
                // over the limit: 30 for a signature, 8 for a nickname.
                if (isSignatureMode) {
                    if (s.length() >= 30) {
                        ToastUtils.showShortCustomToast("签名最长限制30字符");
                    }
                } else {
                    if (s.length() >= 8) {
                        ToastUtils.showShortCustomToast(R.string.nickname_rule);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //更新签名
    private void updateSignature(String content) {
        // Unlike updateNickname, the content is not checked here, so an empty signature is sent as
        // an empty value.
        Map<String, String> map = new HashMap<>();
        map.put("signature", content);
        RetrofitRequest.editUserInfo(map, new CustomSubscriber<Object>(ChangeUserNicknameActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast(R.string.modify_the_failure_string);
            }

            @Override
            public void onNext(Object object) {
                ToastUtils.showShortCustomToast(R.string.modify_the_success_string);
                KeyboardUtils.hideSoftInput(ChangeUserNicknameActivity.this);
                finish();
            }
        });
    }
}
