/*
 * Turns event reports into main-thread calls: each send stamps a time, posts the event to a
 * main-looper Handler, and that post later passes it to the one registered EventCallback.
 * setEventCallback creates the Handler on its first call, so the constructor must run before any
 * send. destroy drops the callback and discards events not yet dispatched.
 */
package com.obromex.tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;

abstract class AbstractEventSender {
    Handler handler;
    private EventCallback eventCallback;
    /**
     * Starts at 0 and is changed only through setState in this class.
     */
    int state = 0;

    AbstractEventSender(EventCallback eventCallback) {
        Logger.info(this.getClass().getSimpleName(), "Initialization");
        setEventCallback(eventCallback);
    }

    interface EventCallback {
        void onEvent(String type, Date timestamp, String params);
    }

    void destroy() {
        Logger.info(this.getClass().getSimpleName(), "Destruction");
        eventCallback = null;
        if (handler != null) {
            // Passing null removes every pending post, so events queued but not yet run are
            // dropped rather than delivered.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    void setState(int state) {
        this.state = state;
    }

    void postToHandler(Runnable r) {
        handler.post(r);
    }

    final void sendEvent(String type) {
        queueEvent(type, new Date(), null);
    }

    final void sendEvent(String type, String params) {
        queueEvent(type, new Date(), params);
    }

    final void sendEvent(String type, Date timestamp) {
        queueEvent(type, timestamp, null);
    }

    /**
     * The callback is checked when the event is queued, and read again inside dispatchEvent when
     * the post runs on the main thread.
     */
    final void queueEvent(final String type, final Date timesamp, final String params) {
        if (eventCallback != null) {
            handler.post(() -> dispatchEvent(type, timesamp, params));
        } else {
            Logger.warn(this.getClass().getSimpleName(),
                    "Trying to send event, but there is no event listener set");
        }
    }

    private void dispatchEvent(String type, Date timestamp, String params) {
        eventCallback.onEvent(type, timestamp, params);
    }

    void setEventCallback(EventCallback eventCallback) {
        // Only the first call builds the Handler; later calls just swap the callback, so queued
        // posts stay on the same handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        this.eventCallback = eventCallback;
    }

}
