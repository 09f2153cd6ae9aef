package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for walle's WalleChannelReader: no channel is written in this package, so there is none
 * to read.
 */
public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
