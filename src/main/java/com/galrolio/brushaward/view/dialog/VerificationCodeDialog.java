/*
 * Verification-code entry dialog with a PasswordEdittext field, two dismiss buttons, a confirm
 * button and a resend button that doubles as a 60-second countdown. The left and cancel buttons
 * dismiss the dialog, while confirm and resend are handed to the host's listener. postRunnable
 * starts the countdown on the dialog's handler, and each tick disables the resend button and shows
 * the seconds left. When the count reaches zero, removeCountDown resets it and re-enables the
 * button. While shown, the host window is set to half opacity, and full opacity is restored on
 * dismiss.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;

public class VerificationCodeDialog extends BaseDialog {

    @BindView(R.id.bt_cancel)
    ImageView mBtCancel;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.password_text)
    PasswordEdittext mPasswordText;
    @BindView(R.id.bt_send_again)
    TextView mBtSendAgain;
    @BindView(R.id.bt_left)
    TextView mBtLeft;
    @BindView(R.id.bt_right)
    TextView mBtRight;

    private final Activity mActivity;
    private View.OnClickListener onClickListener;
    /**
     * Seconds left in the countdown; removeCountDown resets it to 60 so that the next countdown
     * starts fresh.
     */
    private int countdown = 60;
    /**
     * Created on the thread that constructs the dialog, so runnable runs on that thread's looper
     * and may update the views.
     */
    private Handler handler;

    /**
     * Decrements before it checks the count. Starting from 60, ticks one through 59 show 59 down
     * to 1, and the sixtieth tick sees 0 and calls removeCountDown.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown > 0) {
                mBtSendAgain.setEnabled(false);
                mBtSendAgain.setText(countdown + " s ");
                mBtSendAgain.setTextColor(mContent.getResources().getColor(R.color.text_color_mini));
                // Each tick reposts itself, so postRunnable should be called only when no
                // countdown is running; each post starts its own chain on the shared counter.
                handler.postDelayed(this, 1000);
            } else {
                removeCountDown();
            }

        }
    };


    public VerificationCodeDialog(Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        mActivity = activity;
        handler = new Handler();
        initView();
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
                localLayoutParams.alpha = 0.5F;
                activity.getWindow().setAttributes(localLayoutParams);
            }
        });
        // Restores full opacity however the dialog is dismissed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0F;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    private void initView() {
        setContentView(R.layout.layout_verification_code_dialog);
        ButterKnife.bind(this);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                popupInputMethodWindow();
            }
        });

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TextView getmContent() {
        return mContent;
    }

    public PasswordEdittext getmPasswordText() {
        return mPasswordText;
    }

    /**
     * Confirm and resend call onClickListener directly, so it must be set before either can be
     * tapped.
     */
    @OnClick({R.id.bt_left, R.id.bt_cancel, R.id.bt_right,R.id.bt_send_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_right:
                onClickListener.onClick(view);
                break;
            case R.id.bt_send_again:
                onClickListener.onClick(view);
                break;
        }
    }

    /**
     * Restores the idle look of the resend button: enabled, with the resend label and red text.
     */
    public void setSendAgain() {
        mBtSendAgain.setEnabled(true);
        mBtSendAgain.setText(R.string.get_verification_code_again);
        mBtSendAgain.setTextColor(mContent.getResources().getColor(R.color.text_color_red));
    }

    /**
     * Removing the pending callback stops the chain even mid-count, and the reset to 60 prepares
     * the next postRunnable.
     */
    public void removeCountDown() {
        handler.removeCallbacks(runnable);
        countdown = 60;
        setSendAgain();
    }

    /**
     * post runs the first tick at once, so the button shows 59 immediately and is re-enabled about
     * 59 seconds later.
     */
    public void postRunnable() {
        handler.post(runnable);
    }
    /**
     * showSoftInput is posted 100 ms later instead of being called at once, so it runs after the
     * dialog window is up.
     */
    private void popupInputMethodWindow() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mPasswordText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mPasswordText, 0);
            }
        }, 100);
    }

}
