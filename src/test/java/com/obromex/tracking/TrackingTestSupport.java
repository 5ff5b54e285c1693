package com.obromex.tracking;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.bosch.phyd.sdk.SdkContext;
import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tracking layer keeps process-wide singletons, and Robolectric keeps a test class's statics
 * between tests: this puts them back to their first state, bound to the current test's
 * application.
 */
public final class TrackingTestSupport {

    public static void reset(Application app) throws Exception {
        TrackingCore core = TrackingCore.getInstance();
        core.detachService();
        core.setTrackingCallback(null);
        core.setSetupFailureListener(null);
        ((List<?>) field(TrackingCore.class, "stateChangeListeners").get(core)).clear();
        field(TrackingCore.class, "setupComplete").set(core, false);
        field(TrackingCore.class, "context").set(core, null);
        Field db = field(Database.class, "instance");
        if (db.get(null) != null) {
            ((Database) db.get(null)).close();
            db.set(null, null);
        }
        PacketsDispatcher.getInstance().stopDispatching();
        field(SdkContext.class, "instance").set(null, null);
    }

    /** Starts the service as ModusTracking asks the platform to; Robolectric leaves the running to the test. */
    static ServiceController<TrackingService> startService(Application app) {
        ModusTracking.startService();
        return Robolectric.buildService(TrackingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** Room refuses the main thread, which is the test's thread. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static List<TimePoint> storedPoints(Application app, String trackerUuid) throws Exception {
        return offMain(() -> Database.getInstance(app).timePointDao().getRecentByTracker(1000, trackerUuid));
    }

    /** Lets background timers fire, then runs what they posted to the main thread. */
    static void waitAndIdle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix at this latitude and speed, handed to the platform; the clock then moves 1 s on. */
    static long fix(Application app, double latitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(11.0);
        location.setSpeed(speed);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return location.getTime();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
