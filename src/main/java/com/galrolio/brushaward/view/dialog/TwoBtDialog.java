/*
 * Two-button confirmation dialog that finds its views by hand instead of through ButterKnife.
 * Callers fill in the content, title and button texts and attach click listeners through the
 * setters, or reach the views directly through the getters. By default the right button dismisses
 * the dialog, and touches outside the dialog do not close it.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class TwoBtDialog extends BaseDialog {

    /**
     * Assigned in initView, so every setter and getter relies on the constructor having run it.
     */
    private TextView mContent;
    private TextView mBtRight;
    private TextView mBtLeft;
    private TextView mTxTitle;

    public TwoBtDialog(Activity activity) {
        super(activity);
        initView();
        // Outside touches are ignored, but the back key still cancels the dialog under Dialog's
        // default cancelable setting.
        setCanceledOnTouchOutside(false);
    }


    public TextView getmBtLeft() {
        return mBtLeft;
    }

    public TextView getmBtRight() {
        return mBtRight;
    }

    public TextView getmContent() {
        return mContent;
    }

    public void setmBtLeftString(String s) {
        mBtLeft.setText(s);
    }

    /**
     * The int overload takes a string resource id, which TextView.setText(int) resolves, so a
     * plain number that is not an id throws Resources.NotFoundException.
     */
    public void setmBtLeftString(int s) {
        mBtLeft.setText(s);
    }

    public void setmBtLeftOnClickListener(View.OnClickListener onClickListener) {
        mBtLeft.setOnClickListener(onClickListener);
    }

    public void setmBtRightString(String s) {
        mBtRight.setText(s);
    }

    public void setmBtRightString(int s) {
        mBtRight.setText(s);
    }

    /**
     * Replaces the default dismiss listener set in initView, so a caller's listener has to dismiss
     * the dialog itself if it should close.
     */
    public void setmBtRightOnClickListener(View.OnClickListener onClickListener) {
        mBtRight.setOnClickListener(onClickListener);
    }

    public void setmContentString(String s) {
        mContent.setText(s);
    }

    public void setmContentString(int s) {
        mContent.setText(s);
    }

    private void initView() {
        setContentView(R.layout.layout_two_bt_dialog);
        getWindow().setGravity(Gravity.CENTER);
        // Setting the layout after setContentView sizes the window to its content and centres it.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mContent = (TextView) findViewById(R.id.content);
        mBtLeft = (TextView) findViewById(R.id.bt_left);
        mBtRight = (TextView) findViewById(R.id.bt_right);
        mTxTitle = (TextView) findViewById(R.id.tx_title);

        mBtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView getmTxTitle() {
        return mTxTitle;
    }
}
