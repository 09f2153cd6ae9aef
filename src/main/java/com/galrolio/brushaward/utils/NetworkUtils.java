package com.galrolio.brushaward.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.galrolio.brushaward.AppContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络相关：请求公共头、网络状态，以及几个和请求、加载图片一起用的小工具
 */
public class NetworkUtils {

    /**
     * 每个请求都带的公共头：已登录时带上解密后的 token
     */
    public static Map<String, String> getHeardMap() {
        // A new map is built on each call, so callers can add headers of their own; the map is
        // empty when no token is stored.
        Map<String, String> map = new HashMap<>();
        String token = SharedPreferencesUtil.getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return map;
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(AppContext.getContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo(AppContext.getContext());
        // A connected mobile network returns false; only a connected network of type TYPE_WIFI
        // returns true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * context 所在的 Activity 已销毁或正在结束时返回 true，此时不能再用它加载图片
     */
    public static boolean isContextDestroy(Context context) {
        if (context == null) {
            return true;
        }
        // Peels wrapper layers, such as a theme wrapper around an Activity, until it reaches an
        // Activity or a plain Context. A null base context ends the loop and yields false. The
        // base == context check stops a wrapper that returns itself from looping forever.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // An application or service context is never reported as destroyed; the method returns
            // false below.
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * 本地文件路径转成 Glide 可以加载的 file:// 地址
     */
    public static String getUriFromFile(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * RecyclerView 在竖直方向已滚动的距离（px）
     */
    public static int getRecyclerScrollY(RecyclerView recyclerView) {
        // RecyclerView asks its LayoutManager for this offset, so the value is only as exact as
        // that manager's estimate.
        return recyclerView.computeVerticalScrollOffset();
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标
     *
     * @return {经度, 纬度}
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // The result is ordered longitude first, matching the argument order.
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
