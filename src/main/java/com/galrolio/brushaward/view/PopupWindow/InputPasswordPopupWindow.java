/*
 * Full-screen bottom popup holding a PasswordEdittext. Its owner reads the field through
 * getmPasswordText and wires the forget-password button through setOnClickListener. show() places
 * it at the bottom of the given parent; the overridden showAtLocation first dims the activity to
 * half alpha, and popupInputMethodWindow then raises the keyboard after a short delay. The dismiss
 * listener restores full alpha and hides the keyboard, whether dismissal comes from cancel or
 * elsewhere.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;

/**
 * 输入密码
 */
public class InputPasswordPopupWindow extends PopupWindow {


    private final View mRootView;
    private View mBtCancel;
    private PasswordEdittext mPasswordText;
    private Activity mContext;
    private View mBtForgetPassword;

    public InputPasswordPopupWindow(Activity context) {
        super(context);
        mContext = context;
        //加载布局
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_input_password_popup_window, null);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(mRootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimBottom);
        //设置背景色
        ColorDrawable cd = new ColorDrawable(0x0000);
        this.setBackgroundDrawable(cd);
        //设置触摸外面
        this.setFocusable(true);
        // ADJUST_RESIZE lets the popup's layout shrink above the soft keyboard instead of being
        // covered by it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
    }

    private void initView() {
        mBtCancel = mRootView.findViewById(R.id.bt_cancel);
        mPasswordText = (PasswordEdittext) mRootView.findViewById(R.id.password_text);
        mBtForgetPassword = mRootView.findViewById(R.id.bt_forget_password);
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputPasswordPopupWindow.this.dismiss();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                params.alpha = 1f;
                mContext.getWindow().setAttributes(params);
                KeyboardUtils.hideSoftInput(mContext);
            }
        });
    }

    private View.OnClickListener onClickListener;

    /**
     * Only the forget-password button gets this listener, while cancel keeps its own dismiss
     * handler. It can be called any time after construction, since the button is bound in
     * initView.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        mBtForgetPassword.setOnClickListener(onClickListener);
    }

    public PasswordEdittext getmPasswordText() {
        return mPasswordText;
    }

    //显示在Activity的布局底部;
    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupInputMethodWindow();
    }

    /**
     * Locks the field against input by removing focus in both touch and non-touch modes, and greys
     * its background and dots. Nothing in this class turns input back on.
     */
    public void setInputNotEnter() {
        mPasswordText.setFocusable(false);
        mPasswordText.setFocusableInTouchMode(false);
        mPasswordText.setBackground(mContext.getResources().getDrawable(R.color.bg_cutting_line));
        mPasswordText.setmDotColor(R.color.bg_color_BFBFBF);
    }

    /**
     * Overriding here means every show path, not only show(), dims the activity before the popup
     * appears. The dismiss listener undoes the dim.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //设置背景色
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        //设置背景颜色变暗
        lp.alpha = 0.5f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 弹出输入法键盘
     */
    public void popupInputMethodWindow() {
        // new Handler() needs a thread with a Looper, normally the main thread, since the runnable
        // touches views. The 100 ms delay lets the just-shown popup attach the field before the
        // keyboard is requested, and imm is null-checked.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mPasswordText
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mPasswordText, 0);
                }
            }
        }, 100);
    }

}
