/*
 * Provides a Handler bound to the main looper that forwards each message to a weakly held
 * listener, so handlerMessage runs on the main thread whatever thread sent it.
 */
package com.pritetix.oneball.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，弱引用持有监听者，避免泄漏界面
 */
public class HandlerUtils {
    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListener;

        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            mListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = mListener.get();
            // Once the listener has been garbage collected, messages are dropped silently.
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}
