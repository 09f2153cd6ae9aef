package com.sina.weibo.sdk.auth;

/**
 * Stand-in for the Weibo SDK's WbConnectErrorMessage: why a sign-in failed.
 */
public class WbConnectErrorMessage {
}
