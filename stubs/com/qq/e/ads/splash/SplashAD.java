package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent ad SDK's (GDT) SplashAD: like the SDK it fetches as soon as it is made,
 * and it reports no ad (the SDK's error 5004) to the listener on the main thread, so the code's
 * no-ad path runs.
 */
public class SplashAD {
    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    final SplashADListener listener, int fetchDelay) {
        // fetchDelay is ignored here; the SDK uses it as the fetch timeout.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "没有广告")));
    }
}
