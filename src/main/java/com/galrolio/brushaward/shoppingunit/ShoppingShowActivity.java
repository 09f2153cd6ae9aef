/*
 * Shows a merchant's entry-application audit status and lets the applicant withdraw the
 * application while it is still under review. The record comes from the "data_" intent extra when
 * the caller supplies one, and otherwise from a server query. Both paths end in showStatus, which
 * picks the status text and hides the withdraw button once the audit has passed. Tapping the
 * withdraw button sends a cancel request and closes the page when the server answers.
 */
package com.galrolio.brushaward.shoppingunit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;

/**
 * 商户入驻审核状态：审核中可撤销申请，审核通过时提示入驻成功。
 * 调用方没有带入驻记录（data_）时向服务端查询
 */
public class ShoppingShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both views are looked up in onCreate before any request starts, so showStatus and the
     * callbacks can use them without null checks.
     */
    private TextView statusText;
    private View cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_show);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.shopping_message_enter);
        titleBarView.setLeftBtActivityFinish(this);
        statusText = (TextView) findViewById(R.id.tx_audit_status);
        cancelButton = findViewById(R.id.bt_cancel_apply);
        cancelButton.setOnClickListener(this);
        // A missing extra comes back as null, and only that case triggers the server query.
        ShoppingBean bean = (ShoppingBean) getIntent().getSerializableExtra("data_");
        if (bean != null) {
            showStatus(bean);
        } else {
            loadStatus();
        }
    }

    private void loadStatus() {
        // The loading dialog opens in onStart and is dismissed on both the error and the success
        // path. A null body leaves the layout's default text and button state unchanged.
        RetrofitRequest.getInView(new HashMap<String, String>(), new CustomSubscriber<ShoppingBean>(this) {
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
            public void onNext(ShoppingBean bean) {
                super.onNext(bean);
                dismissLoadingDialog();
                if (bean != null) {
                    showStatus(bean);
                }
            }
        });
    }

    private void showStatus(ShoppingBean bean) {
        // Calling equals on the literal means a null code counts as not passed instead of
        // throwing. Any code other than exactly "STATUS_AUD_PASSED" shows the auditing text and
        // keeps the withdraw button visible.
        boolean passed = "STATUS_AUD_PASSED".equals(bean.getAuditStatusCode());
        statusText.setText(passed ? R.string.shopping_passed_string : R.string.shopping_auditing_string);
        cancelButton.setVisibility(passed ? View.GONE : View.VISIBLE);
    }

    /**
     * 撤销入驻申请
     */
    @Override
    public void onClick(View v) {
        // Each tap sends a new cancel request with no parameters. On success the user sees a toast
        // and the page finishes; on error only the dialog is dismissed and the page stays open.
        RetrofitRequest.getInCancel(new HashMap<String, String>(), new CustomSubscriber<Object>(this) {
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
                ToastUtils.showShortCustomToast("入驻申请已撤销");
                finish();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "商户入驻审核";
    }
}
