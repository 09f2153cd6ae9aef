/*
 * Base for the app's dialogs. Every constructor turns off closing on an outside touch. show,
 * dismiss and cancel catch any exception from the platform call, log it through LogUtils and
 * return normally.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.galrolio.brushaward.utils.LogUtils;

public class BaseDialog extends Dialog {


    public BaseDialog(Activity activity, boolean cancelable, OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        setCanceledOnTouchOutside(false);
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setCanceledOnTouchOutside(false);
    }


    public BaseDialog(Activity context) {

        super(context);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void show() {

        // If show fails, the dialog stays hidden and only a log entry is written; callers get no
        // exception and cannot tell that it failed.
        try {
            super.show();
        }catch (Exception e){

            LogUtils.e(" BaseDialog  show " + e.toString());

        }

    }


    @Override
    public void dismiss() {

        try {
            super.dismiss();
        }catch (Exception e){

            LogUtils.e(" BaseDialog  dismiss " + e.toString());

        }

    }


    @Override
    public void cancel() {

        try {
            super.cancel();
        }catch (Exception e){

            LogUtils.e(" BaseDialog  cancel " + e.toString());

        }

    }
}
