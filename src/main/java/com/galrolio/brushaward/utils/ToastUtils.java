/*
 * Adds plain, short system toasts alongside ToastUtil. Both methods use the application context
 * from AppContext, so they need no Activity.
 */
package com.galrolio.brushaward.utils;

import android.widget.Toast;

import com.galrolio.brushaward.AppContext;

/**
 * 吐司：自定义样式的在 ToastUtil 里，这里补上系统样式的短吐司
 */
public class ToastUtils extends ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(int resId) {
        Toast.makeText(AppContext.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
