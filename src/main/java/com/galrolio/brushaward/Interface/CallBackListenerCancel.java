/*
 * Typed callback for a cancel operation, reporting its start message, failure message or result.
 */
package com.galrolio.brushaward.Interface;

public interface CallBackListenerCancel<T> {
    void onCancelSuccess(T data);

    void onCancelStart(String start);

    void onCancelFail(String fail);
}
