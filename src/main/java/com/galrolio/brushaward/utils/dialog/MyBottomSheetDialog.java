/*
 * A full-width dialog pinned to the bottom of the screen, whose panel slides up when shown and
 * down when closed. The constructor styles the window once. Builder owns one instance and is how
 * callers show it, since the Builder's show is what starts the slide-up. dialogLayout is the view
 * both animations move.
 */
package com.galrolio.brushaward.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.galrolio.brushaward.R;

/**
 * 底部显示dialog实现
 */
public class MyBottomSheetDialog extends Dialog {

    LinearLayout dialogLayout;
    public MyBottomSheetDialog(Context context, View view, LinearLayout dialogLayout) {
        super(context, R.style.MyDialogStyle);

        init(view, dialogLayout);
    }

    private void init(View view, LinearLayout dialogLayout) {
        final Window window = getWindow();

        // Must come before setContentView, because the platform rejects feature requests once
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        this.dialogLayout = dialogLayout;

        // Clearing the decor padding and background lets the content reach the screen edges with
        // no frame around it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Resize mode shrinks the window when the keyboard opens, so fields in the sheet stay
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void upAnimation() {
        // Starts one own-height below its place (Y from 1 to 0) and slides into position over 300
        // ms.
        TranslateAnimation animShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animShow.setDuration(300);
        dialogLayout.startAnimation(animShow);
    }

    @Override
    public void dismiss() {
        // The window closes at once; the slide-down then starts, and its end listener calls the
        // platform dismiss a second time.
        super.dismiss();
        downAnimation();
    }

    private void downAnimation() {
        TranslateAnimation animHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f);
        animHide.setDuration(300);
        animHide.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog.dismiss directly and bypasses the override, so this does not start
                // another animation.
                MyBottomSheetDialog.super.dismiss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dialogLayout.startAnimation(animHide);
    }

    public static class Builder {

        private MyBottomSheetDialog bottomSheetDialog;

        public Builder(Context context, View view, LinearLayout dialogLayout) {
            bottomSheetDialog = new MyBottomSheetDialog(context, view, dialogLayout);
        }

        public MyBottomSheetDialog show() {

            // Avoids a second show call, but the slide-up is replayed on every Builder show.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
            bottomSheetDialog.upAnimation();
            return bottomSheetDialog;
        }
        public void setCanceledOnTouchOutside(boolean b){
            bottomSheetDialog.setCanceledOnTouchOutside(b);
        }

        public boolean isShowing() {
            if (bottomSheetDialog != null) {
                return bottomSheetDialog.isShowing();
            }

            return false;
        }

        public MyBottomSheetDialog dismiss() {
            bottomSheetDialog.dismiss();
            return bottomSheetDialog;
        }
    }
}
