/*
 * Static helpers for location, network and click checks. Each check looks up a system service from
 * AppContext.getContext() and treats a missing service as "off" or "offline". isFastClick keeps
 * one static timestamp that every caller shares, so two clicks on any views within 500 ms count as
 * a repeat. openGpsSettings starts the system screen from that same application context.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

import com.galrolio.brushaward.AppContext;

/**
 * 定位开关、网络状态与防连点
 */
public class LocationUtils {

    /**
     * 两次点击间隔小于这个毫秒数算连点
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * 初值保证第一次点击不算连点
     */
    private static long lastClickTime = -FAST_CLICK_INTERVAL;

    /**
     * 距上次点击不到 FAST_CLICK_INTERVAL 毫秒时返回 true，该次点击应忽略
     */
    public static boolean isFastClick(Context context) {
        // elapsedRealtime keeps counting across wall-clock changes. The timestamp is updated even
        // when a click is rejected: with clicks at 1000 and 1300 ms, the second is fast (300 <
        // 500), and steady tapping stays rejected until a gap of 500 ms.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * GPS 是否打开
     */
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Returns false when there is no LocationManager, so callers treat the GPS as off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * GPS 与网络定位都关着
     */
    public static boolean isLocationDisabled() {
        LocationManager lm = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Returns true when there is no manager, or when neither the GPS nor the network provider
        // is enabled; either provider alone is enough to return false.
        return lm == null || !(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager gives null info, which the next line reports as no
        // network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 打开系统的定位设置页
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }
}
