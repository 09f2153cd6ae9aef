/*
 * Shows a generic prompt with a message and left, right and close buttons, dimming the host
 * activity to half opacity while it is up. No dismiss listener is set, so full opacity comes back
 * only through disappear, which the back key and every button use. Callers set the texts through
 * the getters or setCancelContent. They register one View.OnClickListener, which receives
 * whichever button was pressed and can tell them apart by view id.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;

public class CommonHintDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.bt_left)
    TextView mBtLeft;
    @BindView(R.id.bt_right)
    TextView mBtRight;
    @BindView(R.id.bt_cancel)
    ImageView mBtCancel;

    private final Activity mActivity;
    private View.OnClickListener onClickListener;

    /**
     * The back key closes the dialog through disappear so the alpha is reset. super.onKeyDown
     * still runs, so the platform's own back handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //按下返回键时关闭对话框并恢复窗口透明度
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            disappear();
        }

        return super.onKeyDown(keyCode, event);
    }

    public CommonHintDialog(final Activity activity) {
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
    }

    /**
     * 设置取消按钮名称
     * @param str
     */
    public void setCancelContent(String str) {
        mBtLeft.setText(str);
    }

    public TextView getmBtRight() {
        return mBtRight;
    }

    public TextView getmContent() {
        return mContent;
    }

    public TextView getmBtLeft() {
        return mBtLeft;
    }

    /**
     * One listener serves all three buttons, and it is called after the dialog has already closed.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void initView() {
        setContentView(R.layout.layout_common_hint_dialog);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_left, R.id.bt_right, R.id.bt_cancel})
    public void onViewClicked(View view) {
        // All three cases do the same thing: close first, then pass the clicked view to the
        // listener so it can branch on view.getId().
        switch (view.getId()) {

            case R.id.bt_left:
                disappear();

                if (onClickListener!=null){
                    onClickListener.onClick(view);
                }

                break;

            case R.id.bt_cancel:
                disappear();

                if (onClickListener!=null){
                    onClickListener.onClick(view);
                }
                break;

            case R.id.bt_right:
                disappear();

                if (onClickListener!=null){
                    onClickListener.onClick(view);
                }
                break;
        }
    }


    /**
     * Dismisses the dialog and resets the activity window to full opacity. The reset runs even if
     * dismiss failed, because BaseDialog catches that exception.
     */
    private void disappear() {

        dismiss();
        WindowManager.LayoutParams lp =mActivity.getWindow().getAttributes();

        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }
}
