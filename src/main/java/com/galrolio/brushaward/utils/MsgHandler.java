/*
 * Main-looper Handler base class whose subclasses put their work in handleMsg. That method runs
 * only while the Activity given to the constructor is still reachable and not finishing. Because
 * only a weak reference is held, the Activity can be collected while messages are still queued.
 * Messages that arrive too late are not removed from the queue; they are simply skipped.
 */
package com.galrolio.brushaward.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 只弱引用所在 Activity 的 Handler；Activity 已结束时丢弃消息
 */
public abstract class MsgHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public MsgHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            handleMsg(msg);
        }
    }

    public abstract void handleMsg(Message msg);
}
