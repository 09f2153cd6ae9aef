/*
 * Loads the user's VIP application state on open and shows either a status text or the application
 * form. Submitting checks the name and the phone number, then posts them. After a successful post
 * the state is loaded again, so the form is hidden or kept according to the new reply.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员中心：已申请 VIP 会员的显示申请状态（审核中或已是会员），没申请的填写姓名和手机号申请
 */
public class VipMemberActivity extends BaseActivity implements View.OnClickListener {

    private TextView stateText;
    private View applyLayout;
    private EditText nameInput;
    private EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_member);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.vip_member_string);
        titleBarView.setLeftBtActivityFinish(this);
        stateText = (TextView) findViewById(R.id.tx_vip_state);
        applyLayout = findViewById(R.id.apply_layout);
        nameInput = (EditText) findViewById(R.id.et_name);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        // The phone field starts with GeoUtils.getPhoneNumber() and can still be edited.
        phoneInput.setText(GeoUtils.getPhoneNumber());
        findViewById(R.id.bt_apply).setOnClickListener(this);
        loadApplyState();
    }

    private void loadApplyState() {
        RetrofitRequest.vipisApply(new CustomSubscriber<ResultEntity>(this) {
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
            public void onNext(ResultEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                // Counts as applied if either isExist or auditing is true. A null result counts as
                // not applied, which shows the form.
                boolean applied = result != null && (result.isExist || result.auditing);
                applyLayout.setVisibility(applied ? View.GONE : View.VISIBLE);
                if (!applied) {
                    stateText.setText(R.string.vip_not_applied_string);
                } else if (result.auditing) {
                    stateText.setText(R.string.vip_auditing_string);
                } else {
                    stateText.setText(R.string.vip_member_already_string);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // The name is checked first, so one tap shows at most one toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortCustomToast("请输入姓名");
        } else if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.showShortCustomToast("请输入正确的手机号");
        } else {
            apply(name, phone);
        }
    }

    private void apply(String name, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        RetrofitRequest.saveVipUserApply(map, new CustomSubscriber<Object>(this) {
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
                ToastUtils.showShortCustomToast("申请已提交");
                // Reloads the state so the screen follows what the server now reports for this
                // user.
                loadApplyState();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "会员中心";
    }
}
