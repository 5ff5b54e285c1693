/*
 * Static pass-throughs to android.util.Log at debug, warning and error level, using the caller's
 * tag. The private constructor prevents instances.
 */
package logcat;

import android.util.Log;

/**
 * Writes the app's log lines to logcat.
 */
public final class LogcatLogger {

    private LogcatLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
