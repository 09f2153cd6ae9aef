package com.kuaiyou.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kuaiyou.loader.loaderInterface.AdViewSpreadListener;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's AdViewSpreadManager (a splash ad): its request reports
 * no ad to the listener the code sets, on the main thread, so the code's no-ad path runs. Logo,
 * background and notify type only change how an ad is shown.
 */
public class AdViewSpreadManager {
    public AdViewSpreadManager(Context context, String appId, ViewGroup container) {
    }

    public void setLogo(int logoResId) {
    }

    public void setBackgroundColor(int color) {
    }

    public void setSpreadNotifyType(int type) {
    }

    public void setOnAdViewListener(final AdViewSpreadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedReceived("no ad"));
    }
}
