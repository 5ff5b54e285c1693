/*
 * Runs as a foreground location service that turns events from its tracking modules into a small
 * state machine and stores trip points. onCreate builds two things for the current tracking mode:
 * a map from event names to target states, and the list of modules, whose reports arrive in
 * onEvent. onEvent checks each requested state against the current state, then buffers, saves or
 * drops time points and calls changeState. changeState updates the disabled and paused flags, the
 * packet dispatcher, the controller and the notification, and for other states also the stored
 * state and the modules. Database writes go through a shared executor, and onStartCommand acts
 * only after onCreate has completed and while the state is still 0.
 */
package com.obromex.tracking;

import app.tracking.prefs.LocationTimingStore;
import app.tracking.prefs.SettingsStore;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;

import com.bosch.phyd.sdk.SdkFlags;
import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the modules' EventCallback, so module reports arrive in onEvent on this instance.
 */
public class TrackingService extends Service implements AbstractEventSender.EventCallback {

    /**
     * Used both for startForeground and for later notify calls, so each refresh replaces the
     * foreground notification instead of adding a second one.
     */
    private static final int ONGOING_NOTIFICATION_ID = 100;

    private final String logTag = getClass().getSimpleName();
    /**
     * Shared TrackingCore singleton. It is told about state changes and recorded events unless
     * disabled or paused, and it is attached only at the end of a successful onCreate.
     */
    private TrackingCore controller;
    /**
     * Cached thread pool that runs the database inserts off the calling thread. It is created
     * after startForeground succeeds and shut down in onDestroy, after which location batches are
     * dropped.
     */
    private ExecutorService executor;
    private Database database;
    /**
     * Packet dispatcher: started when entering inactive, started with the argument 10 when
     * entering moving, and stopped in onDestroy.
     */
    private PacketsDispatcher stateMachine;
    /**
     * Active modules, looked up by exact class in getModule; each is destroyed and the list
     * cleared in onDestroy.
     */
    private List<AbstractEventSender> modules;
    /**
     * Maps an event name to a target state and is filled in onCreate for the current mode. Names
     * missing from it are handled as plain events in onEvent.
     */
    private HashMap<String, Integer> stateMap;
    private BroadcastReceiver localeReceiver;
    // 0 down, 1 inactive, 2 active, 3 moving, 4 idling, 5 disabled, 6 unplugged, 7 paused
    private int currentState = 0;
    /**
     * Set only by state 5 and cleared only by state 1. While set, nothing is persisted, and the
     * common path of changeState updates neither the controller nor the notification.
     */
    private boolean disabled = false;
    /**
     * Set by state 7 and cleared by state 1. While set, the controller receives no states or
     * events, but the notification still refreshes and recorded events are still saved.
     */
    private boolean paused;
    /**
     * Events received while active (2) or idling (4). They are held until a transition to moving
     * or inactive decides which of them reach the database.
     */
    private ArrayList<TimePoint> pendingPoints = new ArrayList<>();
    /**
     * Read from the settings level. Mode 1 drives states from Bosch events, mode 0 from sensors,
     * geofences, Wi-Fi and optionally activity recognition, and any other value stops the service
     * in onCreate.
     */
    private int trackingMode;
    /**
     * Written into each saved time point; set from the settings label in mode 0 or through
     * setTrackerUuid.
     */
    private String trackerUuid;
    /**
     * Read from settings isPending. In mode 0 it adds the activity tracker and its two state
     * events, and it enables the in-vehicle check before a trip starts.
     */
    private boolean useActivityRecognition = true;
    /**
     * True only after onCreate runs to the end; onStartCommand does nothing on a service whose
     * creation returned early.
     */
    private boolean created = false;

    /**
     * Gives a localized label for states 1 to 7. State 0 and unknown values give an empty string,
     * which buildNotification treats as no details.
     */
    private String stateName(int state) {
        switch (state) {
            case 1:
                return getString(StringIds.stateInactive);
            case 2:
                return getString(StringIds.stateActive);
            case 3:
                return getString(StringIds.stateMoving);
            case 4:
                return getString(StringIds.stateIdling);
            case 5:
                return getString(StringIds.stateDisabled);
            case 6:
                return getString(StringIds.stateUnplugged);
            case 7:
                return getString(StringIds.statePaused);
            default:
                return "";
        }
    }

    /**
     * Shows the state text only when tracking is enabled in settings; otherwise, or for state 0,
     * the notification carries the title with null details. With the SDK flag off, active (2) is
     * displayed as inactive.
     */
    private Notification buildNotification(int state) {
        boolean status = ((SettingsStore.SettingsData) SettingsStore.getInstance().getData()).isEnabled();
        String details = null;
        String trackerState = null;
        if (status) {
            if (state == 2 && !SdkFlags.ENABLED) {
                trackerState = getString(StringIds.stateInactive);
            } else {
                trackerState = stateName(state);
            }
        }
        if (!TextUtils.isEmpty(trackerState))
            details = getString(StringIds.notificationText, trackerState);
        return new NotificationHelper(getApplicationContext())
                .buildOngoingNotification(getString(StringIds.notificationTitle), details)
                .build();
    }

    /**
     * Runs on the executor: tags each location with the tracker UUID and inserts the whole batch
     * with one insertAll call.
     */
    private void saveLocations(Location[] locations) {
        ArrayList<TimePoint> points = new ArrayList<>(locations.length);
        for (Location location : locations) {
            TimePoint timePoint = new TimePoint(location);
            timePoint.setTrackerUuid(trackerUuid);
            points.add(timePoint);
        }
        database.timePointDao().insertAll(points);
    }

    /**
     * Batch listener of the TripTracker. It drops the batch when disabled, or when the executor is
     * missing or shut down, as it is after onDestroy.
     */
    private void saveLocationsAsync(final Location[] locations) {
        if (disabled) {
            return;
        }
        if (executor == null || executor.isShutdown()) {
            Logger.warn(logTag, "Exec shd: " + (executor == null ? "null" : executor.isShutdown()));
            return;
        }
        executor.submit(() -> saveLocations(locations));
    }

    /**
     * Location listener of the TripTracker. Each location goes to the controller unless disabled.
     * Even when disabled, if a geofence module exists without an active geofence, the location
     * becomes the centre of a new stop geofence.
     */
    private void dispatchLocations(Location[] locations) {
        for (Location location : locations) {
            if (!disabled)
                controller.onLocation(location);
            GeofenceManager geofenceManager = getModule(GeofenceManager.class);
            if (geofenceManager != null && !geofenceManager.isGeofenceActive()) {
                geofenceManager.setStopGeofence(location.getLatitude(), location.getLongitude());
            }
        }
    }

    /**
     * Executor tasks behind recordEventWithData and saveBufferedPoints.
     */
    private void saveTimePoint(TimePoint point) {
        database.timePointDao().insert(point);
    }

    private void saveTimePoints(List<TimePoint> points) {
        database.timePointDao().insertAll(points);
    }

    /**
     * Applies a new state. States 5 and 7 only set their flag, tell the controller and return, so
     * currentState, the stored count and the modules keep the previous state; getState reports
     * them from the flags.
     */
    private void changeState(int state) {
        Logger.debug(logTag, "State change: " + stateName(state));
        switch (state) {
            case 1:
                disabled = false;
                paused = false;
                // Entering inactive clears both flags, which makes it the only way out of disabled
                // or paused.
                stateMachine.startDispatching();
                break;
            case 3:
                stateMachine.startDispatchingUntilStopped(10);
                break;
            case 0:
                // While disabled or paused the common tail skips the controller, so down and
                // unplugged are reported here directly. The tail still stores the state after
                // stopSelf.
                if (disabled || paused)
                    controller.onStateChange(state);
                Logger.debug(logTag, "State change: Down");
                stopSelf();
                break;
            case 5:
                disabled = true;
                controller.onStateChange(state);
                refreshNotification(state);
                // the stored state and the modules keep the previous state
                return;
            // Unlike disabled, paused leaves the notification unchanged.
            case 7:
                paused = true;
                controller.onStateChange(state);
                return;
            case 6:
                if (disabled || paused)
                    controller.onStateChange(state);
                Logger.debug(logTag, "State change: Unplugged");
                stopSelf();
                break;
        }
        // Common tail for states 0 to 4 and 6. The notification refreshes even when paused, while
        // the controller is told only when neither flag is set.
        if (!disabled) {
            if (!paused)
                controller.onStateChange(state);
            refreshNotification(state);
        }
        // Persists the state that onStartCommand reads back with getCount.
        SettingsStore.getInstance().updateCount(state);
        currentState = state;
        // Modules receive the state only after currentState has been updated.
        for (AbstractEventSender module : modules) {
            module.setState(currentState);
        }
    }

    /**
     * A NullPointerException while building is logged, and the current notification is left in
     * place.
     */
    @SuppressLint("MissingPermission")
    private void refreshNotification(int state) {
        Notification notification = null;
        try {
            notification = buildNotification(state);
        } catch (NullPointerException e) {
            Logger.error(logTag, "Error building ongoing notification: " + e.getMessage());
        }
        if (notification != null) {
            NotificationManagerCompat.from(this).notify(ONGOING_NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onEvent(String name, Date time, String additionalData) {
        Logger.debug(logTag, name + ": " + time.toString() + "; " + additionalData);
        Integer newState = stateMap.get(name);
        if (newState != null)
            Logger.debug(logTag, "current state: " + currentState + "; new state: " + newState);

        if (newState != null) { // new state
            switch (newState) {
                // Inactive is accepted only from moving, idling or active; any other current state
                // ignores the event.
                case 1:
                    if (currentState == 3 || currentState == 4) {
                        TripTracker tracker = getModule(TripTracker.class);
                        Location lastLoc = tracker != null ? tracker.getLastLocation() : null;
                        // In mode 1 a stop is refused while the last speed is above the tertiary
                        // threshold, or while the Bosch helper is running with a device id. The
                        // threshold is compared directly with getSpeed, so it is in m/s.
                        if (trackingMode == 1 && lastLoc != null) {
                            float threshold = ((LocationTimingStore.LocationTimingSettings) LocationTimingStore.getInstance().getData()).getTertiaryThreshold();
                            BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
                            boolean connected = helper.isRunning() && !TextUtils.isEmpty(helper.getCurrentDeviceId());
                            if (lastLoc.getSpeed() > threshold || connected) {
                                Logger.warn(logTag, "Not changing tracking state: speed = " + TrackingUtils.toKmh(lastLoc.getSpeed())
                                        + "; connected = " + connected);
                                return;
                            }
                        }
                        // Saves buffered points dated before the stop. The scan keeps the leading
                        // run of such points, and the first point at or after the stop clears the
                        // whole buffer and ends the scan. Example: points at 1 s, 2 s and 7 s with
                        // a stop at 5 s save the first two and drop the third.
                        if (pendingPoints.size() > 0) {
                            ArrayList<TimePoint> forSaving = new ArrayList<>();
                            for (TimePoint timePoint : pendingPoints) {
                                if (timePoint.getDateTime().before(time)) {
                                    forSaving.add(timePoint);
                                } else {
                                    pendingPoints.clear();
                                    break;
                                }
                            }
                            if (forSaving.size() > 0) {
                                saveBufferedPoints(forSaving);
                            }
                        }
                        // The trip tracker gets the stop time as its cutoff before the stop event
                        // is recorded.
                        if (tracker != null) {
                            tracker.setCutoffTime(time.getTime());
                        } else {
                            Logger.debug(logTag, "Location helper is null");
                        }
                        recordEvent("stop", time);
                    } else if (currentState == 2) {
                        if (trackingMode == 1) {
                            BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
                            if (helper.isRunning() && !TextUtils.isEmpty(helper.getCurrentDeviceId())) {
                                Logger.debug(logTag, "Not changing tracking state: moving not started");
                                return;
                            }
                        }
                        pendingPoints.clear();
                    } else {
                        return;
                    }
                    break;
                // Active is accepted only from inactive.
                case 2:
                    if (currentState != 1) {
                        return;
                    }
                    break;
                case 3:
                    // Starting a trip from active: in mode 0 with activity recognition, the start
                    // is ignored unless the activity tracker's shouldCheckVehicle returns true.
                    if (currentState == 2) {
                        if (trackingMode == 0 && useActivityRecognition) {
                            ActivityTracker tracker = getModule(ActivityTracker.class);
                            if (tracker != null && !tracker.shouldCheckVehicle()) {
                                Logger.debug(logTag, "Start received, but AR not in vehicle");
                                return;
                            }
                        }
                        recordEvent("start", time);
                        // save some time points
                        ArrayList<TimePoint> forSaving = new ArrayList<>();
                        // Only points strictly after the start are saved, and the rest go with the
                        // cleared buffer. Example: buffered points at 1 s and 6 s with a start at
                        // 4 s save only the 6 s point.
                        for (TimePoint timePoint : pendingPoints) {
                            if (timePoint.getDateTime().after(time)) {
                                forSaving.add(timePoint);
                            }
                        }
                        pendingPoints.clear();
                        if (forSaving.size() > 0) {
                            saveBufferedPoints(forSaving);
                        }

                    } else if (currentState == 4) {
                        // Resuming from idling: in mode 1, a Bosch helper module that is not
                        // connected blocks the change; without such a module the change goes
                        // ahead.
                        if (trackingMode == 1) {
                            final BoschTrackingHelper helper = getModule(BoschTrackingHelper.class);
                            if (helper != null && !helper.isConnected()) {
                                return;
                            }
                        }
                        // save all time points
                        if (pendingPoints.size() > 0) {
                            // Every buffered idling point is saved. The list is copied first, so
                            // clearing the buffer does not empty the list handed to the executor.
                            ArrayList<TimePoint> forSaving = new ArrayList<>(pendingPoints);
                            pendingPoints.clear();
                            saveBufferedPoints(forSaving);
                        }
                    } else {
                        return;
                    }
                    break;
                case 4:
                    // Idling is accepted only from moving, and pre_disconnected is also refused
                    // while the last speed is above the tertiary threshold.
                    if (currentState != 3) {
                        return;
                    }
                    if ("pre_disconnected".equals(name)) {
                        float threshold = ((LocationTimingStore.LocationTimingSettings) LocationTimingStore.getInstance().getData()).getTertiaryThreshold();
                        TripTracker tracker = getModule(TripTracker.class);
                        Location lastLoc = tracker != null ? tracker.getLastLocation() : null;
                        if (lastLoc != null && lastLoc.getSpeed() > threshold) {
                            Logger.warn(logTag, "Not changing tracking state: speed = " + TrackingUtils.toKmh(lastLoc.getSpeed()));
                            return;
                        }
                    }
                    recordEvent("idling", time);
                    break;
                default:
                    break;
            }
            // Reached only when the transition was accepted.
            changeState(newState);
        } else {
            // region Not for inactive or paused state
            if (currentState != 1 && !paused) {
                switch (name) {
                    // These two names never become stored events, even in mode 0, where
                    // pre_disconnected has no mapped state.
                    case "stop_moving":
                    case "pre_disconnected":
                        break;
                    default:
                        // While moving the event is saved at once; while active or idling it waits
                        // in pendingPoints; in any other state it is dropped.
                        if (currentState == 3) {
                            recordEventWithData(name, time, additionalData);
                        } else if (currentState == 2
                                || currentState == 4) {
                            TimePoint timePoint = new TimePoint(name, additionalData, time);
                            timePoint.setTrackerUuid(trackerUuid);
                            pendingPoints.add(timePoint);
                        }
                        break;
                }
            }
            // endregion
        }
    }

    /**
     * Acts only while the controller reports tracking active. Both events are recorded before
     * changeState(5), because recordEventWithData does nothing once disabled; the stop is stamped
     * 5 s after the declined event.
     */
    void handleDeclined() {
        if (controller.isTrackingActive()) {
            Calendar time = Calendar.getInstance();
            recordEvent("declined", time.getTime());
            time.add(Calendar.SECOND, 5);
            recordEvent("stop", time.getTime());
            changeState(5);
        }
    }

    /**
     * The flags take precedence, because states 5 and 7 never reach currentState.
     */
    int getState() {
        if (disabled)
            return 5;
        if (paused)
            return 7;
        return currentState;
    }

    /**
     * Null when there is no trip tracker or it has no location.
     */
    Location getLastLocation() {
        TripTracker locationHelper = getModule(TripTracker.class);
        return locationHelper != null ? locationHelper.getLastLocation() : null;
    }

    <T extends AbstractEventSender> T getModule(Class<T> clazz) {
        // Matches the exact runtime class, so subclasses are not found; returns the first match or
        // null.
        for (AbstractEventSender module : modules)
            if (module.getClass() == clazz)
                return clazz.cast(module);
        return null;
    }

    /**
     * Binding is not supported; the service only runs when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The order matters: the foreground notification comes first, then shared resources, the mode
     * modules, the receiver and the trip tracker, and last the controller attach and created. Any
     * early return leaves created false.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(logTag, "onCreate");
        controller = TrackingCore.getInstance();
        try {
            int foregroundServiceTypeFlag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                foregroundServiceTypeFlag = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
            } else {
                foregroundServiceTypeFlag = -1;
            }
            ServiceCompat.startForeground(
                    this,
                    ONGOING_NOTIFICATION_ID,
                    buildNotification(currentState),
                    foregroundServiceTypeFlag);
        } catch (Exception e) {
            // On Android S and later, a failure whose class or cause is
            // ForegroundStartExceptionType's class or SecurityException is logged, and onCreate
            // returns with no executor or modules. Every other failure is rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Class<? extends Throwable> clazz = e.getClass();
                Throwable cause = e.getCause();
                Class<?> causeClazz = cause != null ? cause.getClass() : null;
                if (clazz == ForegroundStartExceptionType.exceptionClass()
                        || causeClazz == ForegroundStartExceptionType.exceptionClass()
                        || clazz == SecurityException.class
                        || causeClazz == SecurityException.class) {
                    Logger.error(logTag, "fgs_start_failed " + e.getClass() + ": " + e.getMessage());
                    return;
                }
            }
            Logger.error(logTag, "Service start foreground failed: " + e.getClass() + "; " + e.getMessage());
            throw e;
        }
        // Created before the modules because GeofenceManager receives it.
        executor = Executors.newCachedThreadPool();
        database = Database.getInstance(this);
        stateMachine = PacketsDispatcher.getInstance();
        SettingsStore.SettingsData settings = (SettingsStore.SettingsData) SettingsStore.getInstance().getData();
        // Mode and activity recognition are read only here, so a settings change takes effect on
        // the next onCreate.
        trackingMode = settings.getLevel();
        useActivityRecognition = settings.isPending();
        stateMap = new HashMap<>();
        modules = new ArrayList<>();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Each mode maps its own event names to states. Both modes add a SensorTracker, which the
        // trip tracker later uses as its sensor source.
        switch (trackingMode) {
            case 1:
                stateMap.put("bosch_connected", 2);
                stateMap.put("bosch_start", 3);
                stateMap.put("start_moving", 3);
                stateMap.put("bosch_stop", 4);
                stateMap.put("pre_disconnected", 4);
                stateMap.put("slow_speed", 4);
                stateMap.put("disconnected", 1);
                stateMap.put("stop_moving", 1);
                modules.add(new SensorTracker(this, this, false));
                final BoschTrackingHelper boschHelper = BoschTrackingHelper.getInstance();
                boschHelper.init(this);
                boschHelper.attachTrackingService(this);
                modules.add(boschHelper);
                // Bluetooth state changes are only logged by the receiver below.
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                break;
            case 0:
                trackerUuid = ((SettingsStore.SettingsData) SettingsStore.getInstance().getData()).getLabel();
                stateMap.put("significant_motion", 2);
                stateMap.put("geofence_enter", 2);
                stateMap.put("geofence_exit", 2);
                stateMap.put("network_state_changed", 2);
                stateMap.put("start_moving", 3);
                stateMap.put("slow_speed", 4);
                stateMap.put("stop_moving", 1);
                modules.add(new SensorTracker(this, this, false));
                modules.add(new GeofenceManager(this, executor, database));
                modules.add(new WifiStateTracker(this, this));
                if (useActivityRecognition) {
                    stateMap.put("probably_in_vehicle_detected", 2);
                    stateMap.put("in_vehicle_detected", 3);
                    modules.add(new ActivityTracker(this, this));
                }
                break;
            default:
                // With an unknown mode the service stops before registering the receiver, so
                // onDestroy skips the unregister.
                Logger.warn(logTag, "TrMo not set");
                stopSelf();
                return;
        }
        // A locale change rebuilds the notification so its strings follow the new language.
        localeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    final String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case BluetoothAdapter.ACTION_STATE_CHANGED:
                                Logger.debug(action, String.valueOf(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)));
                                break;
                            case Intent.ACTION_LOCALE_CHANGED:
                                refreshNotification(currentState);
                                break;
                        }
                    }
                }
            }
        };
        registerReceiver(localeReceiver, filter);
        // Added in every mode after the mode modules; its batches are persisted and its single
        // locations dispatched.
        TripTracker tripTracker = new TripTracker(this, this);
        tripTracker.setSensorSource(getModule(SensorTracker.class));
        tripTracker.setBatchListener(this::saveLocationsAsync);
        tripTracker.setLocationListener(this::dispatchLocations);
        modules.add(tripTracker);
        // Phone usage is tracked only when enabled in settings and the device has telephony.
        if (settings.isActive()) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                modules.add(new PhoneUsageTracker(this, this));
            } else {
                Logger.warn(logTag, "Feature not available: " + PackageManager.FEATURE_TELEPHONY);
            }
        }
        controller.attachService(this);
        created = true;
        Logger.debug(logTag, "onCreate end");
    }

    /**
     * Each step is null-checked because onCreate may have returned early. shutdownNow discards
     * inserts still queued on the executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(logTag, "onDestroy");
        if (controller != null)
            controller.detachService();
        if (modules != null) {
            for (AbstractEventSender module : modules) {
                module.destroy();
            }
            modules.clear();
        }
        if (localeReceiver != null)
            unregisterReceiver(localeReceiver);
        if (executor != null)
            executor.shutdownNow();
        if (stateMachine != null)
            stateMachine.stopDispatching();
    }

    /**
     * Returns START_STICKY so the system recreates the service after killing it. A state is chosen
     * only while the service is still in state 0.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(logTag, "onStartCommand");
        if (!created) {
            Logger.debug(logTag, "onStartCommand failed: not created");
            return super.onStartCommand(intent, flags, startId);
        }
        SettingsStore.SettingsData settings = (SettingsStore.SettingsData) SettingsStore.getInstance().getData();
        if (currentState == 0) {
            switch (trackingMode) {
                // Mode 1 starts inactive and waits for Bosch events.
                case 1:
                    changeState(1);
                    break;
                case 0:
                    long timestamp = settings.getTimestamp();
                    // Mode 0 restores the saved state only if the settings timestamp is at most
                    // 60000 ms old, and only for moving, idling or unplugged. Other saved states,
                    // or an older timestamp, start active. Example: a saved 3 stored 30 s ago
                    // resumes moving, while the same state stored 90 s ago starts active.
                    if (System.currentTimeMillis() - timestamp <= 60 * 1000) { // one minute
                        int savedState = settings.getCount();
                        switch (savedState) {
                            case 0:
                            case 1:
                            case 2:
                            case 5:
                            case 7:
                                changeState(2);
                                break;
                            case 3:
                            case 4:
                            case 6:
                                changeState(savedState);
                                break; // restore
                        }
                    } else {
                        changeState(2);
                    }
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * Pauses only while the controller reports tracking active.
     */
    void pauseTracking() {
        if (controller.isTrackingActive()) {
            changeState(7);
        }
    }

    void recordEvent(final String name, final Date time) {
        recordEventWithData(name, time, null);
    }

    /**
     * Returns when disabled. Otherwise it queues the insert and, unless paused, passes the same
     * point to the controller.
     */
    void recordEventWithData(final String name, final Date time, final String additionalData) {
        if (disabled) {
            return;
        }
        final TimePoint timePoint = new TimePoint(name, time);
        timePoint.setTrackerUuid(trackerUuid);
        timePoint.setAdditionalData(additionalData);
        executor.submit(() -> saveTimePoint(timePoint));
        if (!disabled && !paused)
            controller.onEvent(timePoint);
    }

    /**
     * Same rules as recordEventWithData, applied to a list: one bulk insert, then one controller
     * event per point in list order.
     */
    void saveBufferedPoints(final List<TimePoint> timePoints) {
        if (disabled)
            return;
        executor.submit(() -> saveTimePoints(timePoints));
        if (!disabled && !paused)
            for (TimePoint timePoint : timePoints)
                controller.onEvent(timePoint);
    }

    /**
     * Affects only points created after the call.
     */
    void setTrackerUuid(String trackerUuid) {
        this.trackerUuid = trackerUuid;
    }

}
