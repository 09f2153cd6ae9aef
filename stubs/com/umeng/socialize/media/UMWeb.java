package com.umeng.socialize.media;

/**
 * Stand-in for UMeng share's UMWeb: a web page to share; nothing is shared.
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
