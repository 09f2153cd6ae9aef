package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize.
 */
public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize();

    private AdSize() {
    }
}
