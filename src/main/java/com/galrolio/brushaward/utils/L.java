/*
 * Extends LogUtils with one method that logs a Throwable together with its stack trace under the
 * inherited TAG.
 */
package com.galrolio.brushaward.utils;

import android.util.Log;

/**
 * 另一版本里的日志类名，同 LogUtils；另外可以直接打印异常
 */
public class L extends LogUtils {

    public static void e(Throwable t) {
        // String.valueOf turns a null Throwable into "null" instead of throwing.
        Log.e(TAG, String.valueOf(t), t);
    }
}
