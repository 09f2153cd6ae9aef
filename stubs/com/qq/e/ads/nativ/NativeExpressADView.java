package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

/**
 * Stand-in for the Tencent ad SDK's (GDT) NativeExpressADView: the view of a loaded express ad.
 * The stand-in loads no ad (see NativeExpressAD), so no such view is ever made.
 */
public abstract class NativeExpressADView extends FrameLayout {
    NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void render();

    public abstract void destroy();
}
