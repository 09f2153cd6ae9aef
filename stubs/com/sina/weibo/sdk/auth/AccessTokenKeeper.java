package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's AccessTokenKeeper: the stand-in keeps no token, so there is none to
 * clear.
 */
public class AccessTokenKeeper {
    public static void clear(Context context) {
    }
}
