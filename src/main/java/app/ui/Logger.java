/*
 * Writes each log line to logcat with a rolling two-digit sequence prefix and mirrors it to
 * Crashlytics, all under one lock so the counter and both outputs stay in step across threads.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logcat.LogcatLogger;

public class Logger {
    private static final Object lock = new Object();
    private static int counter = 10;

    public static void debug(String tag, String message) {
        synchronized (lock) {
            LogcatLogger.debug(tag, "" + nextCounter() + " " + message);
            FirebaseCrashlytics.getInstance().log("D/" + tag + ": " + message);
        }
    }

    public static void error(String tag, String message) {
        synchronized (lock) {
            LogcatLogger.error(tag, "" + nextCounter() + " " + message);
            FirebaseCrashlytics.getInstance().log("E/" + tag + ": " + message);
        }
    }

    /**
     * Crashlytics gets the exception itself rather than a log line; logcat gets only its message,
     * which may be null.
     */
    public static void logException(String tag, Exception e) {
        synchronized (lock) {
            LogcatLogger.error(tag, "" + nextCounter() + " " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called only while lock is held. Yields 11 first and counts up to 99; the next call wraps to
     * 10, keeping every prefix two digits.
     */
    private static int nextCounter() {
        counter++;
        if (counter >= 100) counter = 10;
        return counter;
    }

    public static void warn(String tag, String message) {
        synchronized (lock) {
            LogcatLogger.warn(tag, "" + nextCounter() + " " + message);
            FirebaseCrashlytics.getInstance().log("W/" + tag + ": " + message);
        }
    }
}
