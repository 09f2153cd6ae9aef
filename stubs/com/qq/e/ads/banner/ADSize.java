package com.qq.e.ads.banner;

/**
 * Stand-in for the Tencent ad SDK's (GDT) banner ADSize.
 */
public enum ADSize {
    BANNER
}
