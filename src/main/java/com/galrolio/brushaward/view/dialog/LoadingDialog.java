/*
 * Shows a spinning loading indicator in a dialog. It is shown or dismissed only while its parent
 * activity exists and is not finishing. The layout is set in onCreate, which runs on the first
 * show, so the indicator view is null before that and both overrides check for it.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomCircleLoadingView;

public class LoadingDialog extends BaseDialog {

    private CustomCircleLoadingView mLoadingView;
    private Activity mParentActivity;

    public LoadingDialog(Activity parentActivity) {
        super(parentActivity, R.style.customDialogStyleTransparent);
        this.mParentActivity = parentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading_dialog);
        mLoadingView = (CustomCircleLoadingView)findViewById(R.id.loading_view);
        // The back key can cancel the dialog, but outside touches cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // When the parent is finishing, neither the dialog nor the animation is touched.
        if (mParentActivity != null && !mParentActivity.isFinishing()) {
            super.dismiss();
            if (mLoadingView != null) {
                mLoadingView.dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (mParentActivity != null && !mParentActivity.isFinishing()) {
            super.show();
            if (mLoadingView != null) {
                // A running animation is stopped first, so startAnimating always begins from a
                // stopped state.
                if (mLoadingView.isAnimating()) {
                    mLoadingView.dismiss();
                }
                mLoadingView.startAnimating();
            }
        }
    }
}
