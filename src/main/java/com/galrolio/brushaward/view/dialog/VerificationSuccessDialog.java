/*
 * Left and cancel only dismiss the dialog, while the right button dismisses it and then passes the
 * click to the host's listener. The host fills in the content and the right button through
 * getmContent and getmBtRight. Because onViewClicked also writes alpha 1.0, a button close
 * restores opacity before dismissing and again from the dismiss listener.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;

/**
 * Success dialog; it dims the host activity when shown, and every dismiss undoes the dim.
 */
public class VerificationSuccessDialog extends BaseDialog {

    @BindView(R.id.bt_cancel)
    ImageView mBtCancel;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.bt_left)
    TextView mBtLeft;
    @BindView(R.id.bt_right)
    TextView mBtRight;

    /**
     * Used by onViewClicked; the show and dismiss listeners use the constructor's activity
     * argument, which is the same object.
     */
    private Activity mActivity;
    private View.OnClickListener onClickListener;

    public VerificationSuccessDialog(Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        mActivity = activity;
        initView();
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
                localLayoutParams.alpha = 0.5F;
                activity.getWindow().setAttributes(localLayoutParams);
            }

        });
        // Back or an outside touch dismisses without reaching onViewClicked, so the dim is undone
        // here too.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
                localLayoutParams.alpha = 1.0F;
                activity.getWindow().setAttributes(localLayoutParams);
            }
        });
    }

    /**
     * Must be set before the right button is tapped, because onViewClicked calls it directly.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



    public TextView getmContent() {
        return mContent;
    }

    public TextView getmBtRight() {
        return mBtRight;
    }

    private void initView() {
        setContentView(R.layout.layout_verification_success_dialog);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_left, R.id.bt_cancel, R.id.bt_right})
    public void onViewClicked(View view) {
        // Opacity is restored before any branch runs, so it happens for all three buttons.
        WindowManager.LayoutParams localLayoutParams = mActivity.getWindow().getAttributes();
        localLayoutParams.alpha = 1.0F;
        mActivity.getWindow().setAttributes(localLayoutParams);
        switch (view.getId()) {
            case R.id.bt_left:
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_right:
                // Dismiss runs first, so the dialog is already closing and opacity is restored
                // before the host's listener runs.
                dismiss();
                onClickListener.onClick(view);
                break;
        }
    }
}
