package com.kuaiyou.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kuaiyou.loader.loaderInterface.AdViewNativeListener;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's AdViewNativeManager (native ads): every request
 * reports no ad to the listener on the main thread, so the code's no-ad path runs; with no ad there
 * is no impression or click to report.
 */
public class AdViewNativeManager {
    private final AdViewNativeListener listener;

    public AdViewNativeManager(Context context, String appId, String posId, AdViewNativeListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdReceiveFailed("no ad"));
    }

    public void reportImpression(String adId) {
    }

    public void reportClick(String adId, int x, int y) {
    }
}
