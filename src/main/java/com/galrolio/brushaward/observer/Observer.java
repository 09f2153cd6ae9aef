package com.galrolio.brushaward.observer;

/**
 * 接口Observer,泛型参数为消息类
 */
public interface Observer<T> {

    /**
     * 通知消息
     * @param event 消息类
     */
    void notify(T event);
    /**
     * ObserverManager uses this as the key for registering and unregistering. The type returned
     * should be the exact runtime class of the events, because notify looks observers up by
     * event.getClass().
     */
    Class<T> getType();

}
