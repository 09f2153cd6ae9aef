/*
 * Runs one screen that handles phone login by password or SMS code, phone registration, a
 * set/modify password panel, a user agreement page and four third-party sign-ins. Taps arrive in
 * onClick, which validates input and usually calls checkPhoneAndProceed. That method asks the
 * server whether the phone exists and then, by an int type (1 login, 2 register, 3 password
 * panel), sends a login request, requests a code or shows a dialog. The fields countdownSeconds
 * and sendCodeType and the runnable countdownRunnable, posted on loginHandler, drive one 60-second
 * countdown on whichever send-code button sendCodeType names. Third-party flows end in
 * loginThirdParty, and phone login or registration ends in onLoginSuccess, which notifies
 * listeners and closes the screen.
 */
package com.galrolio.brushaward.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.AuthLoginEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.net.ApiException;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.observer.ObserverManager;
import com.galrolio.brushaward.update.LoginStatus;
import com.galrolio.brushaward.utils.AliAuthResult;
import com.galrolio.brushaward.utils.BuildInfoHelper;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.PhoneValidator;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//登录注册
public class LoginActivity extends PermissionActivity implements View.OnClickListener {

    /**
     * Panels switched by visibility: loginRegisterLayout holds both tabs and forgetPasswordLayout
     * the password form. Taps on rootView outside the card close the screen.
     */
    private View rootView;
    private View loginRegisterLayout;
    private View forgetPasswordLayout;

    /**
     * Each view field stays null until initShareListener binds it, so every handler below assumes
     * onCreate has already run.
     */
    private View loginBar;
    private View registerBar;
    private View loginLayout;
    private View registerLayout;
    /**
     * The login tab swaps these two layouts according to isPasswordLogin and does not move to
     * another screen.
     */
    private View inputPasswordLayout;
    private View inputVerifyCodeLayout;
    private EditText loginPhoneInput;
    private EditText loginVerifyCodeInput;
    private EditText loginPasswordInput;
    private TextView loginSendCodeButton;
    private TextView loginTypeButton;
    private View loginButton;
    private TextView registerButton;
    private TextView registerUserProtocol;
    /**
     * Register has two steps in one tab: the phone/password layout, then the verify layout with
     * its own back button.
     */
    private View registerPhonePasswordLayout;
    private EditText registerPhoneInput;
    private EditText registerPasswordInput;
    private EditText registerVerifyCodeInput;
    private TextView registerSendCodeButton;
    private View registerVerifyLayout;
    private TextView verifyCodeSentToText;
    private TextView requireVerifyCodeButton;
    private View loginForgetPassword;
    private View registerBackButton;
    private View forgetBackButton;
    private TextView forgetPasswordTitle;
    private EditText forgetPhoneInput;
    private EditText forgetVerifyCodeInput;
    private EditText forgetNewPasswordInput;
    private TextView forgetSendCodeButton;
    private View commitNewPasswordButton;
    private View userAgreementLayout;
    private View userAgreementBackButton;
    private WebView userAgreementWebView;

    /**
     * tencent is set by loginQq and ssoHandler by loginWeibo. normalDialog is replaced by each
     * dialog built in checkPhoneAndProceed or loginWithSmsCode, and the click listeners read
     * whichever instance the field holds at tap time.
     */
    private Tencent tencent;
    private NormalDialog normalDialog;
    private SsoHandler ssoHandler;

    /**
     * Copies of the inputs taken when a button is tapped. Later async callbacks read these copies
     * and not the inputs, for example loginWithPassword sends loginPhone as the account.
     */
    private String loginPhone = "";
    private String loginPassword = "";
    private String loginVerifyCode = "";
    private String registerPhone = "";
    private String registerPassword = "";
    private String registerVerifyCode = "";

    /**
     * The password panel uses the bare literal 3 as a third send-code type in every switch below.
     */
    private static final int REGISTER_CODE_TYPE = 2;    //注册获取验证码
    private static final int LOGIN_CODE_TYPE = 1;       //验证码登录
    /**
     * countdownRunnable decrements this once per tick, and every reset method sets it back to 60.
     */
    private int countdownSeconds = 60;      //获取验证码倒计时
    private boolean isPasswordLogin = true;     //是否为密码登录
    private boolean isRegisterFlow = false;        //是否正在注册
    /**
     * Chooses which of the three send-code buttons countdownRunnable and resetSendButtonByType
     * update.
     */
    private int sendCodeType = LOGIN_CODE_TYPE;         //当前发送验证码类型
    /**
     * Cleared at the start of every onClick and set only by the register resend tap.
     * sendRegisterVerifyCode's error path therefore re-enables the register button only for that
     * tap.
     */
    private boolean isRegisterSendClicked = false;

    /**
     * These fields are filled from extras by readIntentExtras. Absent keys keep the defaults:
     * normal entry, set-password title, empty phone.
     */
    private boolean isSetPasswordFromOther = false;     //是否直接进入设置密码页
    private boolean isSetPasswordMode = true;   //设置密码模式 true为密码设置  false密码修改
    private String intentPhoneNumber = "";      //密码修改页手机号
    /**
     * The qtype value selects extra behaviour. GRAPHIC_GCBT_PN_APP or GRAPHIC_GCBT_VB_APP open the
     * register tab and send qcode as inviteCode. GRAPHIC_GCBT_PN_VB calls authorityFilter after a
     * login.
     */
    private String intentQType = "";
    private String intentQCode = "";

    /**
     * Created when the activity is created, so it runs on the main thread. It carries the
     * countdown ticks and the Alipay result message (what == 2).
     */
    private LoginActivity.LoginHandler loginHandler = new LoginHandler(this);
    /**
     * True when the starter passed is_ok. onLoginSuccess then returns RESULT_OK and does not start
     * MainActivity.
     */
    private boolean isOkFromIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Read before any view work, because onLoginSuccess may run much later and only checks
        // this flag.
        isOkFromIntent = getIntent().getBooleanExtra("is_ok",false);
        initShareListener();
        // Must follow initShareListener, because readIntentExtras writes to forgetPasswordTitle
        // and forgetPhoneInput.
        readIntentExtras();
        if (!TextUtils.isEmpty(intentQType))
        {
            // These two qtype values are the same ones for which registerAccount adds the invite
            // code, so the screen opens straight on the register tab.
            if (intentQType.equals("GRAPHIC_GCBT_PN_APP")||intentQType.equals("GRAPHIC_GCBT_VB_APP")){
                switchLoginRegisterTab(false);
            }
        }
    }

    /**
     * 初始化view
     */
    private void initShareListener() {
        // Binds every view field and wires every click handler to onClick, then applies the
        // initial login mode.
        rootView = findViewById(R.id.root_view);
        loginRegisterLayout = findViewById(R.id.login_register_layout);
        loginLayout = findViewById(R.id.login_layout);
        forgetPasswordLayout = findViewById(R.id.forget_password_layout);
        loginBar = findViewById(R.id.login_bar);
        inputPasswordLayout = findViewById(R.id.input_password_layout);
        inputVerifyCodeLayout = findViewById(R.id.input_verify_code_layout);
        loginPhoneInput = (EditText) findViewById(R.id.login_phone_number);
        loginPasswordInput = (EditText) findViewById(R.id.login_input_password);
        loginForgetPassword = findViewById(R.id.login_forget_password);
        loginVerifyCodeInput = (EditText) findViewById(R.id.login_input_verify_code);
        loginSendCodeButton = (TextView) findViewById(R.id.login_send_verify_code);
        loginButton = findViewById(R.id.login_button);
        loginTypeButton = (TextView) findViewById(R.id.login_type_bt);

        registerLayout = findViewById(R.id.register_layout);
        registerBar = findViewById(R.id.register_bar);
        registerPhoneInput = (EditText) findViewById(R.id.register_phone_number);
        registerPasswordInput = (EditText) findViewById(R.id.register_input_password);
        registerButton = (TextView) findViewById(R.id.register_button);
        registerUserProtocol = (TextView) findViewById(R.id.register_user_protocol);    //服务及隐私条款
        // Sets only the underline flag on the protocol text's paint, replacing its other paint
        // flags.
        registerUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);    //设置下划线
        registerPhonePasswordLayout = findViewById(R.id.register_phone_password_layout);
        registerVerifyLayout = findViewById(R.id.register_verify_layout);
        registerVerifyCodeInput = (EditText) findViewById(R.id.register_input_verify_code);
        registerSendCodeButton = (TextView) findViewById(R.id.register_send_verify_code);
        verifyCodeSentToText = (TextView) findViewById(R.id.register_verify_code_sent_to);
        requireVerifyCodeButton = (TextView) findViewById(R.id.register_require_verify_code);
        registerBackButton = findViewById(R.id.register_back_bt);
        forgetBackButton = findViewById(R.id.forget_back_bt);

        forgetPasswordTitle = (TextView) findViewById(R.id.forget_password_title);
        forgetPhoneInput = (EditText) findViewById(R.id.forget_password_phone);
        forgetVerifyCodeInput = (EditText) findViewById(R.id.forget_input_verify_code);
        forgetNewPasswordInput = (EditText) findViewById(R.id.forget_new_password);
        forgetSendCodeButton = (TextView) findViewById(R.id.forget_send_verify_code);
        commitNewPasswordButton = findViewById(R.id.commit_new_password);
        userAgreementLayout = findViewById(R.id.user_agreement_layout);
        userAgreementBackButton = findViewById(R.id.user_agreement_back_bt);
        userAgreementWebView = (WebView) findViewById(R.id.user_agreement_webview);

        // Acts only on ACTION_UP. A lift whose y lies outside loginRegisterLayout's top..bottom
        // calls onBackPressed. For example, with the card spanning y 300..900, a lift at y 120
        // closes the screen and one at 500 does nothing. Returning true consumes every touch event
        // on the root.
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int top = loginRegisterLayout.getTop();
                int bottom = loginRegisterLayout.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        onBackPressed();
                    }
                }
                return true;
            }
        });
        // The login tab starts selected, matching the login layout that switchLoginRegisterTab
        // shows for true.
        loginBar.setSelected(true);
        loginBar.setOnClickListener(this);
        registerBar.setOnClickListener(this);
        loginForgetPassword.setOnClickListener(this);
        loginSendCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        loginTypeButton.setOnClickListener(this);
        registerSendCodeButton.setOnClickListener(this);
        registerUserProtocol.setOnClickListener(this);
        requireVerifyCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        registerBackButton.setOnClickListener(this);
        forgetBackButton.setOnClickListener(this);
        commitNewPasswordButton.setOnClickListener(this);
        userAgreementBackButton.setOnClickListener(this);
        forgetSendCodeButton.setOnClickListener(this);
        findViewById(R.id.wechat_bt).setOnClickListener(this);
        findViewById(R.id.alipay_bt).setOnClickListener(this);
        findViewById(R.id.weibo_bt).setOnClickListener(this);
        findViewById(R.id.qq_bt).setOnClickListener(this);

        updateLoginTypeView();
    }

    /**
     * Shows the password input or the code input according to isPasswordLogin. The toggle's label
     * names the other mode, so in password mode it offers code login.
     */
    private void updateLoginTypeView() {
        if (isPasswordLogin) {
            inputPasswordLayout.setVisibility(View.VISIBLE);
            inputVerifyCodeLayout.setVisibility(View.GONE);
            loginTypeButton.setText(R.string.verify_login);
        } else {
            inputPasswordLayout.setVisibility(View.GONE);
            inputVerifyCodeLayout.setVisibility(View.VISIBLE);
            loginTypeButton.setText(R.string.password_login);
        }
    }

    /**
     * Copies each extra only if its key is present, so a missing key keeps the field's default.
     * set_password_from true opens the password panel at once. set_password_type false switches
     * that panel to modify mode.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("set_password_from")) {
                isSetPasswordFromOther = bundle.getBoolean("set_password_from", false);
            }
            if (bundle.containsKey("set_password_type")) {
                isSetPasswordMode = bundle.getBoolean("set_password_type", true);
            }
            if (bundle.containsKey("user_phone_num")) {
                intentPhoneNumber = bundle.getString("user_phone_num", "");
            }
            if (bundle.containsKey("qtype")) {
                intentQType = bundle.getString("qtype");
            }
            if (bundle.containsKey("qcode")) {
                intentQCode = bundle.getString("qcode");
            }
        }
        if (isSetPasswordFromOther) {
            switchForgetPasswordPanel(true);
        }
        if (isSetPasswordMode) {
            forgetPasswordTitle.setText(R.string.login_set_password);
        } else {
            // In modify mode the phone comes from user_phone_num. Disabling the field, dropping
            // focus and removing the key listener together stop any typing into it.
            forgetPasswordTitle.setText(R.string.modify_password);
            forgetPhoneInput.setEnabled(false);
            forgetPhoneInput.setFocusable(false);
            forgetPhoneInput.setKeyListener(null);
            forgetPhoneInput.setText(intentPhoneNumber);
        }
    }

    /**
     * Removes the pending countdown tick and any queued Alipay result, so neither runs after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginHandler != null) {
            loginHandler.removeCallbacks(countdownRunnable);
            loginHandler.removeMessages(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity eventBusEntity) {
        // A WeChat callback event carries the authorization code, which is exchanged through
        // loginThirdParty with type WX_O_ATUTH.
        if (eventBusEntity.type.equals("WECHAT_CALLBACK_LOGIN_SUCCESS")) {
            String code = eventBusEntity.code;
            LogUtils.e("  Login  微信授权 code ");
            loginThirdParty(code, "WX_O_ATUTH");
        }
        LogUtils.e("  Login  AuthLoginSuccessEventbus ");
        if (TextUtils.equals("AUTH_LOGIN_SUCCESS", eventBusEntity.type)) {
            // The result is set before finish so the caller receives RESULT_OK with is_ok true.
            // Re-posting is_ok tells other bus subscribers as well.
            setResult(RESULT_OK, new Intent().putExtra("is_ok", true));
            finish();
            EventBus.getDefault().post(new EventBusEntity("is_ok"));
        }
    }

    /**
     * Dispatcher for every wired button. A validation toast ends a flow early. Flows that reach
     * the server pass through checkPhoneAndProceed with the type that decides what follows.
     */
    @Override
    public void onClick(View v) {
        // Reset on every tap, so only the register resend case below leaves it true.
        isRegisterSendClicked = false;
        switch (v.getId()) {
            // Returns from the code step to the phone/password step. It stops the countdown and
            // clears the code and password, so both must be entered again.
            case R.id.register_back_bt:     //注册验证码页返回
                //恢复原来的 操作
                resetRegisterSendButton();
                registerPhonePasswordLayout.setVisibility(View.VISIBLE);
                registerVerifyLayout.setVisibility(View.GONE);
                registerBackButton.setVisibility(View.GONE);
                registerVerifyCodeInput.setText("");
                registerPasswordInput.setText("");
                forgetSendCodeButton.setText(R.string.send_verification_code_string);
                break;
            case R.id.login_bar:    //切换到登录
                switchLoginRegisterTab(true);
                break;
            case R.id.register_bar: //切换到注册
                switchLoginRegisterTab(false);
                break;
            case R.id.login_forget_password:    //忘记密码
                switchForgetPasswordPanel(true);
                break;
            case R.id.login_send_verify_code:   //获取验证码登录
                onSendCodeClicked(LOGIN_CODE_TYPE);
                break;
            case R.id.login_button:     //登录
                // Checks run in order: empty phone, then phone format (which also clears the
                // input), then the password or the code for the current mode.
                loginPhone = loginPhoneInput.getText().toString();
                if (TextUtils.isEmpty(loginPhone)) {
                    ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
                } else {
                    if (!PhoneValidator.isMobile(loginPhone)) {
                        loginPhoneInput.setText("");
                        ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
                    } else {
                        if (isPasswordLogin) {    //密码校验
                            loginPassword = loginPasswordInput.getText().toString();
                            if (TextUtils.isEmpty(loginPassword)) {
                                ToastUtils.showShortCustomToast(R.string.input_password_string);
                            } else {
                                //检查手机号是否已注册
                                checkPhoneAndProceed(loginPhone, LOGIN_CODE_TYPE);
                            }
                        } else {    //验证码校验
                            loginVerifyCode = loginVerifyCodeInput.getText().toString();
                            if (TextUtils.isEmpty(loginVerifyCode)) {
                                ToastUtils.showShortCustomToast(R.string.toast_register_input_sms_code);
                            } else {
                                //检查手机号是否已注册
                                checkPhoneAndProceed(loginPhone, LOGIN_CODE_TYPE);
                            }
                        }
                    }
                }
                break;
            case R.id.login_type_bt:    //登录方式切换
                // Flips between password and code login. The typed values stay in their hidden
                // inputs.
                isPasswordLogin = !isPasswordLogin;
                updateLoginTypeView();
                break;
            case R.id.register_require_verify_code: //注册获取验证码
                // Register step one checks the phone, its format and a password of at least 6
                // characters. For example, 'abc12' (5 characters) is refused, while 'abc123'
                // passes and the phone goes to checkPhoneAndProceed with type 2.
                registerPhone = registerPhoneInput.getText().toString();
                registerPassword = registerPasswordInput.getText().toString();
                if (TextUtils.isEmpty(registerPhone)) {
                    ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
                } else if (!PhoneValidator.isMobile(registerPhone)) {
                    ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
                } else if (TextUtils.isEmpty(registerPassword)) {
                    ToastUtils.showShortCustomToast(R.string.input_password_string);
                } else if (registerPassword.length() < 6) {
                    ToastUtils.showShortCustomToast(R.string.input_password_length_error);
                } else {
                    //发送验证码
                    checkPhoneAndProceed(registerPhone, REGISTER_CODE_TYPE);
                }
                break;
            case R.id.register_send_verify_code:    //注册已经2次发送验证码
                // The resend on the code step reuses registerPhone from step one, not the input.
                // It marks this tap so that a failed send re-enables the button.
                if (TextUtils.isEmpty(registerPhone)) {
                    ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
                } else {
                    isRegisterSendClicked = true;
                    checkPhoneAndProceed(registerPhone, REGISTER_CODE_TYPE);
                }
                break;
            case R.id.register_button:  //注册确认
                // The code must have at least 4 characters. For example, '123' is refused, while
                // '1234' goes to registerAccount with the phone and password kept from step one.
                registerVerifyCode = registerVerifyCodeInput.getText().toString();
                if (TextUtils.isEmpty(registerVerifyCode)) {
                    ToastUtils.showShortCustomToast(R.string.toast_register_input_sms_code);
                } else if (registerVerifyCode.length() < 4) {
                    ToastUtils.showShortCustomToast(R.string.verification_code_err_string);
                } else {
                    //发送注册请求
                    registerAccount(registerPhone, registerPassword, registerVerifyCode);
                }
                break;
            case R.id.register_user_protocol:   //用户协议
                // The agreement replaces the whole login/register card. Its back button restores
                // the card.
                userAgreementLayout.setVisibility(View.VISIBLE);
                loginRegisterLayout.setVisibility(View.GONE);
                loadUserAgreement();
                break;
            case R.id.wechat_bt://微信登录
                loginWeChat();
                break;
            case R.id.alipay_bt://支付宝登录
                loginAlipay();
                break;
            case R.id.qq_bt://QQ登录
                loginQq();
                break;
            case R.id.weibo_bt://微博登录
                loginWeibo();
                break;
            case R.id.forget_back_bt://忘记密码回退
                switchForgetPasswordPanel(false);
                break;
            case R.id.forget_send_verify_code://获取验证码
                // The password panel stores its phone in registerPhone and uses type 3, which
                // checkPhoneAndProceed checks against registration before the code is sent.
                registerPhone = forgetPhoneInput.getText().toString();
                if (TextUtils.isEmpty(registerPhone)) {
                    ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
                } else if (!PhoneValidator.isMobile(registerPhone)) {
                    ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
                } else {
                    checkPhoneAndProceed(registerPhone, 3);
                }
                break;
            case R.id.commit_new_password://提交新密码
                submitNewPassword();
                break;
            case R.id.user_agreement_back_bt://用户协议返回
                userAgreementLayout.setVisibility(View.GONE);
                loginRegisterLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads the agreement page by appending a fixed key to AppConstants.USER_AGREEMENT, with
     * JavaScript and DOM storage enabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadUserAgreement() {

        userAgreementWebView.loadUrl(AppConstants.USER_AGREEMENT + "SYS_GLC_REG_AGGREMENT_PERSONAL"); //加载网址
        WebSettings mWebSettings = userAgreementWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true); //开启DOM storage
        userAgreementWebView.setWebViewClient(new WebViewClient() {

            // Loads each followed link in this same WebView and returns true, so the page never
            // leaves for an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            // Each page start shows the loading dialog and each finish hides it, so every page
            // load in the WebView shows it once.
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 设置登录/注册页面显示状态
     *
     * @param isLogin true 登录，false 注册
     */
    private void switchLoginRegisterTab(boolean isLogin) {
        // Switching to register always empties the register phone input. Callers that want it
        // prefilled, such as the not-registered dialog, set the text after this call.
        if (isLogin) {
            loginBar.setSelected(true);
            registerBar.setSelected(false);
            loginLayout.setVisibility(View.VISIBLE);
            registerLayout.setVisibility(View.GONE);
        } else {
            loginBar.setSelected(false);
            registerBar.setSelected(true);
            loginLayout.setVisibility(View.GONE);
            registerLayout.setVisibility(View.VISIBLE);
            registerPhoneInput.setText("");
        }
    }

    /**
     * 微信授权登录
     **/
    private void loginWeChat() {
        // Registers with the WeChat SDK and sends an auth request only if WeChat is installed;
        // otherwise it shows a toast. onEventBus handles the WECHAT_CALLBACK_LOGIN_SUCCESS event
        // whose code goes to loginThirdParty.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        LogUtils.e("  isWXAppInstalled   " + api.isWXAppInstalled());
        if (api.isWXAppInstalled()) {
            // A JSON record with from set to 100 is saved through GeoUtils before the request is
            // sent.
            WeChatCallbackEntity entity = new WeChatCallbackEntity();
            entity.from = 100;
            GeoUtils.setWeChatPayCallBackData(new Gson().toJson(entity));
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            ToastUtils.showShortCustomToast(R.string.no_wechat_string_login_again);
        }
    }

    /**
     * Alipay login has two stages. The server first returns the auth info string as tokenStr.
     * AuthTask.authV2 then runs on a new thread, and its result map returns through loginHandler
     * as message what 2.
     */
    private void loginAlipay() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "ALI_O_ATUTH");
        RetrofitRequest.buildAuthInfoMapByType(params, new CustomSubscriber<OrderResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(final OrderResultEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                // A null reply ends the flow with no message once the dialog is hidden.
                if (result != null) {
                    final String authInfo = result.tokenStr;
                    LogUtils.e("    authInfo   ");
                    Runnable authRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造AuthTask 对象
                            AuthTask authTask = new AuthTask(LoginActivity.this);
                            // 调用授权接口，获取授权结果
                            Map<String, String> result = authTask.authV2(authInfo, true);
                            // Views cannot be touched from this worker thread, so the map goes to
                            // loginHandler, which handles it on the main thread.
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = result;
                            LogUtils.e("     result    ");
                            loginHandler.sendMessage(msg);
                        }
                    };
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                }
            }
        });


    }

    /**
     * Keeping the SsoHandler in a field lets onActivityResult pass it the authorization result.
     * WeiboAuthListener then sends the uid to loginThirdParty.
     */
    private void loginWeibo() {
        //////////////////////////////新浪微博SDK////////////////////////
        ssoHandler = new SsoHandler(this);
        ssoHandler.authorize(new LoginActivity.WeiboAuthListener());

    }

    private void loginQq() {
        ////////////////////////////QQSdk/////////////////////////////////////////
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        tencent.login(LoginActivity.this, "all", new LoginActivity.QqAuthListener());

    }

    /**
     * Every activity result is offered to both SDKs: to the Weibo handler once loginWeibo has
     * created it, and to the QQ SDK always, with a new listener that reads the current tencent
     * field.
     */
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

        Tencent.onActivityResultData(requestCode, resultCode, data, new QqAuthListener());
    }

    ///////QQAuth///////////////////////

    private class QqAuthListener implements IUiListener {

        /**
         * Reads the response as a JSONObject and sends its openid to loginThirdParty. If the key
         * is missing, the JSONException is printed and null is sent as the authCode. Nothing runs
         * unless loginQq has set tencent.
         */
        @Override
        public void onComplete(Object response) {
            if (tencent != null) {
                LogUtils.e("  Login  QQ授权 code ");
                JSONObject loginResponse = (JSONObject) response;
                String string = null;
                LogUtils.e("  Login  QQ授权 openId " + tencent.getOpenId());
                try {
                    string = loginResponse.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.e(" QQ授权 string   " + string);
                loginThirdParty(string, "QQ_O_ATUTH");
            }
        }

        /**
         * Errors show a toast. A cancel only logs.
         */
        @Override
        public void onError(UiError uiError) {
            ToastUtils.showShortCustomToast(R.string.accredit_failure);
        }

        @Override
        public void onCancel() {
            LogUtils.e(" QQ    onCancel   ");
        }
    }

    /**
     * With a valid session, the uid is sent to loginThirdParty and the token kept by
     * AccessTokenKeeper is then cleared. A failure logs the error as JSON and shows a toast.
     */
    private class WeiboAuthListener implements WbAuthListener {

        @Override
        public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
            if (oauth2AccessToken.isSessionValid()) {
                LogUtils.e("  Login  微博授权 code ");
                loginThirdParty(oauth2AccessToken.getUid(), "WEIBO_O_ATUTH");
                AccessTokenKeeper.clear(LoginActivity.this);
            }
        }

        @Override
        public void cancel() {
            LogUtils.e(" 微博    cancel   ");
        }

        @Override
        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
            LogUtils.e(" 微博    onFailure   " + new Gson().toJson(wbConnectErrorMessage));
            ToastUtils.showShortCustomToast(R.string.accredit_failure);
        }

    }

    /**
     * 第三方登录
     *
     * @param authCode 第三方授权code
     * @param type     对应的授权类型
     */

    private void loginThirdParty(final String authCode, final String type) {
        // Sends the provider type, the provider's code or id, and the Android ID to the server.
        // The reply's isReg string chooses what happens next.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);   //类型
        params.put("authCode", authCode); //授权码
        params.put("deviceId", DeviceUtils.getAndroidID());
        RetrofitRequest.authLogin(params, new CustomSubscriber<AuthLoginEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(final AuthLoginEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                // With isReg 1, the screen returns is_ok and closes, and for qtype
                // GRAPHIC_GCBT_PN_VB it then calls authorityFilter with the stored qcode. With
                // isReg 2, BindUserPhoneActivity opens with the provider type and the qtype/qcode
                // extras. Any other value does nothing.
                switch (result.isReg) {
                    case "1":  //auth登录成功
                        setResult(RESULT_OK, new Intent().putExtra("is_ok", true));
                        finish();
                        if (!TextUtils.isEmpty(intentQType))
                        {
                            if (intentQType.equals("GRAPHIC_GCBT_PN_VB")){
                                authorityFilter(intentQType,intentQCode);
                            }
                        }
                        break;
                    case "2":  //auth 未注册
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, BindUserPhoneActivity.class);
                        intent.putExtra("data_", type);
                        intent.putExtra("qtype",intentQType);
                        intent.putExtra("qcode",intentQCode);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * Serves types 1 and 3. The countdown restarts at once, before the server answers, and
     * removeCallbacks first ensures only one tick chain runs. countdownSeconds is not reset here,
     * so it continues from its current value.
     */
    private void sendVerifyCode(final int type, String phoneNum) {
        loginHandler.removeCallbacks(countdownRunnable);
        sendCodeType = type;
        loginHandler.postDelayed(countdownRunnable, 1000);
        loginVerifyCodeInput.setText("");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        RetrofitRequest.sentVerifyCode(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                // Only types 1 and 3 reset a button here, because register codes go through
                // sendRegisterVerifyCode.
                if (LOGIN_CODE_TYPE == type) {
                    resetLoginSendButton();
                } else if (3 == type) {
                    resetForgetSendButton();
                }
            }

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Register codes stop any tick chain and reset the button named by sendCodeType. The countdown
     * and the switch to the code step happen only once the send succeeds.
     */
    private void sendRegisterVerifyCode(String phoneNum) {
        loginHandler.removeCallbacks(countdownRunnable);
        resetSendButtonByType();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        RetrofitRequest.sentVerifyCode(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                if (isRegisterSendClicked) {
                    resetRegisterSendButton();
                }
            }

            @Override
            public void onNext(Object result) {
                dismissLoadingDialog();
                sendCodeType = REGISTER_CODE_TYPE;
                // The countdown is restarted after a successful send, even if checkPhoneAndProceed
                // had started one before.
                loginHandler.postDelayed(countdownRunnable, 1000);
                registerVerifyCodeInput.setText("");
                isRegisterFlow = true;
                registerPhonePasswordLayout.setVisibility(View.GONE);
                registerVerifyLayout.setVisibility(View.VISIBLE);
                registerBackButton.setVisibility(View.VISIBLE);
                // Shows the phone the code went to, taken from registerPhone.
                verifyCodeSentToText.setText(getString(R.string.verify_code_sent_to, registerPhone));
            }
        });
    }

    /**
     * 注册账号
     *
     * @param phoneNum
     * @param password
     * @param verifyCode
     */
    private void registerAccount(String phoneNum, String password, String verifyCode) {
        // Nothing is sent for an empty code. The request carries phone, password and code, plus
        // the invite code for the two register qtype values. Success shows a toast and finishes
        // through onLoginSuccess, where isRegisterFlow marks it as a registration.
        if (!TextUtils.isEmpty(verifyCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNum);
            params.put("password", password);
            params.put("code", verifyCode);
            if (!TextUtils.isEmpty(intentQType)){
                if (intentQType.equals("GRAPHIC_GCBT_PN_APP")||intentQType.equals("GRAPHIC_GCBT_VB_APP")){
                    params.put("inviteCode", intentQCode);
                }
            }
            RetrofitRequest.registerApp(params, new CustomSubscriber<Object>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissLoadingDialog();
                    ToastUtils.showShortCustomToast("注册失败，请稍后重试");
                    resetRegisterSendButton();
                }

                @Override
                public void onNext(Object result) {
                    super.onNext(result);
                    dismissLoadingDialog();
                    ToastUtils.showShortCustomToast("注册成功");
                    onLoginSuccess();
                }
            });
        }
    }

    /**
     * 密码登录
     *
     * @param password
     */
    private void loginWithPassword(String password) {
        // Sends loginPhone as the account together with the password. In onError, code 10030 gets
        // a fixed toast, other ApiExceptions go to the base handler, and an error that is not an
        // ApiException is not passed to super. Every path then resets the password-panel button.
        Map<String, String> params = new HashMap<>();
        params.put("account", loginPhone);
        params.put("password", password);
        RetrofitRequest.loginWithPassword(params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                try {
                    if (t instanceof ApiException) {
                        int errorCode = ((ApiException) t).getCode();
                        if (errorCode == 10030) {
                            ToastUtils.showShortCustomToast("用户名或密码错误");
                        } else {
                            super.onError(t);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetForgetSendButton();
            }

            @Override
            public void onNext(ResultEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                if (result != null) {
                    // requirePasswordChange false completes the login. True shows a retry toast
                    // and leaves the user on this screen.
                    if (!result.requirePasswordChange) {
                        ToastUtils.showShortCustomToast("登录成功");
                        onLoginSuccess();
                    } else {
                        ToastUtils.showShortCustomToast("账号或密码错误，请重试");
                        resetForgetSendButton();
                    }
                }
            }
        });
    }

    /**
     * Sends the SMS code in the password field, with loginPhone as the account.
     */
    private void loginWithSmsCode(String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("account", loginPhone);
        params.put("password", smsCode);
        RetrofitRequest.loginWithSmsCode(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                try {
                    if (t instanceof ApiException) {
                        int errorCode = ((ApiException) t).getCode();
                        if (errorCode == 10030) {
                            // Error code 10030 opens a dialog of type 2 that offers the register
                            // tab.
                            normalDialog = new NormalDialog(LoginActivity.this);
                            normalDialog.setType(2);
                            normalDialog.setMessageText(R.string.phone_has_not_registed);
                            normalDialog.setSureBtText(R.string.go_to_register);
                            normalDialog.setSureBtListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Type 2 marks the not-registered dialog. The listener
                                    // switches to the register step-one layout and copies
                                    // loginPhone into it.
                                    if (2 == normalDialog.getType()) {
                                        normalDialog.dismiss();
                                        switchLoginRegisterTab(false);
                                        registerPhonePasswordLayout.setVisibility(View.VISIBLE);
                                        registerVerifyLayout.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(loginPhone)) {
                                            registerPhoneInput.setText(loginPhone);
                                        }
                                        registerPasswordInput.setText("");
                                    }
                                }
                            });
                            normalDialog.show();
                        } else {
                            super.onError(t);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetForgetSendButton();
            }

            @Override
            public void onNext(Object resultEntity) {
                // Any success reply, whatever its body, counts as logged in.
                ToastUtils.showShortCustomToast("登录成功");
                onLoginSuccess();
            }
        });
    }

    /**
     * Common end of phone login and registration. It posts is_ok, records the sign-in for
     * analytics under loginPhone, stops the countdown, saves the phone and sets the JPush tag "on"
     * with sequence 0.
     */
    private void onLoginSuccess() {
        EventBus.getDefault().post(new EventBusEntity("is_ok"));
        //onevent 统计 登录
        MobclickAgent.onProfileSignIn(loginPhone);
        loginHandler.removeCallbacks(countdownRunnable);
        GeoUtils.setPhoneNumber(loginPhone);
        Set<String> set = new HashSet<>();
        set.add("on");
        JPushInterface.setTags(this, 0, set);
        LoginStatus status = new LoginStatus();
        // isRegisterFlow is set when the register code step opens and cleared by the
        // password-panel check. Here it picks the register or login analytics events and the
        // status sent to ObserverManager: 2 for registration, 1 for login.
        if (isRegisterFlow) {
            HashMap<String, String> valueMap = new HashMap<>();
            valueMap.put("register", BuildInfoHelper.getChannel());
            MobclickAgent.onEvent(this, "register", valueMap);
            MobclickAgent.onEvent(this, "register_success");
            status.mStatus = 2;
        } else {
            MobclickAgent.onEvent(this, "login_success");
            status.mStatus = 1;
        }
        ObserverManager.notify(status, true);
        // When opened with is_ok, the result goes back to the caller. Otherwise MainActivity is
        // started before this screen closes.
        if (isOkFromIntent){
            setResult(RESULT_OK, new Intent().putExtra("is_ok", true));
        }else {
            startActivity(new Intent(this,MainActivity.class));
        }

        finish();

        // finish only schedules closing, so authorityFilter still runs on this instance for qtype
        // GRAPHIC_GCBT_PN_VB.
        if (!TextUtils.isEmpty(intentQType))
        {
            if (intentQType.equals("GRAPHIC_GCBT_PN_VB")){
                authorityFilter(intentQType,intentQCode);
            }
        }

    }

    /**
     * 检查手机号是否已注册，再按类型继续
     *
     * @param phoneNum
     * @param type
     */
    private void checkPhoneAndProceed(String phoneNum, final int type) {
        // Asks the server whether phoneNum is registered, then branches by type. A null reply
        // counts as registered for login and as unregistered for registration, so both flows go
        // on.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        RetrofitRequest.isPhoneExist(params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(ResultEntity result) {

                dismissLoadingDialog();
                switch (type) {
                    case LOGIN_CODE_TYPE:
                        // Login proceeds only for a registered phone, in the mode current at this
                        // moment. An unregistered phone gets a type 2 dialog, and the login send
                        // button is reset.
                        if (result == null || result.isExist) {
                            if (isPasswordLogin) {
                                loginWithPassword(loginPassword);
                            } else {
                                loginWithSmsCode(loginVerifyCode);
                            }
                        } else {
                            normalDialog = new NormalDialog(LoginActivity.this);
                            normalDialog.setType(2);
                            normalDialog.setMessageText(R.string.phone_has_not_registed);
                            normalDialog.setSureBtText(R.string.go_to_register);
                            normalDialog.setSureBtListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (2 == normalDialog.getType()) {
                                        normalDialog.dismiss();
                                        switchLoginRegisterTab(false);
                                        registerPhonePasswordLayout.setVisibility(View.VISIBLE);
                                        registerVerifyLayout.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(loginPhone)) {
                                            registerPhoneInput.setText(loginPhone);
                                        }
                                        registerPasswordInput.setText("");
                                    }
                                }
                            });
                            normalDialog.show();
                            resetLoginSendButton();
                            loginSendCodeButton.setText(R.string.send_verification_code_string);
                        }
                        break;
                    case REGISTER_CODE_TYPE:
                        // Registration needs an unknown phone. The form moves to the code step and
                        // a tick is posted here. onSendCodeClicked then rereads the register input
                        // and requests the code through sendRegisterVerifyCode, which removes that
                        // tick and starts again on success.
                        if (result == null || !result.isExist) {
                            sendCodeType = REGISTER_CODE_TYPE;
                            loginHandler.postDelayed(countdownRunnable, 1000);
                            registerVerifyCodeInput.setText("");
                            isRegisterFlow = true;
                            registerPhonePasswordLayout.setVisibility(View.GONE);
                            registerVerifyLayout.setVisibility(View.VISIBLE);
                            registerBackButton.setVisibility(View.VISIBLE);
                            verifyCodeSentToText.setText(getString(R.string.verify_code_sent_to, registerPhone));
                            onSendCodeClicked(type);
                        } else {
                            // A phone that is already registered gets a type 1 dialog whose button
                            // goes to the login tab, prefilled with registerPhone.
                            normalDialog = new NormalDialog(LoginActivity.this);
                            normalDialog.setType(1);
                            normalDialog.setMessageText(R.string.phone_has_registed);
                            normalDialog.setSureBtText(R.string.go_to_login);
                            normalDialog.setSureBtListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The listener acts only while the dialog is showing, so a tap
                                    // after dismiss does nothing.
                                    if (normalDialog != null && normalDialog.isShowing()) {
                                        normalDialog.dismiss();
                                        if (1 == normalDialog.getType()) {
                                            switchLoginRegisterTab(true);
                                            if (!TextUtils.isEmpty(registerPhone)) {
                                                loginPhoneInput.setText(registerPhone);
                                            }
                                        }
                                    }
                                }
                            });
                            normalDialog.show();
                            resetRegisterSendButton();
                        }
                        break;
                    case 3:   //手机是否存在

                        // From a normally opened panel, an unregistered phone stops here with a
                        // toast. When the panel was opened by set_password_from, the existence
                        // check is skipped and the code is always requested.
                        if (!isSetPasswordFromOther) {
                            if (!result.isExist) {  //判断手机是否已经注册
                                ToastUtils.showShortCustomToast(R.string.phone_has_not_registed);
                                resetLoginSendButton();
                                return;
                            } else {
                                isRegisterFlow = false; //发送验证码为登录验证码
                            }
                        }
                        onSendCodeClicked(type);
                        break;
                }
            }
        });
    }

    /**
     * Reads the phone from the input that matches the type (login, password panel or register),
     * copies it into loginPhone, checks it is present and a valid mobile number, then sends the
     * request.
     */
    private void onSendCodeClicked(int type) {
        String phoneNum;
        if (LOGIN_CODE_TYPE == type) {
            loginPhone = loginPhoneInput.getText().toString();
            phoneNum = loginPhone;
        } else if (3 == type) {
            loginPhone = forgetPhoneInput.getText().toString();
            phoneNum = loginPhone;
        } else {
            // For registration both loginPhone and registerPhone take the register input, so
            // onLoginSuccess later records this phone.
            loginPhone = registerPhoneInput.getText().toString();
            registerPhone = registerPhoneInput.getText().toString();
            phoneNum = registerPhone;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
        } else if (!PhoneValidator.isMobile(phoneNum)) {
            ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
        } else {
            // Types 1 and 3 share sendVerifyCode. Any other type goes to the register sender.
            if (LOGIN_CODE_TYPE == type || 3 == type) {
                sendVerifyCode(type,phoneNum);
            } else {
                sendRegisterVerifyCode(phoneNum);
            }
        }
    }

    /**
     * Each reset stops the tick chain, sets the count back to 60, and re-enables its own button
     * with the resend label. The three methods differ only in which button they update.
     */
    private void resetLoginSendButton() {
        loginHandler.removeCallbacks(countdownRunnable);
        countdownSeconds = 60;
        loginSendCodeButton.setEnabled(true);
        loginSendCodeButton.setText(R.string.to_resend_string);
    }

    /**
     * Also used by the login and password-change error paths, and when the password panel closes.
     */
    private void resetForgetSendButton() {
        loginHandler.removeCallbacks(countdownRunnable);
        countdownSeconds = 60;
        forgetSendCodeButton.setEnabled(true);
        forgetSendCodeButton.setText(R.string.to_resend_string);
    }

    private void resetRegisterSendButton() {
        loginHandler.removeCallbacks(countdownRunnable);
        countdownSeconds = 60;
        registerSendCodeButton.setEnabled(true);
        registerSendCodeButton.setText(R.string.to_resend_string);
    }

    /**
     * Runs one tick per second and decrements first, so the first tick shows 59. While the count
     * is above zero, it disables and relabels the button for sendCodeType and reposts itself. At
     * zero, resetSendButtonByType re-enables that button. Starting from 60, this takes 60 ticks,
     * about a minute.
     */
    private Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                switch (sendCodeType) {
                    case LOGIN_CODE_TYPE:
                        loginSendCodeButton.setEnabled(false);
                        loginSendCodeButton.setText(getString(R.string.second, String.valueOf(countdownSeconds)));
                        break;
                    case REGISTER_CODE_TYPE:
                        registerSendCodeButton.setEnabled(false);
                        registerSendCodeButton.setText(getString(R.string.second, String.valueOf(countdownSeconds)));
                        break;
                    case 3:
                        forgetSendCodeButton.setEnabled(false);
                        forgetSendCodeButton.setText(getString(R.string.second, String.valueOf(countdownSeconds)));
                        break;
                }
                loginHandler.postDelayed(countdownRunnable, 1000);
            } else {
                resetSendButtonByType();
            }
        }

    };

    /**
     * Opening the panel clears the code and new-password inputs and copies loginPhone in with the
     * cursor at its end. The back button is hidden when the panel is the entry point. Closing
     * shows the tabs, clears the login password and stops the countdown.
     */
    private void switchForgetPasswordPanel(boolean on) {
        if (on) {
            forgetPasswordLayout.setVisibility(View.VISIBLE);
            loginRegisterLayout.setVisibility(View.GONE);
            forgetVerifyCodeInput.setText("");
            forgetNewPasswordInput.setText("");
            if (!TextUtils.isEmpty(loginPhone)) {
                forgetPhoneInput.setText(loginPhone);
                forgetPhoneInput.setSelection(loginPhone.length());
            }
            if (isSetPasswordFromOther) {
                forgetBackButton.setVisibility(View.GONE);
            }
        } else {
            forgetPasswordLayout.setVisibility(View.GONE);
            loginRegisterLayout.setVisibility(View.VISIBLE);
            loginPasswordInput.setText("");
            resetForgetSendButton();
        }
    }

    /**
     * Re-enables the button named by sendCodeType and sets the count back to 60. It removes no
     * pending ticks itself, so countdownRunnable can call it as its last step.
     */
    private void resetSendButtonByType() {
        switch (sendCodeType) {
            case LOGIN_CODE_TYPE:
                loginSendCodeButton.setEnabled(true);
                loginSendCodeButton.setText(R.string.to_resend_string);
                break;
            case REGISTER_CODE_TYPE:
                registerSendCodeButton.setEnabled(true);
                registerSendCodeButton.setText(R.string.to_resend_string);
                break;
            case 3:
                forgetSendCodeButton.setEnabled(true);
                forgetSendCodeButton.setText(R.string.to_resend_string);
                break;
        }
        countdownSeconds = 60;
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        // Checks the phone (clearing a bad one), a non-empty code and a password of at least 6
        // characters before sending. For example, a 5-character password is refused with
        // input_password_error.
        String phoneNumber = forgetPhoneInput.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
            return;
        } else {
            if (!PhoneValidator.isMobile(phoneNumber)) {
                forgetPhoneInput.setText("");
                ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
                return;
            }
        }
        String verifyCode = forgetVerifyCodeInput.getText().toString(); //简易校验
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortCustomToast(R.string.toast_register_input_sms_code);
            return;
        }
        String password = forgetNewPasswordInput.getText().toString();
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showShortCustomToast(R.string.input_password_error);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("phone", phoneNumber);
        params.put("code", verifyCode);
        RetrofitRequest.modifyLoginPassword(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                try {
                    if (t instanceof ApiException) {
                        int errorCode = ((ApiException) t).getCode();
                        // Error code 9994 chooses its toast from isPasswordLogin, the login tab's
                        // mode, and in code mode also clears the code input. Other ApiExceptions
                        // go to the base handler.
                        if (errorCode == 9994) {
                            if (isPasswordLogin) {
                                ToastUtils.showShortCustomToast(R.string.password_err_string);
                            } else {
                                ToastUtils.showShortCustomToast(R.string.verification_code_err_string);
                                forgetVerifyCodeInput.setText("");
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetForgetSendButton();
            }

            @Override
            public void onNext(Object object) {
                super.onNext(object);
                dismissLoadingDialog();
                // The success toast matches set or modify mode. If the panel was the entry point,
                // the screen closes. Otherwise it returns to the login tab with the phone copied
                // over.
                if (isSetPasswordMode) {
                    ToastUtils.showShortCustomToast(R.string.set_password_success);
                } else {
                    ToastUtils.showShortCustomToast(R.string.modify_password_success);
                }
                if (isSetPasswordFromOther) {
                    finish();
                } else {
                    switchForgetPasswordPanel(false);
                    switchLoginRegisterTab(true);
                    String phone = forgetPhoneInput.getText().toString();
                    if (!TextUtils.isEmpty(phone)) {
                        loginPhoneInput.setText(phone);
                    }
                }
            }
        });
    }

    /**
     * Holds the activity only through a WeakReference and drops a message once that reference is
     * cleared. Message what 2 carries the Alipay result map, which AliAuthResult parses. On
     * success the auth code goes to loginThirdParty; otherwise a failure toast is shown.
     */
    static class LoginHandler extends Handler {

        private final WeakReference<LoginActivity> activityRef;

        public LoginHandler(LoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null) {
                LoginActivity activity = activityRef.get();
                if (activity != null) {
                    switch (msg.what) {
                        case 2:
                            // Unchecked cast. The map is the one AuthTask.authV2 returned in
                            // loginAlipay's worker thread.
                            AliAuthResult aliAuthResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                            String resultStatus = aliAuthResult.getResultStatus();
                            LogUtils.e("     resultStatus   " + resultStatus);
                            LogUtils.e("     authResult.getResult   ");
                            // 判断resultStatus 为“9000”且result_code
                            // 为“200”则代表授权成功
                            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(aliAuthResult.getResultCode(), "200")) {
                                LogUtils.e("  Login  支付宝授权 code ");
                                activity.loginThirdParty(aliAuthResult.getAuthCode(), "ALI_O_ATUTH");
                            } else {
                                ToastUtils.showShortCustomToast(R.string.accredit_failure);
                            }
                            break;
                    }
                }
            }
        }
    }
}
