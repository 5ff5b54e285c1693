/*
 * Keeps the Application until the device-compromised flag is first read from it, then drops that
 * reference and answers from the cached result.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import flags.FlagReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the application until the flag is first resolved from it; the result is cached.
 */
public final class ApplicationHolder {
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    private static Boolean cachedCompromised;
    private static Application application;

    private ApplicationHolder() {
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        ApplicationHolder.application = application;
    }

    /**
     * Before init has run this returns false without caching anything, so a later call after init
     * still reads the flag; once read, FlagReader is never consulted again.
     */
    public final boolean isDeviceCompromised() {
        if (cachedCompromised == null && application != null) {
            Context applicationContext = application.getApplicationContext();
            cachedCompromised = new FlagReader(applicationContext).read();
            application = null;
        }
        Boolean bool = cachedCompromised;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
