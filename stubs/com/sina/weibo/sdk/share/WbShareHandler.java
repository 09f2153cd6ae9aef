package com.sina.weibo.sdk.share;

/**
 * Stand-in for the Weibo SDK's WbShareHandler: the code only carries it around (shares go through
 * UMeng share's stand-in).
 */
public class WbShareHandler {
}
