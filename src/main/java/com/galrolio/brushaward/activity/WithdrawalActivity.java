/*
 * Shows a withdrawal screen for one balance kind, chosen by the "type" intent extra. It loads the
 * bound payout account, the balance and the minimum amount, then submits a withdrawal after a hint
 * popup and a six-character password entry. On the normal path, requests run in a chain:
 * loadAccountList sets the first bound account, loadUserInfo fetches the balance, and
 * loadMinAmount fetches the minimum and calls showBalance. showBalance sets the shown amount and
 * whether the confirm button is enabled. onResume starts this chain; after an account comes back
 * from AccountBindingActivity, later resumes run only the loadUserInfo part. The fields balance
 * and account are shared by display, hint popup and withdraw, so the amount sent is the balance
 * field as last set.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.PopupWindow.InputPasswordPopupWindow;
import com.galrolio.brushaward.view.PopupWindow.WithdrawalHintPopupWindow;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.TwoBtDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：提现界面
 */

public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tx_minimum_amount)
    TextView mTxMinimumAmount;
    @BindView(R.id.tx_balance)
    TextView mTxBalance;
    @BindView(R.id.bt_sure)
    TextView mBtSure;
    @BindView(R.id.bt_go_to_binding)
    TextView mBtGoToBinding;
    @BindView(R.id.tx_withdrawal_amount)
    TextView mTxWithdrawalAmount;
    @BindView(R.id.img_account)
    ImageView mImgAccount;
    @BindView(R.id.tx_account_type)
    TextView mTxAccountType;
    @BindView(R.id.tx_account_name)
    TextView mTxAccountName;
    @BindView(R.id.bt_change_account)
    LinearLayout mBtChangeAccount;
    /**
     * Equal to "APP_WITHDRAWAL_MIN_AMOUNT" selects the coin balance, its title and
     * "finance/withdrawal". Any other value, including null when the extra is absent, selects the
     * red-envelope path. The value is also sent as "code" in the minimum-amount request.
     */
    private String type; //判断余额类型，决策提现接口，是余额提现还是红包提现
    /**
     * Changed by showBalance only when the server value parses to zero or more; otherwise the
     * previous value is kept, starting at 0.
     */
    private float balance = 0.0f;
    private WithdrawalHintPopupWindow withdrawalHintPopup;
    /**
     * Lets the single onResume after an account result skip all reloading.
     */
    private boolean skipRefresh = false;
    /**
     * Never cleared once set, so after one account change onResume keeps the chosen account
     * instead of reloading the account list, and reloads only the balance.
     */
    private boolean accountChanged = false;

    /**
     * Kept so withdraw's callbacks can reach the popup again, on error or on success.
     */
    private InputPasswordPopupWindow passwordPopup;
    //已绑定的账户
    private PayAccountDetailEntity account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        // Read before initTitleBar, because the title is chosen from it.
        type = getIntent().getStringExtra("type");
        initTitleBar();
        // Starts only the pay-password check; balance and account loading begin in onResume, which
        // runs after onCreate.
        initShareListener();
    }

    private void initShareListener() {
        checkPayPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no account chosen yet, reload the account list, which then loads user info. Once an
        // account was chosen, reload only user info, so the chosen account is not replaced by the
        // list's first entry.
        if (!skipRefresh && !accountChanged)
            loadAccountList();
        else if (!skipRefresh)
            loadUserInfo();
        // Reset on every resume, so only the one resume right after onActivityResult is skipped.
        skipRefresh = false;
    }


    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        // Every outcome continues to loadMinAmount. Errors and null results pass null, so
        // showBalance keeps the current balance.
        RetrofitRequest.getUserInfo(params, new CustomSubscriber<UserInfoEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // This class dismisses the loading dialog only in loadMinAmount's callbacks, so it
                // stays up across both requests.
                WithdrawalActivity.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadMinAmount(null);
            }

            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                super.onNext(userInfoEntity);
                if (userInfoEntity == null) {
                    loadMinAmount((UserInfoEntity) null);
                } else {
                    //将userInfo存值保存
                    GeoUtils.setUserInfo(userInfoEntity);
                    loadMinAmount(userInfoEntity);
                }
            }
        });
    }

    /**
     * 请求最低提现金额
     */
    private void loadMinAmount(final UserInfoEntity userInfo) {
        Map<String, String> params = new HashMap<>();
        // The minimum is requested per balance kind by sending type as "code".
        params.put("code", type);
        RetrofitRequest.withdrawalMinAmount(params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WithdrawalActivity.this.dismissLoadingDialog();
                // A failed request falls back to a minimum of 10.
                showBalance(10f, userInfo);
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                WithdrawalActivity.this.dismissLoadingDialog();
                // A missing result or an empty amount also falls back to 10.
                if (resultEntity == null || TextUtils.isEmpty(resultEntity.amount)) {
                    showBalance(10f, userInfo);
                    return;
                }
                showBalance(CountUtils.string2Float(resultEntity.amount), userInfo);

            }
        });
    }

    /**
     * 设置展示提现余额信息
     * 最低提现金额，用户提现余额
     */
    private void showBalance(float minAmount, UserInfoEntity userInfo) {
        // String.valueOf(float) formats the minimum, so 10f appears as "10.0".
        mTxMinimumAmount.setText(getString(R.string.withdrawal_balance_min_string, String.valueOf(minAmount)));    //最低提现余额

        if (TextUtils.equals(type, "APP_WITHDRAWAL_MIN_AMOUNT")) {  //如果是快奖
            // The balance is replaced only when the field parses to zero or more. Missing user
            // info or a negative value leaves the earlier balance shown.
            if (userInfo != null && userInfo.map != null && CountUtils.string2Float(userInfo.map.CAPITAL_CPT_CPT_KJ_COIN) >= 0)
                balance = CountUtils.string2Float(userInfo.map.CAPITAL_CPT_CPT_KJ_COIN);
            mTxBalance.setText(getString(R.string.kuaijiangbi_balance_string, String.valueOf(balance))); //快奖币余额
        } else {  //如果是红包余额
            if (userInfo != null && userInfo.map != null && CountUtils.string2Float(userInfo.map.CAPITAL_CPT_REDENV) >= 0)
                balance = CountUtils.string2Float(userInfo.map.CAPITAL_CPT_REDENV);
            mTxBalance.setText(getString(R.string.kuaijiangbi_balance_string, String.valueOf(balance))); //快奖币余额
        }
        // Example: a balance of 8.5 against a minimum of 10 shows the not-yet-withdrawable text,
        // while 12.0 shows "12.0".
        if (balance >= minAmount)
            mTxWithdrawalAmount.setText(getString(R.string.price_string, String.valueOf(balance)));    //本次提现金额
        else
            mTxWithdrawalAmount.setText(getString(R.string.price_string, "暂不可提"));    //本次提现金额

        // Both enough balance and a bound account are required. On the normal path showAccount has
        // already run before this, because loadAccountList sets the account before calling
        // loadUserInfo.
        if (balance >= minAmount && account != null && account.bindState)
            mBtSure.setEnabled(true);
        else
            mBtSure.setEnabled(false);
    }

    /**
     * 请求账户列表
     */
    private void loadAccountList() {
        // Both outcomes continue to loadUserInfo, so the balance loads even when the account list
        // request fails.
        RetrofitRequest.accountBindList(new CustomSubscriber<List<PayAccountDetailEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadUserInfo();
            }

            @Override
            public void onNext(List<PayAccountDetailEntity> payAccountDetailEntities) {
                super.onNext(payAccountDetailEntities);
                // Only the first list entry is considered, and only if it is bound. Otherwise
                // account keeps its earlier value, which is null on first load, and showAccount is
                // not called.
                if (payAccountDetailEntities != null && payAccountDetailEntities.size() > 0 && payAccountDetailEntities.get(0) != null && payAccountDetailEntities.get(0).bindState) {
                    account = payAccountDetailEntities.get(0);
                    showAccount();
                }
                loadUserInfo();
            }
        });
    }

    /**
     * 更新账户信息
     */
    private void showAccount() {
        // Makes the method a no-op for a missing or unbound account, for example one returned by
        // onActivityResult with bindState false.
        if (account == null || !account.bindState) return;
        // Swaps the go-to-binding button for the change-account row.
        mBtGoToBinding.setVisibility(View.GONE);
        mBtChangeAccount.setVisibility(View.VISIBLE);
        // Account types other than "ALI_PAY" and "WX_PAY" leave the icon and texts at their
        // earlier values.
        if (TextUtils.equals("ALI_PAY", account.accountTypeCode)) {  //如果是阿里支付宝账户
            mImgAccount.setImageResource(R.drawable.img_zhifubao);
            mTxAccountType.setText(R.string.ali_pay_account_string);
            mTxAccountName.setText(account.accountUserName);
        }
        if (TextUtils.equals("WX_PAY", account.accountTypeCode)) {  //如果是微信账户
            mImgAccount.setImageResource(R.drawable.wxzhifu);
            mTxAccountType.setText(R.string.wechat_account_string_string);
            mTxAccountName.setText(account.accountUserName);
        }
    }

    /**
     * 检查用户是否设置了密码
     */
    private void checkPayPassword() {
        // Only onNext is overridden: a missing or false result prompts the user to set a password.
        // Errors are left to CustomSubscriber.
        RetrofitRequest.existPayPassword(new HashMap<String, String>(), new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                if (resultEntity == null || !resultEntity.result) {
                    DialogUtils.initHintSetPasswordDialog(WithdrawalActivity.this);
                }
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mTitleBarView.setLeftBtActivityFinish(this);
        // Uses the same type test as showBalance and withdraw, so the title, balance source and
        // endpoint match.
        if (TextUtils.equals(type, "APP_WITHDRAWAL_MIN_AMOUNT"))
            mTitleBarView.setTitleString(R.string.kuaijiangbi_withdrawal);
        else
            mTitleBarView.setTitleString("红包提现");
        mTitleBarView.setmDividerLineVisibility();
        mTitleBarView.setmImgTopProjectionGone();
        mTitleBarView.setmTxRightTextColor(R.color.text_color_red);
        mTitleBarView.setmTxRightString(R.string.contact_customer_service_string);
        mTitleBarView.setmtxrightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //联系客服按钮

                DialogUtils.CustomerServiceDialog(WithdrawalActivity.this);
            }
        });
    }

    /**
     * WithdrawalActivity_ViewBinding routes clicks on all three views here through debouncing
     * listeners.
     */
    @OnClick({R.id.bt_sure, R.id.bt_change_account, R.id.bt_go_to_binding})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_sure:  //确定
                if (TextUtils.equals("WX_PAY", account.accountTypeCode)) {  //微信提现界面升级中
                    // A "WX_PAY" account gets the upgrade notice instead of the withdrawal flow.
                    showWxUpgradeDialog();
                } else {
                    if (account != null) {
                        showWithdrawalHint();
                    }
                }
                break;
            case R.id.bt_change_account:     //更换账户
                intent = new Intent();
                intent.setClass(WithdrawalActivity.this, AccountBindingActivity.class);
                // Uses request code 1, like the notice's left button. onActivityResult reads the
                // chosen account from the "data_" extra without checking the code.
                intent.putExtra("is_ok", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_go_to_binding:  //开始绑定
                // Started without a result, so onResume's reload decides which account is shown
                // afterwards.
                startActivity(new Intent(WithdrawalActivity.this, AccountBindingActivity.class));
                break;
        }
    }

    /**
     * 微信提现界面升级中
     */
    private void showWxUpgradeDialog() {
        final TwoBtDialog d = DialogUtils.initTwoBtDialog(this, "微信提现功能升级中，请耐心等待！", "其他方式", "我知道了", null);
        // The left button closes the notice and then opens account change, the same way as the
        // change-account row.
        d.setmBtLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //绑定其他方式
                d.dismiss();
                Intent intent = new Intent();
                intent.setClass(WithdrawalActivity.this, AccountBindingActivity.class);
                intent.putExtra("is_ok", true);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 显示左右按钮审核弹窗
     */
    private void showConfirmDialog() {
        DialogUtils.initCommonHintDialog(this, getString(R.string.determine_extraction_kuaijiangbi_string,
                getString(TextUtils.equals("WX_PAY", account.accountTypeCode) ? R.string.wechat_wallet_string_string : R.string.ali_pay_string)), getString(R.string.determine_extraction_string))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the right button, the confirm action, goes on to the hint popup; other ids
                // are ignored.
                switch (view.getId()) {
                    case R.id.bt_right:  //确认提现
                        showWithdrawalHint();
                        break;
                }
            }
        });
    }

    /**
     * 显示提现提示框
     */
    private void showWithdrawalHint() {
        // Each call builds a new popup and replaces the reference held in the field.
        withdrawalHintPopup = new WithdrawalHintPopupWindow(this);
        // The destination text defaults to the ALI_PAY label and switches to the WX_PAY label for
        // that account type.
        String string = getString(R.string.withdrawal_to_string, getString(R.string.ali_pay_account_string));
        if (TextUtils.equals("WX_PAY", account.accountTypeCode))
            string = getString(R.string.withdrawal_to_string, getString(R.string.wechat_account_string_string));
        withdrawalHintPopup.getmBtWithdraw().setText(string);
        withdrawalHintPopup.getmTxWithdrawalTo().setText(string);
        withdrawalHintPopup.getmTxWithdrawalAccount().setText(account.accountUserName);
        // Shows the whole balance, the same value that withdraw later sends.
        withdrawalHintPopup.getmTxWithdrawalAmount().setText(getString(R.string.yuan_string, String.valueOf(balance)));
        withdrawalHintPopup.show(mTitleBarView);

        // Dims the activity window to alpha 0.5 while the popup is shown.
        WindowManager.LayoutParams lp = WithdrawalActivity.this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // The popup's withdraw action closes it and moves on to password entry.
        withdrawalHintPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //提现按钮
                if (withdrawalHintPopup != null)
                    withdrawalHintPopup.dismiss();
                showPasswordInput();
            }
        });

    }

    /**
     * 显示支付密码输入框
     */
    private void showPasswordInput() {
        passwordPopup = new InputPasswordPopupWindow(this);
        passwordPopup.show(mTitleBarView);
        // The popup's click listener serves forgot-password, opening SMSVerificationActivity with
        // "data_" set to false.
        passwordPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //忘记密码
                startActivity(new Intent(WithdrawalActivity.this, SMSVerificationActivity.class).putExtra("data_", false));
            }
        });

        //密码输入框监听
        passwordPopup.getmPasswordText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submits as soon as the text reaches exactly six characters. Any later change
                // that brings it back to six submits again, such as deleting one digit and typing
                // another.
                if (charSequence.length() == 6)
                    withdraw(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 请求提现
     *
     * @param s 支付密码
     */
    private void withdraw(String s) {
        // Requires an account and a non-empty password. The amount is the balance field formatted
        // by String.valueOf, so 12.5f is sent as "12.5".
        if (account == null) return;
        if (TextUtils.isEmpty(s)) return;
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(balance));
        params.put("paymentPassword", s);
        params.put("accountId", account.accountId);
        String url = "finance/withdrawal";
        // Any type other than the coin type posts to the red-envelope endpoint instead.
        if (!TextUtils.equals(type, "APP_WITHDRAWAL_MIN_AMOUNT")) {
            url = "finance/withdrawalRedEnvelope";
        }
        RetrofitRequest.withdrawal(url, params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                WithdrawalActivity.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WithdrawalActivity.this.dismissLoadingDialog();
                // On error the password popup is left open and popupInputMethodWindow is called on
                // it, so entry can continue.
                if (passwordPopup != null)
                    passwordPopup.popupInputMethodWindow();
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                // A null or false result shows a toast and leaves the password popup open.
                if (resultEntity == null || !resultEntity.result) {
                    //提现失败提示
                    WithdrawalActivity.this.dismissLoadingDialog();
                    ToastUtils.showShortCustomToast("提现失败！");
                    return;
                }
                WithdrawalActivity.this.dismissLoadingDialog();
                if (passwordPopup != null)
                    passwordPopup.dismiss();
                Intent intent = new Intent();
                intent.setClass(WithdrawalActivity.this, WithdrawalSuccessActivity.class);
                // WithdrawalSuccessActivity reads these extras back as "data_entry" (the account
                // object) and "data_" (the amount string).
                intent.putExtra("data_entry", account);
                intent.putExtra("data_", String.valueOf(balance));
                startActivity(intent);
                //提现成功界面
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries a "data_" serializable becomes the new account, whatever the
        // request code or result code.
        if (data != null && data.getSerializableExtra("data_") != null) {
            account = (PayAccountDetailEntity) data.getSerializableExtra("data_");
            showAccount();
            // onActivityResult runs before the next onResume, so this flag makes that resume skip
            // its reload.
            skipRefresh = true;
            // Also keeps later resumes from reloading the account list.
            accountChanged = true;
        } else
            skipRefresh = false;
    }
}
