/*
 * Converts between dp and px and reads the screen size, all from the display metrics of the given
 * context, or of the system resources when the context is null.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕宽高
 */
public class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest integer. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dp(Context context, float px) {
        // For example, 100px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (int) (px / metrics(context).density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕参数：没有 context 时（如适配器构造时尚无 mContext）取系统的
     */
    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system resources, so these helpers still return a value
        // when no context is available yet.
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }
}
