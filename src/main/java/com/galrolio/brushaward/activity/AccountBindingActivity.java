/*
 * Shows the user's withdrawal accounts and lets a tap bind, unbind or pick one. onCreate reads the
 * choose flag and starts loadAccounts, which fills the adapter. Each server change, whether
 * unbinding or binding, ends by calling loadAccounts again, so the list always reflects the
 * server's state. Binding Alipay is a chain: the server builds the auth string, AuthTask runs on a
 * worker thread, and the outcome returns to the UI thread, where a success code leads to
 * bindAlipay.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.AccountBindingAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.AliAuthResult;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.TwoBtDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号绑定: the withdrawal accounts, one row per account type. An unbound Alipay row binds through
 * Alipay authorisation; a bound row is returned to the caller under "data_" when opened with
 * "is_ok" (choosing the withdrawal account), otherwise it can be unbound.
 */
public class AccountBindingActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    private AccountBindingAdapter mAdapter;
    /**
     * True when opened with "is_ok"; a tap on a bound row then returns that account instead of
     * offering to unbind it.
     */
    private boolean isChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_binding);
        isChoose = getIntent().getBooleanExtra("is_ok", false);

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("账号绑定");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new AccountBindingAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        loadAccounts();
    }

    private void loadAccounts() {
        RetrofitRequest.accountBindList(new CustomSubscriber<List<PayAccountDetailEntity>>(this) {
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
            public void onNext(List<PayAccountDetailEntity> accounts) {
                super.onNext(accounts);
                dismissLoadingDialog();
                if (accounts != null) {
                    mAdapter.setNewData(accounts);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Ignores a position at or past the data size instead of letting get throw.
        if (adapter.getData().size() <= position) {
            return;
        }
        PayAccountDetailEntity account = (PayAccountDetailEntity) adapter.getData().get(position);
        if (account.bindState) {
            if (isChoose) {
                // Returns the bound account under "data_" with RESULT_OK and closes, so the caller
                // receives it in onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra("data_", account));
                finish();
            } else {
                confirmUnbind(account);
            }
        } else if (TextUtils.equals("ALI_PAY", account.accountTypeCode)) {
            authAlipay();
        } else {
            // WithdrawalActivity does not pay out to WeChat for now either.
            ToastUtils.showShortCustomToast("微信提现功能升级中，请耐心等待！");
        }
    }

    /**
     * Nothing is sent until the user taps the right-hand button; both buttons dismiss the dialog
     * first.
     */
    private void confirmUnbind(final PayAccountDetailEntity account) {
        final TwoBtDialog dialog = new TwoBtDialog(this);
        dialog.setmContentString("确定解除绑定该账户吗？");
        dialog.setmBtLeftString("取消");
        dialog.setmBtRightString("解除绑定");
        dialog.setmBtLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setmBtRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                unbind(account);
            }
        });
        dialog.show();
    }

    private void unbind(PayAccountDetailEntity account) {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", account.accountId);
        // On success the list is reloaded from the server rather than edited locally; on failure
        // only CustomSubscriber's own handling runs and the list stays as it was.
        RetrofitRequest.deleteCashWithdrawalAccount(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                loadAccounts();
            }
        });
    }

    /**
     * The server signs the authorisation request; the Alipay call blocks, so it runs off the main
     * thread and its result comes back to it.
     */
    private void authAlipay() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "ALI_O_ATUTH");
        RetrofitRequest.buildAuthInfoMapByType(params, new CustomSubscriber<OrderResultEntity>(this) {
            @Override
            public void onNext(final OrderResultEntity result) {
                super.onNext(result);
                // A null response ends the flow silently, with no toast.
                if (result == null) {
                    return;
                }
                // authV2 must not run on the main thread, so a new plain Thread is started for
                // each attempt.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Map<String, String> authResult = new AuthTask(AccountBindingActivity.this).authV2(result.tokenStr, true);
                        // The result is handled back on the UI thread because it either starts a
                        // request or shows a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AliAuthResult aliAuthResult = new AliAuthResult(authResult, true);
                                // 授权成功: resultStatus "9000" and result_code "200"
                                if (TextUtils.equals(aliAuthResult.getResultStatus(), "9000") && TextUtils.equals(aliAuthResult.getResultCode(), "200")) {
                                    bindAlipay(aliAuthResult.getAuthCode());
                                } else {
                                    // Any other status or code, such as a cancelled authorisation,
                                    // shows the failure toast.
                                    ToastUtils.showShortCustomToast(R.string.accredit_failure);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Sends the one-time auth code with type "ALI_PAY"; a successful bind reloads the list so the
     * row shows as bound.
     */
    private void bindAlipay(String authCode) {
        Map<String, String> params = new HashMap<>();
        params.put("accountTypeCode", "ALI_PAY");
        params.put("authCode", authCode);
        RetrofitRequest.bindAccount(params, new CustomSubscriber<PayAccountDetailEntity>(this) {
            @Override
            public void onNext(PayAccountDetailEntity account) {
                super.onNext(account);
                loadAccounts();
            }
        });
    }
}
