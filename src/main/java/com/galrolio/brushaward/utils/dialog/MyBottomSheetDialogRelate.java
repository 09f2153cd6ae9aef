/*
 * A dialog that fills the whole screen and centres its content. It has the same slide-up on show
 * and slide-down on dismiss as the bottom-anchored one, but animates a RelativeLayout. Callers go
 * through Builder, whose show starts the entrance animation, and the window styling is done once
 * in the constructor.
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
import android.widget.RelativeLayout;

import com.galrolio.brushaward.R;

/**
 * 居中显示dialog使用
 */
public class MyBottomSheetDialogRelate extends Dialog {

    RelativeLayout dialogLayout;
    public MyBottomSheetDialogRelate(Context context, View view, RelativeLayout dialogLayout) {
        super(context, R.style.MyDialogStyle);

        init(view, dialogLayout);
    }

    private void init(View view, RelativeLayout dialogLayout) {
        Window window = getWindow();

        // Feature requests are only allowed before content is set, hence the order.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        this.dialogLayout = dialogLayout;

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions match parent, so the window covers the screen and the content's own
        // layout decides where the panel sits.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void upAnimation() {
        // Moves dialogLayout from one of its own heights below up to its resting place in 300 ms.
        TranslateAnimation animShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animShow.setDuration(300);
        dialogLayout.startAnimation(animShow);
    }

    @Override
    public void dismiss() {
        // The platform dismiss runs first and the exit animation follows; its listener repeats the
        // platform dismiss.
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
                // The qualified super call skips this class's dismiss override, which avoids a new
                // animation loop.
                MyBottomSheetDialogRelate.super.dismiss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dialogLayout.startAnimation(animHide);
    }

    public static class Builder {
        private MyBottomSheetDialogRelate bottomSheetDialog;

        public Builder(Context context, View view, RelativeLayout dialogLayout) {
            bottomSheetDialog = new MyBottomSheetDialogRelate(context, view, dialogLayout);
        }

        public MyBottomSheetDialogRelate show() {
            // Show is called only when the dialog is hidden, while upAnimation runs each time.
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

        public MyBottomSheetDialogRelate dismiss() {
            // Returns the same dialog instance the Builder wraps.
            bottomSheetDialog.dismiss();
            return bottomSheetDialog;
        }
    }
}
