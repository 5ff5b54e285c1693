/*
 * Process-wide singleton that coordinates tracking: initialize keeps the application context and
 * prepares the preference stores and the packet dispatcher, and most other methods throw
 * IllegalStateException until that has run. Configuration setters write straight into those
 * stores. startService and stopService drive the foreground TrackingService and record plugged or
 * unplugged time points on short-lived single-thread executors. The running service registers
 * through attachService, which lets state queries and trip actions reach it; without a service,
 * the state comes from the stored count. The listener interfaces implemented here forward incoming
 * events to whatever listeners the app has set.
 */
package com.obromex.tracking;

import app.tracking.prefs.AppInfo;
import app.tracking.prefs.EncryptedStringStore;
import app.tracking.prefs.LocationTimingStore;
import app.tracking.prefs.PhysicalDataStore;
import app.tracking.prefs.SettingsStore;
import app.tracking.prefs.UserDataStore;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the three listener interfaces, so the service and helpers can report to this one
 * instance, which passes each report on to the app's listener if one is set.
 */
public class TrackingCore implements TrackingCallback, SetupFailureListener, TrackingStateChangeListener {

    private BoschLicenseErrorListener licenseErrorListener;

    /**
     * Listeners are held in a plain ArrayList: adding the same listener twice makes it notified
     * twice, and remove drops only the first match.
     */
    void addStateChangeListener(TrackingStateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    void removeStateChangeListener(TrackingStateChangeListener listener) {
        stateChangeListeners.remove(listener);
    }

    /**
     * Returns null while the helper singleton is not running, so callers must handle null even
     * after initialization.
     */
    String getDeviceId() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        if (helper.isRunning()) {
            return helper.getCurrentDeviceId();
        } else {
            return null;
        }
    }

    String getFirmwareVersion() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        if (helper.isRunning()) {
            return helper.getCurrentFirmwareVersion();
        } else {
            return null;
        }
    }

    /**
     * Acts only while the state is 3 or 4, and that can only happen with a service attached,
     * because the fallback state is 0 or 6. Tracking is paused first, then the code is stored as
     * the user token. In any other state the code is ignored without notice.
     */
    void updateTripCode(String tripCode) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (isTrackingActive()) {
            trackingService.pauseTracking();
            UserDataStore.getInstance().updateToken(tripCode);
        }
    }

    /**
     * Prefers the live service's state. With no service attached, the stored count decides: 6 is
     * returned as 6 and any other value as 0. For example, after stopService(true) stores 6 and
     * the service detaches, this returns 6.
     */
    int getTrackingState() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (trackingService != null) {
            return trackingService.getState();
        } else {
            SettingsStore data = SettingsStore.getInstance();
            SettingsStore.SettingsData settings = data.getData();
            if (settings.getCount() == 6) {
                return 6;
            } else {
                return 0;
            }
        }
    }

    private Intent createServiceIntent() {
        return new Intent(context, TrackingService.class);
    }

    /**
     * Only logs unless setup is complete. The order is: stop the service (storing count 0), stop
     * the dispatcher, reset all five stores, then clear the database in the background.
     * setupComplete is cleared after the stores are reset, so a later isSetupComplete reads the
     * reset server-URL store.
     */
    void uninstall() {
        if (isSetupComplete()) {
            stopService(false);
            PacketsDispatcher.getInstance().stopDispatching();
            EncryptedStringStore.getInstance().reset();
            SettingsStore.getInstance().reset();
            LocationTimingStore.getInstance().reset();
            UserDataStore.getInstance().reset();
            PhysicalDataStore.getInstance().reset();
            final ExecutorService bgService = Executors.newSingleThreadExecutor();
            // The executor is handed to its own task so the task can shut it down after clearing,
            // which lets its single thread end.
            bgService.submit(() -> clearAllData(bgService));
            setupComplete = false;
        } else {
            Logger.warn("TrackingCore", "WARNING: Setup has to be completed to perform uninstall.");
        }
    }

    /**
     * Returns quietly, without throwing, when location permission or location services are
     * missing; callers learn of this only through the log.
     */
    void startService(boolean loggedIn) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        Logger.info("TrackingCore", "startService, sendPlugged: " + loggedIn);
        if (!hasLocationPermission()) {
            Logger.warn("TrackingCore", "Attempt to start service without location permissions");
            return;
        }
        if (!isLocationEnabled()) {
            Logger.warn("TrackingCore", "Attempt to start service when location disabled");
            return;
        }
        // The count is reset to 0 before the start, so an earlier stopService(true) no longer
        // makes getTrackingState report 6 while the new service comes up.
        SettingsStore.getInstance().updateCount(0);
        try {
            ContextCompat.startForegroundService(context, createServiceIntent());
        } catch (Exception e) {
            // A refused foreground start is only logged; any other failure is rethrown
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Class<?> excClass = e.getClass();
                Throwable cause = e.getCause();
                Class<?> causeClass = (cause != null) ? cause.getClass() : null;
                // Both the exception and its direct cause are compared by exact class rather than
                // instanceof, so a subclass of either type falls through to the rethrow below.
                if (excClass == ForegroundStartExceptionType.exceptionClass()
                        || causeClass == ForegroundStartExceptionType.exceptionClass()
                        || excClass == SecurityException.class
                        || causeClass == SecurityException.class) {
                    Logger.error("TrackingCore", "fgs_start_failed " + e.getClass() + ": " + e.getMessage());
                    return;
                }
            }
            Logger.error("TrackingCore", "Service start failed: " + e.getClass() + "; " + e.getMessage());
            // Rethrown unchanged; below API level S, every start failure reaches this line.
            throw e;
        }
        // A plugged time point is written only when loggedIn is true and the stored level, which
        // getPowerState reads, is not 1.
        if (loggedIn && getPowerState() != 1) {
            ExecutorService bgService = Executors.newSingleThreadExecutor();
            bgService.submit(() -> recordPluggedEvent(bgService));
        }
    }

    /**
     * Runs on the executor's only thread. The stored label becomes the tracker UUID without an
     * emptiness check, unlike the unplugged path in stopService, and the executor is shut down
     * after the insert.
     */
    private void recordPluggedEvent(ExecutorService bgService) {
        TimePoint event = new TimePoint("plugged");
        event.setTrackerUuid(SettingsStore.getInstance().getData().getLabel());
        Database.getInstance(context).timePointDao().insert(event);
        bgService.shutdown();
    }

    /**
     * Accepted only before setup completes; afterwards the values are ignored with a warning.
     * movingPeriodTimeout becomes the settings threshold, and movementThreshold becomes the level
     * that getPowerState later returns.
     */
    void setupTimingsAndMovementThreshold(int movementThreshold, float movingPeriodTimeout,
                                          float movementTimeout, float minMovingTime, float maxMovingTime, float maxPeriodicAlarmCount,
                                          float loggedOutCCTimer, float movementCorrectionFactor) {
        if (!isSetupComplete()) {
            // The last two values are seconds, converted to milliseconds with their fractions.
            LocationTimingStore.LocationTimingSettings locationTimingSettings = new LocationTimingStore.LocationTimingSettings(
                    TrackingUtils.toMs(movementTimeout),
                    TrackingUtils.toMs(minMovingTime),
                    TrackingUtils.toMs(maxMovingTime),
                    (long) (maxPeriodicAlarmCount * 1000L),
                    (long) (1000L * loggedOutCCTimer),
                    movementCorrectionFactor
            );
            // The two direct casts above truncate the float product toward zero:
            // maxPeriodicAlarmCount 2.5 is stored as 2500, and loggedOutCCTimer 0.0015 as 1.
            LocationTimingStore.getInstance().save(locationTimingSettings);
            SettingsStore settingsStore = SettingsStore.getInstance();
            settingsStore.setThreshold(movingPeriodTimeout);
            settingsStore.setLevel(movementThreshold);
        } else {
            Logger.warn("TrackingCore", "WARNING: Tracking parameters cannot be changed after setup completed.");
        }
    }

    void setTrackingEnabled(boolean enabled) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsStore.getInstance().setActive(enabled);
    }

    void setTrackerUuid(String deviceName) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsStore.getInstance().setLabel(deviceName);
    }

    void sendLogEntry(String deviceName, String fullName1, String employeeCode) {
        UserDataStore.getInstance().saveUser(new UserDataStore.UserData(deviceName, fullName1, employeeCode));
    }

    /**
     * Stores inTrip as the pending flag in SettingsStore; nothing here informs a running service.
     */
    void setMonitoringEnabled(boolean inTrip) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsStore.getInstance().setPending(inTrip);
    }

    /**
     * Has no initialization check. The IconConfig constructor takes the large icon before the
     * small one, the reverse of this method's parameter order.
     */
    void configureNotification(int iconSmallResId, int iconLargeResId,
                               int colorId, boolean serviceImportant) {
        notificationStyle = new NotificationHelper.IconConfig(iconLargeResId, iconSmallResId, colorId);
        SettingsStore.getInstance().setEnabled(serviceImportant);
    }

    /**
     * Stores count 6 when movementStopped is true and 0 otherwise; getTrackingState reports that
     * value once no service is attached.
     */
    void stopService(boolean movementStopped) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsStore.getInstance().updateCount(movementStopped ? 6 : 0);
        if (!stateChangeListeners.isEmpty()) {
            // Listeners run on the main thread after this method returns, so the service stop
            // below has already been requested when they are called.
            new Handler(Looper.getMainLooper()).post(() -> {
                notifyStateChanged(movementStopped);
            });
        }
        context.stopService(createServiceIntent());
        // The unplugged point is submitted only when movement stopped, the level is not 1 and a
        // tracker label exists. The stored-points clear then starts on its own executor.
        if (movementStopped && getPowerState() != 1) {
            String trackerUuid = SettingsStore.getInstance().getData().getLabel();
            if (!TextUtils.isEmpty(trackerUuid)) {
                TimePoint event = new TimePoint("unplugged");
                event.setTrackerUuid(trackerUuid);
                PacketsDispatcher.getInstance().submitPoint(event);
                ExecutorService bgService = Executors.newSingleThreadExecutor();
                bgService.submit(() -> clearStoredPoints(bgService));
            }
        }
    }

    /**
     * Maps the flag to the same 6 or 0 that stopService stored, so listeners and getTrackingState
     * agree.
     */
    private void notifyStateChanged(boolean movementStopped) {
        for (TrackingStateChangeListener c : stateChangeListeners) {
            c.onStateChange(movementStopped ? 6 : 0);
        }
    }

    private void clearStoredPoints(ExecutorService bgService) {
        Database.getInstance(context).timePointDao().clear();
        bgService.shutdown();
    }

    /**
     * Deletes the stored time points, then shuts down the executor from inside its own task.
     */
    private void clearAllData(ExecutorService bgService) {
        Database db = Database.getInstance(context);
        db.timePointDao().clear();
        bgService.shutdown();
    }

    /**
     * Null or empty URLs are rejected before anything changes. Otherwise the flag is set, and the
     * URL is saved with null as the second value.
     */
    void setupServer(String serverUrl) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (TextUtils.isEmpty(serverUrl)) {
            throw new IllegalArgumentException("serverUrl cannot be empty");
        }
        setupComplete = true;
        EncryptedStringStore.getInstance().save(new EncryptedStringStore.EncryptedStringData(serverUrl, null));
    }

    /**
     * Only the first call takes effect; later calls just log. this.context holds the application
     * context, which outlives any Activity passed in, while the stores receive the argument as
     * given.
     */
    void initialize(Context context, EncryptedStringStore.Transformer transformer) {
        Logger.info("TrackingCore", "Initialization. Modus Tracking SDK 2.4.32");
        if (this.context == null) {
            this.context = context.getApplicationContext();
            SettingsStore.getInstance().init(context);
            AppInfo.getInstance().load(context);
            UserDataStore.getInstance().init(context);
            EncryptedStringStore.getInstance().init(context, transformer);
            LocationTimingStore.getInstance().init(context);
            PhysicalDataStore.getInstance().init(context);
            PacketsDispatcher.getInstance().setDatabase(Database.getInstance(context));
            // A missing package, a null metaData bundle (hence the NullPointerException catch) or
            // an absent key leaves the prefix unset; a caught exception is only printed.
            try {
                ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(
                        this.context.getPackageName(), PackageManager.GET_META_DATA);
                String prefix = ai.metaData.getString("com.obromex.tracking.uuidprefix");
                if (prefix != null) {
                    PacketsDispatcher.getInstance().setMobileIdPrefix(prefix);
                }
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn("TrackingCore", "ModusTracking already initialized.");
        }
    }

    void setTrackingCallback(TrackingCallback trackingCallback) {
        this.trackingCallback = trackingCallback;
    }

    /**
     * Returns the level saved from movementThreshold; startService and stopService skip their
     * plugged and unplugged points when it is 1.
     */
    int getPowerState() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        return SettingsStore.getInstance().getData().getLevel();
    }

    /**
     * Returns false rather than failing when the helper is not running; otherwise returns the
     * helper's busy flag.
     */
    boolean isBluetoothReady() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        if (helper.isRunning()) {
            return helper.isBusy();
        } else {
            return false;
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the single
     * instance lazily and only once, even across threads.
     */
    private static class InstanceHolder {
        private static final TrackingCore instance = new TrackingCore();

        static TrackingCore getInstance() {
            return instance;
        }
    }

    private BoschUnsupportedFirmwareListener unsupportedFirmwareListener;
    private BoschTimeoutListener timeoutListener;
    private TrackingService trackingService;
    private NotificationHelper.IconConfig notificationStyle;
    private Context context;
    private TrackingCallback trackingCallback;
    private SetupFailureListener setupFailureListener;
    private List<TrackingStateChangeListener> stateChangeListeners = new ArrayList<>();
    /**
     * Cached flag: setupServer sets it, isSetupComplete also sets it from a stored server URL, and
     * uninstall clears it.
     */
    private boolean setupComplete;

    private TrackingCore() {
    }

    static TrackingCore getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onEvent(TimePoint event) {
        if (trackingCallback != null) {
            trackingCallback.onEvent(event);
        }
    }

    @Override
    public void onLocation(Location location) {
        if (trackingCallback != null) {
            trackingCallback.onLocation(location);
        }
    }

    /**
     * Returns whether a timeout listener was present to receive the message, so the caller can
     * tell if the error was delivered.
     */
    boolean stopTimer(String message) {
        if (timeoutListener != null) {
            timeoutListener.onTimeOutError(message);
            return true;
        }
        return false;
    }

    @Override
    public void onLocationSettingsNotMet(Exception e) {
        if (setupFailureListener != null) {
            setupFailureListener.onLocationSettingsNotMet(e);
        } else {
            // A missing listener is logged as a warning here but as an error in
            // onPermissionNotGranted.
            Logger.warn("TrackingCore", "Error listener null");
        }
    }

    @Override
    public void onPermissionNotGranted(String permission) {
        if (setupFailureListener != null) {
            setupFailureListener.onPermissionNotGranted(permission);
        } else {
            Logger.error("TrackingCore", "Error listener null");
        }
    }

    @Override
    public void onStateChange(int state) {
        if (!stateChangeListeners.isEmpty()) {
            // A listener that adds or removes listeners from inside onStateChange makes this
            // for-each loop throw ConcurrentModificationException.
            for (TrackingStateChangeListener c : stateChangeListeners) {
                c.onStateChange(state);
            }
        }
    }

    void setSetupFailureListener(SetupFailureListener setupFailureListener) {
        this.setupFailureListener = setupFailureListener;
    }

    void setFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        helper.init(context);
        helper.setFirmwareUpdateListener(listener);
    }

    void setUnsupportedFirmwareListener(BoschUnsupportedFirmwareListener listener) {
        this.unsupportedFirmwareListener = listener;
    }

    BoschUnsupportedFirmwareListener getUnsupportedFirmwareListener() {
        return unsupportedFirmwareListener;
    }

    void notifyFirmwareUnsupported(String firmwareVersion) {
        if (unsupportedFirmwareListener != null) {
            unsupportedFirmwareListener.onFirmwareUnsupported(firmwareVersion);
        }
    }

    void setBluetoothEnabled(boolean enabled) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        PhysicalDataStore.getInstance().setEnabled(enabled);
    }

    void setBluetoothDevices(Set<String> devices) {
        // devices.toString() runs before the initialization check, so a null set throws
        // NullPointerException even before initialize.
        Logger.info("TrackingCore", "setBTDevices: " + devices.toString());
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // The set is always stored; the helper is asked to recheck devices only while a service is
        // attached and holds that module.
        PhysicalDataStore.getInstance().setTags(devices);
        if (trackingService != null) {
            AbstractEventSender moduleInstance = trackingService.getModule(BoschTrackingHelper.class);
            if (moduleInstance != null) {
                ((BoschTrackingHelper) moduleInstance).checkAvailableDevices();
            } else {
                Logger.warn("TrackingCore", "No bosch helper");
            }
        } else {
            Logger.warn("TrackingCore", "Set devices, service off");
        }
    }

    void detachService() {
        trackingService = null;
    }

    void attachService(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    /**
     * Throws unless a service is attached and the in-trip check passes. Ending a trip only pauses
     * tracking and does not stop the service.
     */
    void endTrip() {
        if (trackingService == null || !ModusTracking.isInTrip()) {
            throw new IllegalStateException("Tracking service not running or not in trip");
        }
        trackingService.pauseTracking();
    }

    void setCredentials(String login, String serviceUUID, byte[] password, byte[] server) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        // init is called again on every entry point that uses the helper (also
        // setFirmwareUpdateListener, getBluetoothDiscoverer and setFirmwareAutoUpdate), so
        // repeated init calls must be acceptable to it.
        helper.init(context);
        helper.startFirmwareUpdate(login, serviceUUID, password, server);
    }

    void setBluetoothLicense(int limit, String name) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // Stores limit and name together in PhysicalDataStore; no range check is made on limit
        // here.
        PhysicalDataStore.getInstance().setCountAndName(limit, name);
    }

    void setBluetoothTimeout(int timeout) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        PhysicalDataStore.getInstance().setLimit(timeout);
    }

    void setTimeoutListener(BoschTimeoutListener listener) {
        this.timeoutListener = listener;
    }

    NotificationHelper.IconConfig getNotificationStyle() {
        // Falls back to a system drawable for both icons and an opaque grey colour when
        // configureNotification was never called; that default is then cached.
        if (notificationStyle == null) {
            notificationStyle = new NotificationHelper.IconConfig(
                    android.R.drawable.ic_menu_view, android.R.drawable.ic_menu_view, 0xFF888888);
        }
        return notificationStyle;
    }

    BTDeviceDiscoverer getBluetoothDiscoverer() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        helper.init(context);
        return helper;
    }

    String getDeviceName() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        if (helper.isRunning()) {
            // Returns the helper's firmware update address while it runs, otherwise null.
            return helper.getFirmwareUpdateAddress();
        } else {
            return null;
        }
    }

    void setLicenseErrorListener(BoschLicenseErrorListener licenseErrorListener) {
        this.licenseErrorListener = licenseErrorListener;
    }

    void notifyLicenseError(String error) {
        if (licenseErrorListener != null) {
            licenseErrorListener.onLicenseError(error);
        }
    }

    void setFirmwareAutoUpdate(boolean flag) {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        helper.init(context);
        helper.setManagementEnabled(flag);
    }

    public boolean hasLocationPermission() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // Fine location is always required and, from Android 10 (Q) on, background location too;
        // coarse location alone gives false.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) || (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True only if the location system service exists and LocationManagerCompat reports
        // location as enabled.
        return locationManager != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(locationManager);
    }

    boolean isTrackingActive() {
        int state = getTrackingState();
        // Only states 3 and 4 count as active; with no service attached this is always false,
        // because the fallback returns only 0 or 6.
        return state == 3 || state == 4;
    }

    boolean isSetupComplete() {
        if (context == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // Checks the cached flag first, then the stored server URL; a non-empty stored URL sets
        // the flag, so later calls skip reading the store.
        if (setupComplete) {
            return true;
        }
        EncryptedStringStore.EncryptedStringData serverUrl = EncryptedStringStore.getInstance().getData();
        if (serverUrl != null && !TextUtils.isEmpty(serverUrl.getPlainValue())) {
            setupComplete = true;
            return true;
        }
        return false;
    }
}
