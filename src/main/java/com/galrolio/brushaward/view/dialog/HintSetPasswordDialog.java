/*
 * Prompts the user to set a password before going on. The left and close buttons dismiss the
 * dialog and finish the host activity. The right button dismisses it and opens
 * SMSVerificationActivity with the boolean extra "data_" set to false. Show and dismiss listeners
 * dim and restore the host window, and getmBtRight lets callers change the right button.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.SMSVerificationActivity;

public class HintSetPasswordDialog extends BaseDialog {

    @BindView(R.id.bt_left)
    TextView mBtLeft;
    @BindView(R.id.bt_right)
    TextView mBtRight;
    @BindView(R.id.bt_cancel)
    ImageView mBtCancel;

    private final Activity mActivity;

    public HintSetPasswordDialog(final Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        mActivity = activity;
        initView();
        // 设置窗口背景色为半透明
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 0.5f;
                activity.getWindow().setAttributes(lp);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });

    }

    private void initView() {
        setContentView(R.layout.layout_hint_set_password_dialog);
        ButterKnife.bind(this);
    }

    public TextView getmBtRight() {
        return mBtRight;
    }

    @OnClick({R.id.bt_left, R.id.bt_right, R.id.bt_cancel})
    public void onViewClicked(View view) {
        // Each branch dismisses first, so the dismiss listener restores the host window's alpha
        // before the activity finishes or another activity starts.
        switch (view.getId()) {
            // Declining closes the host activity as well, not just the dialog.
            case R.id.bt_left:

                dismiss();
                mActivity.finish();

                break;
            case R.id.bt_cancel:
                dismiss();
                mActivity.finish();
                break;

            case R.id.bt_right:

                dismiss();
                // The host activity stays open underneath the new one.
                mActivity.startActivity(new Intent(mActivity, SMSVerificationActivity.class).putExtra( "data_" , false));

                break;
        }
    }
}
