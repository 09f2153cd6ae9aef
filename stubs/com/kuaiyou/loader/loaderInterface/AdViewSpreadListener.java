package com.kuaiyou.loader.loaderInterface;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's AdViewSpreadListener: hears about a splash ad.
 */
public interface AdViewSpreadListener {
    void onAdReceived();

    void onAdFailedReceived(String reason);

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdSpreadPrepareClosed();

    void onAdClosedByUser();

    void onAdNotifyCustomCallback(int type, int value);
}
