package com.galrolio.brushaward.entity;

import com.baidu.mobads.d_2;

/**
 * adView stays null when the one-argument constructor is used. This class is not Serializable.
 */
public class EventShowBaiduAdView {

    public d_2 adView;
    public boolean isOk;

    public EventShowBaiduAdView(boolean isOk) {
        this.isOk = isOk;
    }
    public EventShowBaiduAdView(boolean isOk,d_2 adView) {
        this.isOk = isOk;
        this.adView = adView;
    }
}
