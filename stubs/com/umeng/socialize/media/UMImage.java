package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng share's UMImage: an image to share (a URL or a resource); nothing is shared.
 */
public class UMImage {
    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resourceId) {
    }

    public enum CompressStyle {
        SCALE
    }
}
