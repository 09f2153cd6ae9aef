/*
 * Delivers events to subscribers in-process, matched by the event's exact runtime class. A static
 * map holds, per class, weak references to subscribers in registration order, so registering does
 * not keep a subscriber alive. Dead references are pruned whenever register, unregister or notify
 * walks a list, and unregister and a full notify pass remove a list left empty. All three
 * operations synchronize on the class, while each delivery is posted to the main looper, so
 * Subscriber.notify runs on the main thread whichever thread posted the event.
 */
package com.galrolio.brushaward.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final Map<Class<?>, List<WeakReference<Subscriber<?>>>> listeners = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public synchronized static <T> void register(Subscriber<T> listener) {
        if (null != listener) {
            Class<T> type = listener.getType();
            List<WeakReference<Subscriber<?>>> refs = listeners.get(type);
            if (null == refs) {
                refs = new ArrayList<>();
                listeners.put(type, refs);
            }
            boolean isContain = false;
            Iterator<WeakReference<Subscriber<?>>> iterator = refs.iterator();
            while (iterator.hasNext()) {
                WeakReference<Subscriber<?>> ref = iterator.next();
                if (null == ref.get()) {
                    iterator.remove();
                } else if (!isContain && ref.get() == listener) {
                    isContain = true;
                }
            }
            if (!isContain) {
                refs.add(new WeakReference<Subscriber<?>>(listener));
            }
        }
    }

    public synchronized static <T> void unregister(Subscriber<T> listener) {
        if (null != listener) {
            Class<T> type = listener.getType();
            List<WeakReference<Subscriber<?>>> refs = listeners.get(type);
            if (null != refs) {
                boolean isRemoved = false;
                Iterator<WeakReference<Subscriber<?>>> iterator = refs.iterator();
                while (iterator.hasNext()) {
                    WeakReference<Subscriber<?>> ref = iterator.next();
                    if (null == ref.get()) {
                        iterator.remove();
                    } else if (!isRemoved && ref.get() == listener) {
                        iterator.remove();
                        isRemoved = true;
                    }
                }
                if (refs.isEmpty()) {
                    listeners.remove(type);
                }
            }
        }
    }

    public synchronized static <T> void notify(final T information) {
        notify(information, false);
    }

    public synchronized static <T> void notify(final T information, boolean isAwlaysFirst) {
        if (null != information) {
            // getClass is used as is: an event of a subclass does not reach subscribers registered
            // for its superclass.
            Class<?> type = information.getClass();
            List<WeakReference<Subscriber<?>>> refs = listeners.get(type);
            if (null != refs) {
                Iterator<WeakReference<Subscriber<?>>> iterator = refs.iterator();
                while (iterator.hasNext()) {
                    final WeakReference<Subscriber<?>> ref = iterator.next();
                    if (null == ref.get()) {
                        iterator.remove();
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                //noinspection unchecked
                                Subscriber<T> subscriber = (Subscriber<T>) ref.get();
                                if (null != subscriber) {
                                    try {
                                        // Swallowing here keeps an exception thrown by a
                                        // subscriber from propagating out of the main-looper task.
                                        subscriber.notify(information);
                                    } catch (Exception exception) {
                                        //do nothing
                                    }
                                }
                            }
                        });
                        // With isAwlaysFirst, only the first live subscriber in registration order
                        // gets the event: for live A then B, notify(x, true) posts to A alone, and
                        // dead entries after A are not pruned on this pass.
                        if (isAwlaysFirst) {
                            break;
                        }
                    }
                }
                if (refs.isEmpty()) {
                    listeners.remove(type);
                }
            }
        }
    }
}
