/*
 * Opens the app that a download-to-earn task points at, or the app's download page if it is not
 * installed.
 */
package com.galrolio.brushaward.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galrolio.brushaward.entity.GainCashEntity;

/**
 * 下载赚钱任务：打开任务 app
 */
public class AppIntentUtils {

    /**
     * 已安装任务 app（包名 appMessage）就启动它，否则打开下载地址 appUrl
     */
    public static void startIntent(Activity activity, GainCashEntity entity) {
        // Returns null when the package is not installed or has no launcher activity.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(entity.appMessage);
        if (intent == null) {
            // If there is neither an installed app nor a download url, the method does nothing.
            if (TextUtils.isEmpty(entity.appUrl)) {
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.appUrl));
        }
        activity.startActivity(intent);
    }
}
