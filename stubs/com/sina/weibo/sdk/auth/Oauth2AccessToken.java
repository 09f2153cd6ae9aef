package com.sina.weibo.sdk.auth;

/**
 * Stand-in for the Weibo SDK's Oauth2AccessToken: the stand-in signs no one in, so no token is ever
 * valid.
 */
public class Oauth2AccessToken {
    public boolean isSessionValid() {
        return false;
    }

    public String getUid() {
        return null;
    }
}
