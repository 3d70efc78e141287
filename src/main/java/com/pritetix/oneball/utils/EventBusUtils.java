/*
 * Wraps the default EventBus with registration that tolerates repeats and sticky posting that
 * always happens on the main thread, so the last event of each class stays cached until
 * removeEvent clears it.
 */
package com.pritetix.oneball.utils;

import android.os.Handler;
import android.os.Looper;

import com.pritetix.oneball.mvp.model.EventBusModel;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装：事件在主线程发出，订阅方 onEventMainThread 在主线程收到
 */
public class EventBusUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void registerEventBus(Object subscriber) {
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(EventBusModel event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus.getDefault().postSticky(event);
        } else {
            // Off the main thread the post is queued on the main Handler, so it happens after the
            // caller has returned.
            MAIN.post(() -> EventBus.getDefault().postSticky(event));
        }
    }

    public static void removeEvent(EventBusModel event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
