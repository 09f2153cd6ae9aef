/*
 * Event carrying a show flag and, optionally, a Baidu AdView. The one-argument constructor leaves
 * adView null.
 */
package com.galrolio.brushaward.entity;

import com.baidu.mobads.AdView;

public class EventShowBaiduAdView {

    public AdView adView;
    public boolean isOk;

    public EventShowBaiduAdView(boolean isOk) {
        this.isOk = isOk;
    }
    public EventShowBaiduAdView(boolean isOk,AdView adView) {
        this.isOk = isOk;
        this.adView = adView;
    }
}
