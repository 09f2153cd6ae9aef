package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Baidu ad SDK's AdView (a banner): an empty view whose request reports no ad to
 * the listener the code sets, on the main thread, so the code's no-ad path runs.
 */
public class AdView extends RelativeLayout {
    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    /** No ad is requested, so the app's id is not needed. */
    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(final AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public void destroy() {
    }
}
