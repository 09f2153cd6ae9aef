/*
 * Sign-in tip dialog with only a close button. It sets the host activity window to half opacity
 * when shown, and its dismiss listener restores full opacity, so the button, the back key and any
 * other dismiss all undo the dim.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;

public class SignTipDialog extends BaseDialog {
    private final Activity mActivity;
    @BindView(R.id.bt_close)
    ImageView btClose;

    public SignTipDialog(Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        mActivity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_sign_tip_dialog);
        ButterKnife.bind(this);
        // The alpha change takes effect only once the modified attributes are written back with
        // setAttributes.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams localLayoutParams = mActivity.getWindow().getAttributes();
                localLayoutParams.alpha = 0.5F;
                mActivity.getWindow().setAttributes(localLayoutParams);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0F;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Only dismisses the dialog; the dismiss listener handles the alpha reset.
     */
    @OnClick(R.id.bt_close)
    public void onViewClicked() {
        dismiss();
    }
}
