package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's SHARE_MEDIA: the platforms the code shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}
