/*
 * Shows a version-update prompt with release notes, an update button and two ways to close it.
 * Construction inflates the layout and binds the views through ButterKnife. It then dims the host
 * activity to half opacity on show and restores full opacity on dismiss. Callers set the texts
 * with updateVersion, register the update action with setOnUpdateClick, and may call
 * setForce(true) so the prompt can only be left through the update button. All three buttons are
 * routed to onViewClicked.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;

public class AppUpdateDialog extends BaseDialog {

    @BindView(R.id.tx_version)
    TextView mTxVersion;
    @BindView(R.id.tx_content)
    TextView mTxContent;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.bt_immediately_update)
    TextView mBtImmediatelyUpdate;
    @BindView(R.id.bt_cancel)
    ImageView mBtCancel;
    @BindView(R.id.bt_do_not_need)
    TextView mBtDoNotNeed;

    /**
     * Stays null until setOnUpdateClick is called; until then the update button only dismisses the
     * dialog.
     */
    private OnUpdateClickListener listener;
    private boolean force;

    public AppUpdateDialog(final Activity activity) {
        super(activity, R.style.customDialogStyleTransparent);
        initView();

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


    /**
     *  是否强制升级
     * @param force
     */
    public void setForce(boolean force) {
        // A forced update hides the two close buttons, and onViewClicked does not dismiss on them.
        this.force = force;

        // Passing false does not make the buttons visible again; only the flag changes.
        if (force) {
            mBtCancel.setVisibility(View.GONE);
            mBtDoNotNeed.setVisibility(View.GONE);
        }
    }

    /**
     * 更新菜单信息
     * @param str_version
     * @param str_content
     */
    public void updateVersion(String str_version, String str_content) {
        // Null arguments are shown as empty text.
        mTxVersion.setText(str_version == null ? "" : str_version);
        mTxContent.setText(str_content == null ? "" : str_content);
    }

    private void initView() {
        setContentView(R.layout.layout_app_update_dialog);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_immediately_update, R.id.bt_do_not_need, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The update button always dismisses, even when force is set, and the listener runs
            // before the dismissal.
            case R.id.bt_immediately_update:
                //立即更新
                if (listener != null) {
                    listener.onUpdateClick();
                }

                dismiss();

                break;
            case R.id.bt_do_not_need:
                //暂不需要
                if (!force) {
                    dismiss();
                }
                break;
            // Follows the same rule as the not-needed button: closing is ignored while force is
            // true.
            case R.id.bt_cancel:
                //暂不需要
                if (!force) {
                    dismiss();
                }
                break;
        }
    }


    public void setOnUpdateClick( OnUpdateClickListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateClickListener{
        void onUpdateClick();
    }
}
