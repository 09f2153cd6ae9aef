package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's IUiListener: hears how a call ended.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
