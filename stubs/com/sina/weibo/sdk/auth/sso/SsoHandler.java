package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Stand-in for the Weibo SDK's SsoHandler: Weibo cannot be reached here, so each sign-in answers
 * not done (cancel) on the main thread, and no activity result is ever its own.
 */
public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(final WbAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::cancel);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
