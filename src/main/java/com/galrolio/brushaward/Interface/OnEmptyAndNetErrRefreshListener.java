/*
 * Handles a click on the empty state and a refresh request after a network error.
 */
package com.galrolio.brushaward.Interface;

public interface OnEmptyAndNetErrRefreshListener {
    void onEmptyClick();

    void onNetErrRefresh();
}
