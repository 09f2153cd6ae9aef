/*
 * Lets a user bind a phone number to the current third-party login. The user requests an SMS code,
 * types it, and submits. The server's isReg answer then finishes the bind, prompts to merge
 * accounts, or prompts to replace a binding, and each path ends in finishBind. Each input row
 * switches between a placeholder button and an editable layout. phoneFocused and codeFocused
 * record which field should show a cursor, and a global layout listener infers keyboard open or
 * close from the visible frame height. After a code is sent, a Handler-driven countdownTask keeps
 * the send button disabled, and the intent extras read in onCreate are carried into the bind,
 * merge and replace requests.
 */
package com.galrolio.brushaward.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AuthLoginEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.event.EventBus;
import com.galrolio.brushaward.update.LoginStatus;
import com.galrolio.brushaward.utils.BuildInfoHelper;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.InputUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.PhoneValidator;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class BindUserPhoneActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Seconds left on the resend countdown. countdownTask decrements it before showing it, so the
     * first tick shows 59. It goes back to 60 when the countdown ends or when a bind is submitted.
     */
    private int countdownSeconds = 60;

    private String authType;
    /**
     * Created on the main thread in onCreate; it schedules countdownTask runs one second apart.
     */
    private Handler handler;

    /**
     * Which input should show its cursor; refreshCursorVisibility copies these flags onto the two
     * EditTexts. Each touch pair and each click clears both flags before setting at most one.
     */
    private boolean phoneFocused = false;
    private boolean codeFocused = false;
    @BindView(R.id.phone_button)
    TextView mPhoneButton;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.verification_code_button)
    TextView mVerificationCodeButton;
    @BindView(R.id.verification_code_layout)
    LinearLayout mVerificationCodeLayout;
    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.phone_input)
    EditText mPhoneInput;
    @BindView(R.id.verification_code_input)
    EditText mVerificationCodeInput;
    @BindView(R.id.sure_bt)
    TextView mSureBt;
    @BindView(R.id.send_verification)
    TextView mSendVerification;

    /**
     * Counts onTouch calls from both inputs; focus is moved only on every second call.
     */
    private int touchCount = 0;

    /**
     * Becomes false once the keyboard has been seen open, so the next closed layout collapses
     * empty rows back to their buttons. The placeholder button clicks set it back to true.
     */
    private boolean inputHidden = true;

    /**
     * Sent as inviteCode with qCode when qType is one of two values. finishBind also passes both
     * to authorityFilter for a third qType value.
     */
    private String qType;
    private String qCode;

    /**
     * Scratch flag used only while building the merge prompt text. It is false again by the time
     * showAuthMergeDialog exits, so the next call starts clean.
     */
    private boolean hasAuthType = false;
    /**
     * Selects login status 2 plus a "register" analytics event in finishBind; otherwise the status
     * is 1.
     */
    private boolean isRegister=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user_phone);
        // Must run before initShareListener, which touches the bound views.
        ButterKnife.bind(this);
        handler = new Handler();
        // This extra is sent as "type" in the bind, merge and replace requests.
        authType=getIntent().getStringExtra("data_");
        qType=getIntent().getStringExtra("qtype");
        qCode=getIntent().getStringExtra("qcode");
        initShareListener();
    }

    /**
     * Sets the starting state: the phone row is open and marked focused, and confirm is disabled.
     * Then installs the code watcher, the keyboard detector and the touch listeners.
     */
    private void initShareListener() {

        mTitleBarView.setTitleString(R.string.binding_phone_string);
        mTitleBarView.setLeftBtActivityFinish(this);

        mPhoneButton.setVisibility(View.GONE);
        mPhoneLayout.setVisibility(View.VISIBLE);
        phoneFocused = true;
        refreshCursorVisibility();
        mSureBt.setEnabled(false);
        // Confirm enablement is recomputed only when the code text changes, and it checks the
        // lengths of both fields. An 11-character phone with a 4-character code enables it; any
        // other lengths disable it.
        mVerificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneText=mPhoneInput.getText().toString();
                String codeText=mVerificationCodeInput.getText().toString();
                if (!TextUtils.isEmpty(phoneText)&&phoneText.length()==11
                        &&!TextUtils.isEmpty(codeText)&&codeText.length()==4){
                    mSureBt.setEnabled(true);
                }else{
                    mSureBt.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final View decorView = getWindow().getDecorView();
        // The full display height serves as the scale for keyboard detection.
        final int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Example: with a screen of 1920, a decor of 1920 and a visible height of 1100,
                // the gap of 820 exceeds 640, so the keyboard counts as open.
                int visibleHeight = rect.bottom - rect.top;
                int decorHeight = decorView.getHeight();
                //可见区域比DecorView小出屏幕高度的三分之一以上时，视为键盘已打开
                if (decorHeight - visibleHeight > screenHeight / 3) {
                    LogUtils.e(" 打开   ");
                    refreshCursorVisibility();
                    inputHidden = false;
                } else {
                    LogUtils.e(" 关闭   ");
                    // On close, every cursor hides. Empty rows collapse only if the keyboard had
                    // been open, so the first layout pass does not collapse the phone row opened
                    // at start.
                    setCursorsVisible(false);
                    if (inputHidden == false) {
                        if (TextUtils.isEmpty(mPhoneInput.getText())) {
                            mPhoneButton.setVisibility(View.VISIBLE);
                            mPhoneLayout.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(mVerificationCodeInput.getText())) {
                            mVerificationCodeButton.setVisibility(View.VISIBLE);
                            mVerificationCodeLayout.setVisibility(View.GONE);
                        }
                    }

                }

            }
        });
        mPhoneInput.setOnTouchListener(this);
        mVerificationCodeInput.setOnTouchListener(this);
    }

    /**
     * 设置光标是否显示
     *
     * @param visible
     */
    private void setCursorsVisible(boolean visible) {
        mPhoneInput.setCursorVisible(visible);
        mVerificationCodeInput.setCursorVisible(visible);

    }

    /**
     * 刷新光标状态
     */
    private void refreshCursorVisibility() {
        mPhoneInput.setCursorVisible(phoneFocused);
        mVerificationCodeInput.setCursorVisible(codeFocused);

    }

    /**
     * 失去焦点
     */
    private void disableFocus() {
        //如果focus是false，控件就失去了焦点 获得焦点的那个可点击的控件就显示光标了  所以多次点击也显示光标
        mPhoneInput.setFocusable(false);
        // With both fields non-focusable, onTouch can re-enable only the touched one, so focus
        // lands there alone.
        mPhoneInput.setFocusableInTouchMode(false);

        mVerificationCodeInput.setFocusable(false);
        mVerificationCodeInput.setFocusableInTouchMode(false);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // 原因android在光标获取焦点的时候，获取顺序是从上到下
        //点击控件的时候会出触发2次控件的点击事件  获得焦点 再获得焦点 ，第一次获得焦点的时候会把原来光标取消显示。第2次的时候又会出现光标，再闪烁
        touchCount++;
        // 所以这里做了简单粗暴的解决，点击后，如果count值不等于2，则继续等待
        // 当等待到count=2的时候，以前的属性设置为消失，当前的点击控件属性设置为显示状态
        /**
         * 这里做一个总结，onTouch方法的执行过程：
         * 当控件失去焦点的时候，onTouch事件首先会触发（无论是获得焦点的控件，还是失去焦点的控件），并且先执行失去焦点控件的onTouch方法
         * 然后再执行获得焦点控件的onTouch方法(这里指的是手指点击另外一个控件)。如果是键盘自动把焦点移走的话，不会执行获得焦点控件的方法
         */
        if (touchCount == 2) {
            // Resetting here makes the next touch pair start counting from zero. Tapping a field
            // gives count 1 (ignored), then count 2, which moves focus.
            touchCount = 0;
            phoneFocused = false;
            codeFocused = false;
            disableFocus();
            // The view passed on the second call decides which field gets focus. The other field
            // collapses to its button if it is empty.
            switch (v.getId()) {
                case R.id.phone_input:
                    mPhoneInput.setFocusable(true);
                    mPhoneInput.setFocusableInTouchMode(true);
                    mPhoneInput.findFocus();
                    mPhoneInput.requestFocus();
                    phoneFocused = true;
                    refreshCursorVisibility();
                    if (TextUtils.isEmpty(mVerificationCodeInput.getText())) {
                        mVerificationCodeButton.setVisibility(View.VISIBLE);
                        mVerificationCodeLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.verification_code_input:
                    mVerificationCodeInput.setFocusable(true);
                    mVerificationCodeInput.setFocusableInTouchMode(true);
                    mVerificationCodeInput.findFocus();
                    mVerificationCodeInput.requestFocus();
                    codeFocused = true;
                    refreshCursorVisibility();
                    if (TextUtils.isEmpty(mPhoneInput.getText())) {
                        mPhoneButton.setVisibility(View.VISIBLE);
                        mPhoneLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and the keyboard.
        return false;
    }

    /**
     * Clears both focus flags first, so only the chosen branch's field ends up with a cursor. The
     * confirm branch leaves both flags false.
     */
    @OnClick({2131755229, 2131755231, 2131755230, 2131755232, 2131755234, 2131755233, 2131755236, 2131755235})
    public void onViewClicked(View view) {
        phoneFocused = false;
        codeFocused = false;
        switch (view.getId()) {
            case R.id.phone_button:
                // Reset so that a layout pass before the keyboard opens does not collapse the row
                // just shown.
                inputHidden = true;
                mPhoneButton.setVisibility(View.GONE);
                mPhoneLayout.setVisibility(View.VISIBLE);
                mPhoneInput.setFocusable(true);
                mPhoneInput.setFocusableInTouchMode(true);
                mPhoneInput.findFocus();
                mPhoneInput.requestFocus();
                if (TextUtils.isEmpty(mVerificationCodeInput.getText())) {
                    mVerificationCodeButton.setVisibility(View.VISIBLE);
                    mVerificationCodeLayout.setVisibility(View.GONE);
                }
                phoneFocused = true;
                refreshCursorVisibility();
                InputUtils.openKeybord(mPhoneInput, this);
                break;
            case R.id.verification_code_button:
                inputHidden = true;
                mVerificationCodeButton.setVisibility(View.GONE);
                mVerificationCodeLayout.setVisibility(View.VISIBLE);
                mVerificationCodeInput.setFocusable(true);
                mVerificationCodeInput.setFocusableInTouchMode(true);
                mVerificationCodeInput.findFocus();
                mVerificationCodeInput.requestFocus();
                if (TextUtils.isEmpty(mPhoneInput.getText())) {
                    mPhoneButton.setVisibility(View.VISIBLE);
                    mPhoneLayout.setVisibility(View.GONE);
                }
                codeFocused = true;
                refreshCursorVisibility();
                InputUtils.openKeybord(mVerificationCodeInput, this);
                break;
            case R.id.sure_bt:
                // The keyboard is hidden before the request starts its loading dialog.
                KeyboardUtils.hideSoftInput(this);
                submitBind();
                break;
            case R.id.send_verification:
                sendVerifyCode();
                break;
        }
    }

    /**
     * Each run decrements first. Posted right after a code is sent, the first run shows "59 s "
     * and reposts itself. The run that reaches 0 re-enables sending, shows the resend text,
     * restores 60 and drops any pending tick.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                mSendVerification.setEnabled(false);
                mSendVerification.setText(String.valueOf(countdownSeconds) + " s ");
                handler.postDelayed(countdownTask, 1000);
            } else {
                mSendVerification.setEnabled(true);
                mSendVerification.setText(R.string.to_resend_string);
                countdownSeconds = 60;
                handler.removeCallbacks(countdownTask);
            }

        }
    };

    /**
     * 提交绑定
     */
    private void submitBind() {

        // Stops any running countdown and re-enables sending, so a new code can be requested after
        // submitting.
        mSendVerification.setEnabled(true);
        mSendVerification.setText(R.string.to_resend_string);
        countdownSeconds = 60;
        handler.removeCallbacks(countdownTask);
        // Confirm stays disabled until the request finishes with either an error or a result,
        // which blocks repeated submits.
        mSureBt.setEnabled(false);

        final Map<String, String> map = new HashMap<>();
        final String phoneNumber = mPhoneInput.getText().toString();
        final String code = mVerificationCodeInput.getText().toString();
        map.put("phoneNumber", phoneNumber);
        map.put("code", code);
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("type",authType);
        map.put("registerType","1");
        // The invite code is added only for these two qType values; a null or empty qType skips
        // it.
        if(!TextUtils.isEmpty(qType)&&(qType.equals("GRAPHIC_GCBT_PN_APP") || qType.equals("GRAPHIC_GCBT_VB_APP"))) {
            map.put("inviteCode",qCode);
        }


        RetrofitRequest.bindAndVaildateCode(map, new CustomSubscriber<AuthLoginEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                mSureBt.setEnabled(true);
            }
            @Override
            public void onNext(AuthLoginEntity authLoginEntity) {
                super.onNext(authLoginEntity);
                dismissLoadingDialog();
                mSureBt.setEnabled(true);
                // The number is stored before branching, so it is also stored when the merge or
                // replace path follows.
                GeoUtils.setPhoneNumber(phoneNumber);
                // "0" finishes at once, "1" opens the merge prompt with authInfo, and "2" opens
                // the replace prompt. Any other value leaves the screen open with confirm enabled.
                switch (authLoginEntity.isReg){
                    case "0":
                        //0绑定且验证成功
                        finishBind();
                        ToastUtils.showShortCustomToast(R.string.bind_user_phone_success);
                        break;
                    case "1":
                        //1弹窗提示合并
                        showAuthMergeDialog(authLoginEntity.randomToken,authLoginEntity.authInfo);
                        break;
                    case "2":
                        //2弹窗；提示是替换
                        showReplaceDialog(authLoginEntity.randomToken);
                        break;
                }

            }
        });

    }

    /**
     * 手机号已绑定相同第三方，弹窗提示是否替换
     */
    private void showReplaceDialog(final String randomToken) {
        // Confirming dismisses the dialog and sends the replace request with the token from the
        // bind response.
        final NormalDialog dialog = DialogUtils.initCommonDialog(this, "",
                "该手机号绑定相同第三方，是否替换", "替换", 8);
        dialog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                replaceAuthAccount(randomToken);
            }
        });
        dialog.show();
    }

    /**
     * 拼接已绑定的第三方名称，弹窗提示合并；没有可识别的第三方时直接合并
     */
    private void showAuthMergeDialog(final String randomToken, String authInfo) {
        // Builds a slash-separated list of bound login names. For example, authInfo containing the
        // QQ and ALI markers gives "QQ/支付宝".
        StringBuilder stringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(authInfo)) {
            if(authInfo.contains("QQ_O_ATUTH")) {
                stringBuilder.append("QQ");
                hasAuthType=true;
            }
            if(authInfo.contains("WX_O_ATUTH")) {
                if (hasAuthType){
                    stringBuilder.append("/微信");
                } else{
                    stringBuilder.append("微信");
                    hasAuthType=true;
                }

            }
            if(authInfo.contains("ALI_O_ATUTH")) {
                if (hasAuthType){
                    stringBuilder.append("/支付宝");
                } else{
                    stringBuilder.append("支付宝");
                    hasAuthType=true;
                }
            }

            if(authInfo.contains("WEIBO_O_ATUTH")) {
                if (hasAuthType){
                    stringBuilder.append("/微博");
                } else{
                    stringBuilder.append("微博");
                    hasAuthType=true;
                }
            }
        }
        // With an empty authInfo or no recognised marker, the merge request goes out at once
        // without a prompt. Otherwise the flag is cleared here, because it is a field.
        if(hasAuthType==false){
            mergePhoneAccount(randomToken);
            return;
        }else{
            hasAuthType=false;
        }
        final NormalDialog dialog = DialogUtils.initCommonDialog(this, "",
                getString(R.string.bind_other_auth_info,stringBuilder), getString(R.string.merge_string), 8);
        dialog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mergePhoneAccount(randomToken);
            }
        });
        dialog.show();
    }

    /**
     * Reads the phone from the input as it is now and sends it with the device id, auth type and
     * token. Success finishes the bind; an error only dismisses loading, so the screen stays open.
     */
    private void mergePhoneAccount(String randomToken){
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", mPhoneInput.getText().toString());
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("type",authType);
        map.put("randomToken",randomToken);
        RetrofitRequest.mergePhone(map, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object object) {
                super.onNext(object);
                dismissLoadingDialog();
                finishBind();
            }
        });
    }

    /**
     * Same request shape as mergePhoneAccount but goes to replaceAuth. On success it dismisses
     * loading and finishes the bind without calling super.onNext.
     */
    private void replaceAuthAccount(String randomToken){
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", mPhoneInput.getText().toString());
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("type",authType);
        map.put("randomToken",randomToken);
        RetrofitRequest.replaceAuth(map, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object object) {
                dismissLoadingDialog();
                finishBind();
            }
        });
    }



    /**
     * An empty number and an invalid number each show their own toast and send nothing. A valid
     * number opens and focuses the code row before the request is made.
     */
    private void sendVerifyCode() {
        final String content=mPhoneInput.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
        }else if (!PhoneValidator.isMobile(content)){
            ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
        }else{
            mVerificationCodeButton.setVisibility(View.GONE);
            mVerificationCodeLayout.setVisibility(View.VISIBLE);
            mVerificationCodeInput.setFocusable(true);
            mVerificationCodeInput.setFocusableInTouchMode(true);
            mVerificationCodeInput.findFocus();
            mVerificationCodeInput.requestFocus();
            codeFocused = true;
            refreshCursorVisibility();
            Map<String, String> map = new HashMap<>();
            map.put("phone", content);
            RetrofitRequest.sentVerifyCode(map, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object o) {
                    super.onNext(o);
                    dismissLoadingDialog();
                    // post runs the first tick right away, so the button shows "59 s " as soon as
                    // the send succeeds. The code field is cleared for the new code.
                    handler.post(countdownTask);
                    mVerificationCodeInput.setText("");
                }
            });

        }

    }

    /**
     * 完成绑定
     */
    private void finishBind() {
        // Notifies listeners through both the app EventBus and greenrobot's EventBus, then
        // finishes the activity. finish() does not return early, so authorityFilter still runs
        // afterwards for the matching qType.
        LoginStatus status = new LoginStatus();
        if(isRegister) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("register", BuildInfoHelper.getChannel());
            MobclickAgent.onEvent(this, "register", map);
            status.mStatus = 2;
        } else{
            status.mStatus = 1;
        }
        EventBus.notify(status, true);
        EventBusEntity eventBusEntity=new EventBusEntity("AUTH_LOGIN_SUCCESS");
        org.greenrobot.eventbus.EventBus.getDefault().post(eventBusEntity);

        finish();
        if(!TextUtils.isEmpty(qType)&&qType.equals("GRAPHIC_GCBT_PN_VB")){
            authorityFilter(qType,qCode);
        }


    }

}
