/*
 * Shows a sign-in reward dialog whose amount text is set through setTxRedPacketPrice; its only
 * button closes it. The show listener dims the host activity to half opacity and the dismiss
 * listener brings it back to full opacity, so every way of closing the dialog undoes the dimming.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;

public class ContinuousSignInDialog extends BaseDialog {

    @BindView(R.id.tx_red_packet_price)
    TextView txRedPacketPrice;
    @BindView(R.id.bt_close)
    TextView btClose;
    @BindView(R.id.ll)
    LinearLayout ll;

    public ContinuousSignInDialog(final Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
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
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    private void initView() {
        setContentView(R.layout.layout_continuous_signin_dialog);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife binds this to the close button. The dismissal triggers the alpha reset set up in
     * the constructor.
     */
    @OnClick(R.id.bt_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * The string is shown exactly as given, so any formatting of the amount is up to the caller.
     */
    public void setTxRedPacketPrice(String txRedPacketPrice) {
        this.txRedPacketPrice.setText(txRedPacketPrice);
    }
}
