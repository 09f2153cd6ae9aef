/*
 * Shows the result of a finished withdrawal: the account from the "data_entry" extra and the
 * amount string from "data_", both set by WithdrawalActivity.withdraw. onCreate binds the views,
 * reads both extras, and then fills the title bar and the two texts. The right title action closes
 * the screen.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 功能：提现成功界面
 */

public class WithdrawalSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tx_account)
    TextView mTxAccount;
    @BindView(R.id.tx_amount)
    TextView mTxAmount;
    private String amount;
    private PayAccountDetailEntity account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_success);
        ButterKnife.bind(this);
        // Either extra may be absent, leaving account or amount null.
        account = (PayAccountDetailEntity) getIntent().getSerializableExtra("data_entry");
        amount = getIntent().getStringExtra("data_");
        initShareListener();
    }

    /**
     * 初始化事件
     */
    private void initShareListener() {
        mTitleBarView.setTitleString(R.string.result_detail);
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmTxRightString(R.string.complete_string);
        mTitleBarView.setmtxrightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTitleBarView.setmtxrightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without an account, the account text keeps its layout value. Any type other than
        // "ALI_PAY" gets the WX_PAY label, followed by a space and the account name.
        if (account != null) {
            if (TextUtils.equals(account.accountTypeCode, "ALI_PAY"))  //支付宝账号
                mTxAccount.setText(getString(R.string.ali_pay_account_string_) + " " + account.accountUserName);
            else
                mTxAccount.setText(getString(R.string.wechat_account_string_string_) + " " + account.accountUserName);
        }
        // The amount is inserted exactly as received, for example "12.5", with no reformatting.
        mTxAmount.setText(getString(R.string.yuan_string, amount));
    }
}
