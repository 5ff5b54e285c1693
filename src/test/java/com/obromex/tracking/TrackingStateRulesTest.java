/*
 * Checks TrackingService's state rules in autostart mode. It calls the service's onEvent directly,
 * sends location fixes and broadcasts activity recognition results, then reads the states and
 * events that ModusTracking's listener and callback report. setUp resets tracking, grants fine and
 * background location, registers both listeners, sets mode 0 and a tracker uuid, and starts the
 * service last; tearDown destroys it. Each helper completes its step before returning, so every
 * assertion sees the state right after the last step.
 */
package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.obromex.tracking.data.TimePoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The autostart service's state rules, with a stop timeout long enough never to fire here. */
@RunWith(RobolectricTestRunner.class)
public class TrackingStateRulesTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * State reports, in order.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Event names from each point the callback receives, in order.
     */
    private final List<String> events = new ArrayList<>();
    private ServiceController<TrackingService> service;
    /**
     * Starting latitude, raised by every fix so that the fixes trace a straight line.
     */
    private double latitude = 48.0;

    @Before
    public void setUp() throws Exception {
        TrackingTestSupport.reset(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ModusTracking.init(app, uuid -> "");
        ModusTracking.registerTrackingStateChangeListener(states::add);
        ModusTracking.registerTrackingCallback(new TrackingCallback() {
            @Override
            public void onEvent(TimePoint event) {
                events.addAll(event.getEvents());
            }

            @Override
            public void onLocation(Location location) {
            }
        });
        // Mode 0 rather than the device mode 1 of DeviceModeTest, with the same remaining values.
        ModusTracking.setTrackingParameters(0, 100f, 30f, 1f, 1f, 600f, 1f, 3f);
        ModusTracking.setAutostartTrackerUuid("MEID-1");
        service = TrackingTestSupport.startService(app);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void eventsMoveTheStateOnlyFromTheStatesThatTakeThem() {
        long t = System.currentTimeMillis();
        // Fourteen events, some at shifted times, must give only seven state reports and five
        // callback events; the rest leave the state as it is.
        send("slow_speed", t);
        send("geofence_exit", t);
        send("stop_moving", t);
        send("start_moving", t);
        send("phone_usage_start", t);
        send("geofence_exit", t);
        send("phone_usage_start", t + 5000);
        send("phone_usage_end", t - 5000);
        send("start_moving", t);
        send("geofence_enter", t + 6000);
        send("call_usage_start", t + 7000);
        send("slow_speed", t + 8000);
        send("start_moving", t + 9000);
        send("stop_moving", t + 10000);

        assertEquals(List.of(2, 1, 2, 3, 4, 3, 1), states);
        assertEquals(List.of("start", "phone_usage_start", "call_usage_start", "idling", "stop"), events);
    }

    @Test
    public void aTripStartsAfterFiveFixesInARowAtTheStartSpeedAndIdlesAtTheSlowSpeed() {
        // The 8 ends a run of four fixes at 10. The four at 10 that follow make a new run of four,
        // one short of a start.
        for (float speed : new float[]{10f, 10f, 10f, 10f, 8f, 10f, 10f, 10f, 10f}) {
            fix(speed);
        }
        assertEquals(List.of(2), states);
        // The fifth fix in a row at 10 starts the trip.
        fix(10f);
        assertEquals(List.of(2, 3), states);
        // 0.5 leaves the trip running, and 0.2 moves it to state 4.
        fix(0.5f);
        assertEquals(List.of(2, 3), states);
        fix(0.2f);
        assertEquals(List.of(2, 3, 4), states);
    }

    @Test
    public void activityRecognitionGatesTheStartAndSevenSureResultsStartATrip() {
        // A certain still result comes first, so start_moving only reaches state 2.
        recognized(DetectedActivity.STILL, 100);
        send("start_moving", System.currentTimeMillis());
        assertEquals(List.of(2), states);

        // Six results at 96 do not start a trip; the seventh does, and start is the only event
        // reported.
        for (int i = 0; i < 6; i++) {
            recognized(DetectedActivity.IN_VEHICLE, 96);
        }
        assertEquals(List.of(2), states);
        recognized(DetectedActivity.IN_VEHICLE, 96);
        assertEquals(List.of(2, 3), states);
        assertEquals(List.of("start"), events);
    }

    /** What Play services broadcasts for an activity recognition result. */
    private void recognized(int activity, int confidence) {
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                new DetectedActivity(activity, confidence), System.currentTimeMillis(), SystemClock.elapsedRealtime());
        // setPackage limits the broadcast to this app.
        app.sendBroadcast(new Intent("com.obromex.tracking.ACTIVITIES_DETECTED").setPackage(app.getPackageName())
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result));
        // Five seconds of looper time, so the receiver has handled this result before the next
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void send(String event, long time) {
        // Calls the running service directly on this thread, with no extra data.
        service.get().onEvent(event, new Date(time), null);
    }

    /** A fix 10 m north of the last one. */
    private long fix(float speed) {
        latitude += 0.0001;
        // Returns what TrackingTestSupport.fix returns; the tests here do not use it.
        return TrackingTestSupport.fix(app, latitude, speed);
    }
}
