/*
 * Single Executor that runs each submitted Runnable later on the Android main thread by posting it
 * to a main-looper Handler.
 */
package util.thread;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
