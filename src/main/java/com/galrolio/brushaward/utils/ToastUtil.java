/*
 * Shows short and long messages, either as a plain platform Toast or as a CustomToast built around
 * a freshly inflated layout. Every method takes its context from AppContext, so callers need not
 * hold an Activity.
 */
package com.galrolio.brushaward.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomToast;

/**
 * 吐司
 */
public class ToastUtil {

    /**
     * The int overload of Toast.makeText treats text as a string resource id, not a number to
     * print.
     */
    public static void showShortToast(int text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(int text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortCustomToast(int text) {
        // A new view is inflated on each call with no parent, so no two toasts share a view.
        View view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.custome_toast, null);
        CustomToast toast = new CustomToast(AppContext.getInstance(), view, Toast.LENGTH_SHORT);
        toast.setToastText(text);
        toast.show();
    }
    public static void showShortCustomToast(String text) {
        View view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.custome_toast, null);
        CustomToast toast = new CustomToast(AppContext.getInstance(), view, Toast.LENGTH_SHORT);
        toast.setToastText(text);
        toast.show();
    }
    /**
     * Lets the caller pick the layout to inflate instead of the default custome_toast.
     */
    public static void showShortCustomToast(int text, int layoutId) {
        View view = LayoutInflater.from(AppContext.getInstance()).inflate(layoutId, null);
        CustomToast toast = new CustomToast(AppContext.getInstance(), view, Toast.LENGTH_SHORT);
        toast.setToastText(text).show();
    }

    /**
     * Long-duration version of showShortCustomToast(int).
     */
    public static void showLongCustomToast(int text) {
        View view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.custome_toast, null);
        CustomToast toast = new CustomToast(AppContext.getInstance(), view, Toast.LENGTH_LONG);
        toast.setToastText(text).show();
    }

    public static void showLongCustomToast(int text, int layoutId) {
        View view = LayoutInflater.from(AppContext.getInstance()).inflate(layoutId, null);
        CustomToast toast = new CustomToast(AppContext.getInstance(), view, Toast.LENGTH_LONG);
        toast.setToastText(text).show();
    }
}
