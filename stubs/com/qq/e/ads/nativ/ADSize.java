/*
 * In this stub the constructor drops both arguments, while the SDK's ADSize keeps them for
 * getWidth and getHeight.
 */
package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent ad SDK's (GDT) native ADSize: the size asked for an express ad.
 */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
