/*
 * Presenter contract of three lifecycle calls: initialized, start and detachView.
 */
package com.galrolio.brushaward.Interface;

public interface Presenter {
    void initialized();

    void start();

    void detachView();
}
