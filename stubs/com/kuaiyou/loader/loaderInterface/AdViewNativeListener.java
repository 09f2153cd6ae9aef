package com.kuaiyou.loader.loaderInterface;

import java.util.List;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's AdViewNativeListener: hears about native ads.
 */
public interface AdViewNativeListener {
    void onNativeAdReceived(List nativeAds);

    void onNativeAdReceiveFailed(String failedReason);

    void onDownloadStatusChange(int statusCode);
}
