/*
 * Robolectric tests that run the tracking service against simulated GPS fixes, in autostart mode
 * for tracker MEID-1. Each test resets the tracking singletons, grants location permission,
 * initialises tracking and registers a state listener. It then starts the service and feeds fixes,
 * each of which moves the main looper's clock one second on. Assertions compare the listener's
 * full state sequence, and the tracker's time points read from the database, which are polled
 * because they are stored off the main thread.
 */
package com.obromex.tracking;

import static com.obromex.tracking.TrackingTestSupport.storedPoints;
import static com.obromex.tracking.TrackingTestSupport.waitAndIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.obromex.tracking.data.TimePoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TripRecordingTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Filled by the listener in reporting order; the tests compare whole sequences, so any extra
     * or missing change fails them.
     */
    private final List<Integer> states = new ArrayList<>();
    private ServiceController<TrackingService> service;
    /**
     * JUnit builds a new instance per test, so each test's fixes start from 48.0 again.
     */
    private double latitude = 48.0;

    @Before
    public void setUp() throws Exception {
        // Must run before init, or the previous test's listeners, database and service stay bound
        // to the singletons.
        TrackingTestSupport.reset(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ModusTracking.init(app, uuid -> "");
        ModusTracking.registerTrackingStateChangeListener(states::add);
        // autostart mode, 100 m stop geofence, start at 30 km/h, slow and stop at 1 km/h, 2 s stop timeout
        ModusTracking.setTrackingParameters(0, 100f, 30f, 1f, 1f, 2f, 1f, 3f);
        // storedPoints reads the points back under this same id.
        ModusTracking.setAutostartTrackerUuid("MEID-1");
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void driveGivenAsLocationsIsStoredWithStartAndStop() throws Exception {
        service = TrackingTestSupport.startService(app);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        // Location speed is in m/s, so 10 gives 36 km/h, above the 30 km/h start speed.
        long firstFix = fix(10f);
        for (int i = 0; i < 8; i++) {
            fix(10f);
        }
        // 0.1 m/s is 0.36 km/h, below the 1 km/h slow and stop speeds.
        long slowFix = fix(0.1f);
        // Up to 50 × 100 ms = 5 s of waiting, enough for the 2 s stop timeout to fire.
        for (int i = 0; i < 50 && ModusTracking.getCurrentTrackingState() != ModusTracking.STATE_PARKED; i++) {
            waitAndIdle(100);
        }
        assertEquals(List.of(2, 3, 4, 1), states);

        List<TimePoint> points = new ArrayList<>();
        // Points are written asynchronously, so this polls for up to 5 s until the stop event is
        // stored.
        for (int i = 0; i < 50 && !hasEvent(points, "stop"); i++) {
            Thread.sleep(100);
            points = storedPoints(app, "MEID-1");
        }
        assertEquals(firstFix, event(points, "start").getDateTime().getTime());
        assertEquals(slowFix, event(points, "stop").getDateTime().getTime());
        assertNotNull(event(points, "plugged"));
        assertNotNull(event(points, "idling"));
        // The 9 fixes at 36 km/h plus the slow fix, each stored as a plain point without events.
        assertEquals(10, points.stream().filter(p -> !p.hasEvents()).count());
    }

    @Test
    public void leavingTheStopGeofenceWakesTheParkedTracker() throws Exception {
        service = TrackingTestSupport.startService(app);
        // No fix is given here, so the tracker parks on its own before the geofence is tested.
        for (int i = 0; i < 50 && ModusTracking.getCurrentTrackingState() != ModusTracking.STATE_PARKED; i++) {
            waitAndIdle(100);
        }
        fix(0f);
        // With the two 0.0001 steps from fix(), the second fix lies 0.0031° north of the first,
        // about 345 m, outside the 100 m geofence.
        latitude += 0.003;
        fix(0f);
        assertEquals(List.of(2, 1, 2), states);
    }

    @Test
    public void fixesBufferedBeforeTheStartAreStoredInTimeOrder() throws Exception {
        service = TrackingTestSupport.startService(app);
        List<Long> fixes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fixes.add(fix(10f));
        }
        // Tracking has already started after five fixes, which the later loop checks were all
        // stored.
        assertEquals(List.of(2, 3), states);

        List<Long> stored = new ArrayList<>();
        for (int i = 0; i < 50 && stored.size() < 5; i++) {
            Thread.sleep(100);
            stored.clear();
            // highest id first, so the list is turned round to get the order of storing
            for (TimePoint p : storedPoints(app, "MEID-1")) {
                if (!p.hasEvents()) {
                    stored.add(0, p.getDateTime().getTime());
                }
            }
        }
        assertEquals(fixes, stored);
    }

    /** A fix 10 m north of the last one. */
    private long fix(float speed) {
        // 0.0001° of latitude is about 11 m.
        latitude += 0.0001;
        return TrackingTestSupport.fix(app, latitude, speed);
    }

    private static boolean hasEvent(List<TimePoint> points, String name) {
        return event(points, name) != null;
    }

    private static TimePoint event(List<TimePoint> points, String name) {
        // Returns the first match in list order, which with highest id first is the most recently
        // stored one.
        return points.stream().filter(p -> p.hasEvents() && p.getEvents().contains(name)).findFirst().orElse(null);
    }
}
