/*
 * Success dialog shown after a share, with two onward routes. The left button opens
 * GainCashActivity and the right button opens MyKuaiJiangCoinDetailActivity, and each dismisses
 * the dialog after starting its screen. While the dialog is shown, the host activity's window is
 * set to half opacity, and the dismiss listener restores full opacity whichever way the dialog
 * closes. mGainMoney is exposed so the host can set the amount text.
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
import com.galrolio.brushaward.activity.GainCashActivity;
import com.galrolio.brushaward.activity.MyKuaiJiangCoinDetailActivity;

public class ShareSuccessDialog extends BaseDialog {

    @BindView(R.id.gain_money)
    TextView mGainMoney;
    @BindView(R.id.bt_left)
    TextView btLeft;
    @BindView(R.id.bt_right)
    TextView btRight;
    @BindView(R.id.close_bt)
    ImageView mCloseBt;
    /**
     * Used both as the Intent context and as the window whose alpha is dimmed and restored.
     */
    private final Activity mActivity;

    public ShareSuccessDialog(Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        mActivity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_get_chance_dialog);
        ButterKnife.bind(this);

        // Alpha 0.5 applies to the whole activity window, not to a dim layer behind the dialog,
        // and it stays until the dismiss listener writes 1.0 back.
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
     * Set once the constructor returns, because binding happens in initView.
     */
    public TextView getmGainMoney() {
        return mGainMoney;
    }

    /**
     * This overload takes no view because only the close button is bound to it.
     */
    @OnClick(R.id.close_bt)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.bt_left, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                // The new screen is started from the host activity; the dismiss that follows also
                // fires the alpha reset.
                mActivity.startActivity(new Intent(mActivity, GainCashActivity.class));
                dismiss();
                break;
            case R.id.bt_right:
                mActivity.startActivity(new Intent(mActivity, MyKuaiJiangCoinDetailActivity.class));
                dismiss();
                break;
        }
    }
}
