/*
 * Callback contract for EventBus: getType must equal the posted events' runtime class.
 */
package com.galrolio.brushaward.event;

/**
 * 观察者接口
 */
public interface Subscriber<T> {
    void notify(T information);

    Class<T> getType();
}
