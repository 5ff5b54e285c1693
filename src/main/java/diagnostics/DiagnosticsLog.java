package diagnostics;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Facts about the installation (versions, environment) for crash reports and logcat.
 */
public final class DiagnosticsLog {

    private DiagnosticsLog() {
    }

    public static void info(String key, String value) {
        Log.i("Diagnostics", key + ": " + value);
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
