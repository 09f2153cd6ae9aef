/*
 * Thin wrappers over android.util.Log. The one-argument forms use the shared TAG, and log writes
 * at info level. String.valueOf turns a null msg into "null", so Log never receives a null
 * message.
 */
package com.galrolio.brushaward.utils;

import android.util.Log;

/**
 * 日志工具：没有 tag 的方法用统一的 TAG
 */
public class LogUtils {

    protected static final String TAG = "BrushAward";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
