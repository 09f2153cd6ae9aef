/*
 * Keeps a process-wide registry of observers keyed by the event class each observer reports
 * through getType, with each observer held by a weak reference. register and unregister edit that
 * registry, and notify looks up the list for the exact runtime class of the event and posts one
 * delivery per live observer to the main thread. Every public method is synchronized on the class,
 * so registry changes and lookups never overlap; delivery itself happens later on the main thread,
 * outside that lock. Cleared references are pruned whenever a list is walked.
 */
package com.galrolio.brushaward.observer;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ObserverManager {

    /**
     * 观察者集合，因为弱引用的存在，不必手动解注册所有观察者
     */
    private static final Map<Class<?>, List<WeakReference<Observer<?>>>> OBSERVERS = new HashMap<>();
    /**
     * UI线程的Handler，用于处理事件传递到UI线程中的问题
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 添加消息观察者
     *
     * @param observer 观察者
     * @param <T>      消息类型
     */
    public static synchronized <T> void register(Observer<T> observer) {
        // A null observer is ignored rather than rejected.
        if (null != observer) {
            Class<?> clazz = observer.getType();
            List<WeakReference<Observer<?>>> list = OBSERVERS.get(clazz);
            if (null == list) {
                list = new ArrayList<>();
                OBSERVERS.put(clazz, list);
            }
            // The walk both prunes references whose observer was garbage-collected and checks for
            // a duplicate.
            Iterator<WeakReference<Observer<?>>> it = list.iterator();
            boolean isAdd = false;
            while (it.hasNext()) {
                WeakReference<Observer<?>> ref = it.next();
                Observer<?> o = ref.get();
                if (o == null) {
                    it.remove();
                    continue;
                }
                // Duplicates are detected by identity, so the same instance is stored once even if
                // register is called repeatedly.
                if (!isAdd && o == observer) {
                    isAdd = true;
                }
            }
            if (!isAdd) {
                list.add(new WeakReference<Observer<?>>(observer));
            }
        }

    }

    /**
     * 解注册消息观察者,非必须调用的函数，因为消息观察者使用弱引用实现
     *
     * @param observer 观察者
     * @param <T>      消息类型
     */
    public static synchronized <T> void unregister(Observer<T> observer) {
        if (null != observer) {
            Class<?> clazz = observer.getType();
            List<WeakReference<Observer<?>>> list = OBSERVERS.get(clazz);
            if (null != list) {
                Iterator<WeakReference<Observer<?>>> it = list.iterator();
                boolean isUnregister = false;
                while (it.hasNext()) {
                    WeakReference<Observer<?>> ref = it.next();
                    Observer<?> o = ref.get();
                    if (o == null) {
                        it.remove();
                        continue;
                    }
                    // Only the first matching reference is removed; the loop continues solely to
                    // prune cleared references.
                    if (!isUnregister && o == observer) {
                        isUnregister = true;
                        it.remove();
                    }
                }
                // An empty list is dropped so that the map does not keep entries for event classes
                // with no observers.
                if (list.isEmpty()) {
                    OBSERVERS.remove(clazz);
                }
            }
        }
    }

    /**
     * 发送消息，将在UI线程执行
     *
     * @param t   消息
     * @param <T> 消息类型
     */
    public static synchronized <T> void notify(final T t) {
        // Delivers to every live observer of the event's class.
        notify(t, false);
    }

    /**
     * 发送消息，将在UI线程执行
     *
     * @param t            消息
     * @param notifyOnce   是否仅通知第一个观察者
     * @param <T>          消息类型
     */
    public static synchronized <T> void notify(final T t, boolean notifyOnce) {
        if (null != t) {
            // The lookup uses the exact runtime class, so an event of a subclass does not reach
            // observers registered for its superclass.
            Class<?> clazz = t.getClass();
            List<WeakReference<Observer<?>>> list = OBSERVERS.get(clazz);
            if (null != list) {
                Iterator<WeakReference<Observer<?>>> it = list.iterator();
                while (it.hasNext()) {
                    final WeakReference<Observer<?>> weakReference = it.next();
                    final Observer<T> observer = (Observer<T>)weakReference.get();
                    if (observer == null) {
                        it.remove();
                        continue;
                    }
                    // Each delivery is queued on the main looper, so notify returns before any
                    // observer runs, even when called from the main thread.
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reference is read again when the task runs, because the observer
                            // may have been collected after posting; an exception thrown by an
                            // observer is swallowed and does not stop other deliveries.
                            Observer<T> ob = (Observer<T>) weakReference.get();
                            if (null != ob) {
                                try {
                                    ob.notify(t);
                                } catch (Exception e) {
                                    //nop
                                }
                            }
                        }
                    });
                    // With notifyOnce, only the first live observer in registration order gets the
                    // event.
                    if (notifyOnce) {
                        break;
                    }
                }
                // Pruning inside the loop can empty the list, in which case the class entry is
                // removed.
                if (list.isEmpty()) {
                    OBSERVERS.remove(clazz);
                }
            }
        }

    }

}
