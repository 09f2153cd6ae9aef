/*
 * Typed callback reporting an operation's start message, failure message or success data.
 */
package com.galrolio.brushaward.Interface;

public interface CallBackListener<T> {
    void onSuccess(T data);

    void onStart(String start);

    void onFail(String fail);
}
