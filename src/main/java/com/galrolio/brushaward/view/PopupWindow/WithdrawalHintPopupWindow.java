/*
 * Shows a full-screen, bottom-anchored popup that asks the user to confirm a withdrawal. The
 * constructor inflates the layout, sizes the popup to fill the screen, makes it focusable and
 * looks up its views in initView. Callers then fill the amount, destination and account text views
 * through the getters, attach the withdraw action with setOnClickListener, and call show. The
 * cancel button dismisses the popup. Every dismissal sets the host activity window's alpha back to
 * 1, which clears any dimming the caller applied before showing it.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class WithdrawalHintPopupWindow extends PopupWindow {

    private Activity mContext;
    private final View mRootView;
    private View mBtCancel;
    private View.OnClickListener onClickListener;
    private TextView mBtWithdraw;
    private TextView mTxWithdrawalAmount;
    private TextView mTxWithdrawalTo;
    private TextView mTxWithdrawalAccount;

    public WithdrawalHintPopupWindow(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mRootView = inflater.inflate(R.layout.layout_withdrawal_hint_popup_window, null);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(mRootView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimBottom);

        // Gives the popup a background drawable that is fully transparent, so no colour is drawn
        // over the layout's own background.
        ColorDrawable dw = new ColorDrawable(0x0000000);
        this.setBackgroundDrawable(dw);

        this.setFocusable(true);


        initView();
    }

    private void initView() {

        //取现
        mBtWithdraw = (TextView) mRootView.findViewById(R.id.bt_withdraw);

        // 取消按钮
        mBtCancel = mRootView.findViewById(R.id.bt_cancel);
        mTxWithdrawalAmount = (TextView) mRootView.findViewById(R.id.tx_withdrawal_amount);
        mTxWithdrawalTo = (TextView) mRootView.findViewById(R.id.tx_withdrawal_to);
        mTxWithdrawalAccount = (TextView) mRootView.findViewById(R.id.tx_withdrawal_to_account);
        // 设置按钮监听
        mBtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs on every dismissal, whether it comes from the cancel button, the back key or code.
        // It puts the activity window back to full opacity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });


    }


    public TextView getmBtWithdraw() {
        return mBtWithdraw;
    }

    public TextView getmTxWithdrawalAccount() {
        return mTxWithdrawalAccount;
    }

    public TextView getmTxWithdrawalAmount() {
        return mTxWithdrawalAmount;
    }

    public TextView getmTxWithdrawalTo() {
        return mTxWithdrawalTo;
    }

    /**
     * Only the withdraw button gets this listener, and each call replaces the previous one. The
     * popup does not dismiss itself on withdraw, so the listener must call dismiss if the popup
     * should close.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

        mBtWithdraw.setOnClickListener(onClickListener);
    }



    /**
     * Anchors the popup to the bottom of the window that holds v, with no offset. v is used only
     * to find that window.
     */
    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


}
