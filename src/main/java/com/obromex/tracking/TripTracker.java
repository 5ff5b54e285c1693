/*
 * Turns fused location updates into movement events, driven by an inherited integer state: 2 looks
 * for a confirmed start or a low-speed stop, 3 follows an ongoing move, 4 watches for renewed
 * motion, and 1 only records the latest fix. Fixes arrive through a weakly held callback that
 * drops inaccurate or too-close ones. processLocation then tags each fix with sensor samples,
 * buffers or forwards it, and passes start_moving, stop_moving or slow_speed to sendEvent.
 * setState picks a request level, flushes or trims the buffer and restarts a timer that reports a
 * stop when no fix arrives for stopDelay milliseconds. That timer runs on its own executor thread,
 * so processLocation and the timeout handler are synchronized.
 */
package com.obromex.tracking;

import app.tracking.prefs.LocationTimingStore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Relies on AbstractEventSender for state, handler, sendEvent and destroy.
 */
class TripTracker extends AbstractEventSender {

    private TrackingCore trackingListener;
    /**
     * Logs under the simple name of AbstractEventSender, not of this class, so tracker lines share
     * that tag.
     */
    private static final String TAG = AbstractEventSender.class.getSimpleName();
    /**
     * Speed at or above which a state-2 fix counts toward the five samples that confirm a start.
     */
    private float minMovingSpeed;
    /**
     * In state 3, every fix at or below this speed sends slow_speed.
     */
    private float slowSpeed;
    /**
     * In state 2, staying at or below this speed for stopDelay sends stop_moving; in state 4, five
     * fixes above it send start_moving.
     */
    private float stopSpeed;
    /**
     * Milliseconds used both as the low-speed window in state 2 and as the delay of the
     * no-location timer.
     */
    private long stopDelay;
    /**
     * Update interval for level 1, which states 3 and 4 request.
     */
    private long moveInterval;
    /**
     * Smallest displacement set on every location request, whatever the level.
     */
    private float minDisplacement;
    /**
     * Latest accepted fix; getLastLocation returns this same object, whose speed the timeout sets
     * to 0.
     */
    private Location lastLocation;
    /**
     * Fixes gathered in states 2 and 4, in arrival order, later flushed to the batch listener or
     * scanned for start and stop times.
     */
    private ArrayList<Location> recentLocations;
    /**
     * Receives fixes in bulk: each state-3 fix, and buffered fixes on some state changes; with no
     * listener they are dropped.
     */
    private LocationListener batchListener;
    private ScheduledThreadPoolExecutor executor;
    private FusedLocationProviderClient locationClient;
    private Context context;
    private WeakLocationCallback locationCallback;
    /**
     * Gets every accepted fix in any state, right after lastLocation is updated.
     */
    private LocationListener locationListener;
    private float lastSpeed;
    private SensorTracker sensorSource;
    /**
     * Level of the active request; -1 means none yet, so the first setLocationLevel call always
     * builds a request.
     */
    private int currentLevel = -1;
    /**
     * Consecutive qualifying fixes in states 2 and 4; five trigger start_moving.
     */
    private int sampleCount = 0;
    /**
     * Start of the current low-speed run in state 2; 0 means no run.
     */
    private long slowSince = 0;
    /**
     * When leaving state 4 for 1, only buffered fixes older than this are dispatched; with 0, the
     * first fix with a non-negative time ends the scan, so none are.
     */
    private long cutoffTime = 0;
    /**
     * Pending no-location check; at most one is kept, as each scheduling cancels the last.
     */
    private ScheduledFuture stopTimer;
    /**
     * Time of the latest state-3 fix, used as the stop time when the timeout finds the buffer
     * empty.
     */
    private long lastMovingTime;
    /**
     * Start of the window in which the next fast state-2 fix must arrive; 0 means no window is
     * open.
     */
    private long movingSince = 0;

    /**
     * Reads the thresholds once from the timing store, so later store changes are not seen by this
     * instance. The single-thread executor runs only the timeout task.
     */
    TripTracker(EventCallback eventListener, Context context) {
        super(eventListener);
        this.context = context;

        trackingListener = TrackingCore.getInstance();
        LocationTimingStore.LocationTimingSettings timings =
                (LocationTimingStore.LocationTimingSettings) LocationTimingStore.getInstance().getData();
        minMovingSpeed = timings.getPrimaryThreshold();
        slowSpeed = timings.getSecondaryThreshold();
        stopSpeed = timings.getTertiaryThreshold();
        stopDelay = timings.getTimeoutMillis();
        moveInterval = timings.getIntervalMillis();
        minDisplacement = timings.getScale();

        recentLocations = new ArrayList<>();

        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new WeakLocationCallback(this);
        executor = new ScheduledThreadPoolExecutor(1);
    }

    void setBatchListener(LocationListener batchListener) {
        this.batchListener = batchListener;
    }

    void setSensorSource(SensorTracker sensorSource) {
        this.sensorSource = sensorSource;
    }

    /**
     * Bound used when state 4 is left for state 1; setState(2) resets it to 0.
     */
    void setCutoffTime(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    /**
     * Handles one accepted location according to the current state.
     */
    private synchronized void processLocation(Location location) {
        // When a sensor source is set, whatever drainSamples returns is rendered with
        // Arrays.deepToString and stored as the string extra accelerometerData, keeping any extras
        // the fix already had.
        if (sensorSource != null) {
            Bundle extras = location.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("accelerometerData", Arrays.deepToString(sensorSource.drainSamples().toArray()));
            location.setExtras(extras);
        }

        // Updated before the state switch, so states with no case here, such as 1, still refresh
        // the last fix and notify the listener.
        lastLocation = location;
        if (locationListener != null)
            locationListener.onLocations(location);
        switch (state) {
            case 2: {
                recentLocations.add(location);
                // The first fix after a reset opens a window, so its duration is about 0 and it
                // qualifies if it is fast enough.
                if (movingSince == 0) {
                    movingSince = System.currentTimeMillis();
                }
                float currentSpeed = location.getSpeed();
                long duration = System.currentTimeMillis() - movingSince;
                // Logs only on a speed jump above 1.4 or once the window is over 5 seconds old.
                if (Math.abs(lastSpeed - currentSpeed) > 1.4f || duration > 5000) {
                    Logger.debug(TAG, "Location speed: " + currentSpeed + "; acc: " + location.getAccuracy() + "; interval: " + duration);
                    lastSpeed = currentSpeed;
                }
                // A fix counts only if it is fast and arrives under 5000 ms after the previous
                // counted fix, since movingSince is reset on each count; a slow fix or a longer
                // gap zeroes the count. Example: fast fixes arriving at 0, 2, 4, 6 and 8 seconds
                // reach five and send start_moving.
                if (currentSpeed >= minMovingSpeed && duration < 5000) {

                    if (++sampleCount >= 5) {
                        ArrayList<Location> saved = new ArrayList<>();
                        long eventTime = 0;
                        // Walks back from the newest fix to the latest one with speed 0, keeping
                        // that fix and all newer ones. Example: speeds 0, 3, 0, 4, 5, 6, 7, 8 keep
                        // the last six and date the event at the second 0. With no zero, the whole
                        // buffer stays and the oldest fix gives the time.
                        for (int i = recentLocations.size() - 1; i >= 0; --i) {
                            Location buf = recentLocations.get(i);
                            saved.add(0, buf);
                            if (buf.getSpeed() == 0) {
                                eventTime = buf.getTime();
                                break;
                            }
                        }
                        if (eventTime == 0) {
                            eventTime = recentLocations.get(0).getTime();
                        }
                        recentLocations.clear();
                        recentLocations.addAll(saved);
                        sendEvent("start_moving", new Date(eventTime));
                        sampleCount = 0;
                    }
                    movingSince = System.currentTimeMillis();
                } else {
                    movingSince = 0;
                    sampleCount = 0;
                }
                // Checked independently of the start test, so the same fix can feed both. A run of
                // fixes at or below stopSpeed sends stop_moving once stopDelay has passed since
                // its first fix, then starts over; any faster fix ends the run. Example: with
                // stopDelay 60000, slow fixes arriving at 0 s and 60 s send the event on the
                // second.
                if (currentSpeed <= stopSpeed) {
                    if (slowSince == 0) {
                        slowSince = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - slowSince >= stopDelay) {
                        recentLocations.clear();
                        slowSince = 0;
                        Logger.debug(TAG, "Trip not started, low speed.");
                        sendEvent("stop_moving");
                    }
                } else {
                    slowSince = 0;
                }
                // Every state-2 fix pushes the no-location check stopDelay further out.
                scheduleStopCheck();
                break;
            }
            // Unlike state 2, there is no time window and no minMovingSpeed here: five fixes in a
            // row above stopSpeed send start_moving, and any slower fix resets the count.
            case 4: {
                recentLocations.add(location);

                if (location.getSpeed() > stopSpeed) {
                    if (++sampleCount >= 5) {
                        sampleCount = 0;
                        scheduleStopCheck();
                        sendEvent("start_moving");
                    }
                } else {
                    sampleCount = 0;
                }
                break;
            }
            // Fixes are not buffered here but passed straight to the batch listener; slow_speed is
            // sent for each slow fix, not just once.
            case 3: {
                lastMovingTime = location.getTime();
                if (location.getSpeed() <= slowSpeed) {
                    sendEvent("slow_speed");
                }
                dispatchLocations(location);
                scheduleStopCheck();
                break;
            }
        }
    }


    /**
     * A failed settings check is only reported; setLocationLevel still goes on to request updates.
     */
    private void handleSettingsNotMet(Exception e) {
        Logger.warn(TAG, "Location settings not met");
        trackingListener.onLocationSettingsNotMet(e);
    }

    private void retryLocationLevel(int level) {
        setLocationLevel(level);
    }

    /**
     * Requests location updates with the interval and priority of the given level,
     * retrying later while the location permission is missing.
     */
    private void setLocationLevel(int level) {
        // A level that is already active is skipped. currentLevel changes only after updates are
        // requested, so a level refused for lack of permission is tried again on the next call.
        if (currentLevel != level) {
            LocationRequest request = LocationRequest.create();
            request.setSmallestDisplacement(minDisplacement);
            // Lower levels ask for faster updates: 0 every second, 1 every moveInterval, 2 every
            // 30 s, 3 every minute, 4 every 15 minutes; any other value keeps the request's
            // defaults.
            switch (level) {
                case 4: {
                    request.setInterval(15 * 60 * 1000);
                    request.setFastestInterval(60 * 1000);
                    request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                    break;
                }
                case 3: {
                    request.setInterval(60 * 1000);
                    request.setFastestInterval(10 * 1000);
                    request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                    break;
                }
                case 2: {
                    request.setInterval(30 * 1000);
                    request.setFastestInterval(5 * 1000);
                    request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                    break;
                }
                case 1: {
                    request.setInterval(moveInterval);
                    request.setFastestInterval(1000);
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    break;
                }
                case 0: {
                    request.setInterval(1000);
                    request.setFastestInterval(500);
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    break;
                }
            }
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
            SettingsClient client = LocationServices.getSettingsClient(context);
            // The settings check runs asynchronously and does not hold back the request below.
            client
                    .checkLocationSettings(builder.build())
                    .addOnFailureListener(e -> handleSettingsNotMet(e));
            // Fine location permission is required; a missing background permission on Android 10
            // and later is only logged, and updates are still requested.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        Logger.error(TAG, "No Background Location permission");
                    }
                }

                // Removes the earlier request for the same callback first, so only the new level
                // stays active.
                locationClient.removeLocationUpdates(locationCallback);
                locationClient.requestLocationUpdates(request, locationCallback, null);
                currentLevel = level;
                Logger.debug(TAG, "Location updates level changed: " + level);
            } else {
                Logger.error(TAG, "No Location permission");
                trackingListener.onPermissionNotGranted(android.Manifest.permission.ACCESS_FINE_LOCATION);
                // Retries the same level in 10 seconds; each retry repeats the settings check and
                // the permission report until permission is granted.
                handler.postDelayed(() -> retryLocationLevel(level), 10000);
            }
        }
    }

    private void dispatchLocations(Location... locations) {
        if (batchListener != null) {
            batchListener.onLocations(locations);
        }
    }

    /**
     * Runs on the executor thread when stopDelay passes without a reschedule, in whatever state is
     * current. It zeroes the last fix's speed and sends stop_moving dated by the oldest buffered
     * fix at or below 0.83. With an empty buffer it uses lastMovingTime if that is set; otherwise
     * the event carries no time. Example: buffered speeds 5, 0.5, 0 date the stop at the second
     * fix.
     */
    private synchronized void onNoLocationsTimeout() {
        Logger.debug(TAG, "No locations timer fired.");
        if (lastLocation != null) {
            lastLocation.setSpeed(0);
        }
        if (!recentLocations.isEmpty()) {
            for (Location buf : recentLocations) {
                if (buf.getSpeed() <= 0.83f) {
                    sendEvent("stop_moving", new Date(buf.getTime()));
                    return;
                }
            }
        } else if (lastMovingTime != 0) {
            sendEvent("stop_moving", new Date(lastMovingTime));
            return;
        }
        sendEvent("stop_moving");
    }

    /**
     * Keeps a single pending check by cancelling the previous one. After destroy shuts the
     * executor down, schedule throws RejectedExecutionException, which is caught and logged here.
     */
    private void scheduleStopCheck() {
        try {
            if (stopTimer != null) {
                stopTimer.cancel(true);
            }
            stopTimer = executor.schedule(() -> onNoLocationsTimeout(), stopDelay, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * Null until the first accepted fix.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Cancels the timer before shutting the executor down, then unregisters the callback and drops
     * the client and context.
     */
    @Override
    void destroy() {
        super.destroy();
        if (stopTimer != null) {
            stopTimer.cancel(true);
            stopTimer = null;
        }
        executor.shutdownNow();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = null;
        context = null;
    }

    /**
     * The switch runs before super.setState, so this.state still holds the previous state inside
     * it; cases 3 and 1 use that to decide what to flush.
     */
    @Override
    void setState(int state) {
        switch (state) {
            case 2: {
                // Entering state 2 clears the stop bookkeeping, requests the fastest updates and
                // starts the no-location check.
                slowSince = 0;
                lastMovingTime = 0;
                cutoffTime = 0;
                setLocationLevel(0);
                scheduleStopCheck();
                break;
            }
            case 3: {
                // Coming from 4 or 2, fixes gathered while waiting for a start are handed over in
                // one batch before tracking continues at level 1.
                if ((this.state == 4 || this.state == 2) && !recentLocations.isEmpty()) {
                    dispatchLocations(recentLocations.toArray(new Location[]{}));
                    recentLocations.clear();
                }
                setLocationLevel(1);
                scheduleStopCheck();
                break;
            }
            case 1: {
                // From 4, buffered fixes are dispatched up to the first one at or after
                // cutoffTime, and the rest are dropped when the buffer is cleared below. Example:
                // fix times 100, 200 and 300 with a cutoff of 250 dispatch the first two.
                if (this.state == 4) {
                    if (!recentLocations.isEmpty()) {
                        ArrayList<Location> toDispatch = new ArrayList<>();
                        for (Location buf : recentLocations) {
                            if (buf.getTime() >= cutoffTime) {
                                break;
                            }
                            toDispatch.add(buf);
                        }
                        dispatchLocations(toDispatch.toArray(new Location[]{}));
                    } else {
                        Logger.debug(TAG, "No buffered locations");
                    }
                    cutoffTime = 0;
                }
                // Leaving for state 1 cancels the no-location check and drops to the slowest
                // level, 4.
                if (stopTimer != null) {
                    stopTimer.cancel(true);
                }
                recentLocations.clear();
                movingSince = 0;
                sampleCount = 0;
                setLocationLevel(4);
                break;
            }
            case 4: {
                // State 4 watches at level 1 with the no-location check running.
                setLocationLevel(1);
                scheduleStopCheck();
                break;
            }
        }
        super.setState(state);
    }


    /**
     * Holds the tracker weakly so the registered callback does not keep it alive; once the tracker
     * is collected, results are ignored.
     */
    static class WeakLocationCallback extends LocationCallback {

        private WeakReference<TripTracker> reference;

        WeakLocationCallback(TripTracker tripTracker) {
            this.reference = new WeakReference<>(tripTracker);
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            TripTracker reference = this.reference.get();
            Location previous = null;
            if (reference != null) {
                for (Location location : locationResult.getLocations()) {
                    // Accepts a fix with accuracy at most 50 that lies more than 500 ms from the
                    // last accepted fix of the same result; the gap check does not span results.
                    // Example: times 1000, 1300 and 1600 accept 1000 and 1600. Close fixes are
                    // skipped silently, while inaccurate ones are logged.
                    if (location.getAccuracy() <= 50 && (previous == null || Math.abs(previous.getTime() - location.getTime()) > 500)) {
                        reference.processLocation(location);
                        previous = location;
                    } else if (location.getAccuracy() > 50) {
                        Logger.warn(TAG, "Low acc:" + location.getAccuracy());
                    }
                }
            }
        }
    }

    /**
     * Takes varargs, so it serves both single fixes and batches.
     */
    interface LocationListener {
        void onLocations(Location... locations);
    }
}
