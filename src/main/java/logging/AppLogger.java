package logging;

import android.util.Log;

/**
 * The app's log, written to the platform log under one tag.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void info(String message) {
        Log.i("Dravora", message);
    }

    public void error(String message) {
        Log.e("Dravora", message);
    }
}
