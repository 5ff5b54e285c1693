package com.obromex.tracking;

import app.tracking.prefs.EncryptedStringStore;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Gateway class for controlling tracking and data acquisition.
 *
 * @see #registerTrackingStateChangeListener(TrackingStateChangeListener)
 */
public class ModusTracking {

    /**
     * SensorTracker listens to the accelerometer in MOTION, MOVING and IDLING. It stops in DOWN,
     * PARKED, PAUSED and UNPLUGGED. DRIVER_CHANGED leaves the listener unchanged.
     */
    public static final int STATE_DOWN = 0;
    public static final int STATE_PARKED = 1;
    public static final int STATE_MOTION = 2;
    public static final int STATE_MOVING = 3;
    public static final int STATE_IDLING = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_UNPLUGGED = 6;
    public static final int STATE_DRIVER_CHANGED = 7;

    public static final int MODE_AUTOSTART = 0;
    public static final int MODE_BOSCH = 1;
    /**
     * -1 lies outside the zero-based mode values.
     */
    public static final int MODE_NONE = -1;

    public static final String FGS_START_FAILED = "fgs_start_failed";

    /**
     * Source-only marker with no value list, so nothing checks at build time or runtime that an
     * int is one of the STATE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingState {}

    /**
     * Source-only as well, so getTrackingMode is not limited to the MODE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingMode {}

    /**
     * Prepares tracking subsystem for operation.
     *
     * @param providerGeneral secure store provider implementation
     */
    public static void init(Context context, EncryptedStringStore.Transformer providerGeneral) {
        TrackingCore.getInstance().initialize(context, providerGeneral);
    }

    /**
     * Sets server url of tracker backend.
     */
    public static void setup(String trackerUrl) {
        TrackingCore.getInstance().setupServer(trackerUrl);
    }

    /**
     * Returns true if library was successfully set up or false otherwise.
     *
     * @see #setup(String)
     */
    public static boolean isSetupCompleted() {
        return TrackingCore.getInstance().isSetupComplete();
    }

    /**
     * Returns "true" if trip is active.
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean isInTrip() {
        return TrackingCore.getInstance().isTrackingActive();
    }

    /**
     * Returns true if application has all required location permissions granted.
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean hasLocationPermissions() {
        return TrackingCore.getInstance().hasLocationPermission();
    }

    /**
     * Register tracking callback.
     */
    public static void registerTrackingCallback(TrackingCallback callback) {
        // Unregistering clears this by passing null to the same setter. State change listeners, by
        // contrast, are added and removed by instance.
        TrackingCore.getInstance().setTrackingCallback(callback);
    }

    /**
     * Unregister tracking callback.
     */
    public static void unregisterTrackingCallback() {
        TrackingCore.getInstance().setTrackingCallback(null);
    }

    /**
     * Register state change listener on tracking core.
     */
    public static void registerTrackingStateChangeListener(TrackingStateChangeListener listener) {
        TrackingCore.getInstance().addStateChangeListener(listener);
    }

    /**
     * Unregister state change listener on tracking core.
     */
    public static void unregisterTrackingStateChangeListener(TrackingStateChangeListener listener) {
        // Pass the same instance that was registered.
        TrackingCore.getInstance().removeStateChangeListener(listener);
    }

    /**
     * Register setup failure listener on tracking core.
     */
    public static void registerSetupFailListener(SetupFailureListener listener) {
        TrackingCore.getInstance().setSetupFailureListener(listener);
    }

    /**
     * Unregister setup failure listener on tracking core.
     */
    public static void unregisterSetupFailListener() {
        TrackingCore.getInstance().setSetupFailureListener(null);
    }


    /**
     * Sets UUID of the autostart tracker.
     */
    public static void setAutostartTrackerUuid(String uuid) {
        TrackingCore.getInstance().setTrackerUuid(uuid);
    }

    /**
     * Enables or disables phone events tracking.
     *
     */
    public static void setPhoneEventsTrackingEnabled(boolean isEnabled) {
        TrackingCore.getInstance().setTrackingEnabled(isEnabled);
    }

    /**
     * Enables or disables ar monitoring.
     *
     */
    public static void setArEnabled(boolean isEnabled) {
        TrackingCore.getInstance().setMonitoringEnabled(isEnabled);
    }

    /**
     * Returns current tracking state.
     */
    @TrackingState
    public static int getCurrentTrackingState() {
        return TrackingCore.getInstance().getTrackingState();
    }

    public static BTDeviceDiscoverer getBTDeviceDiscoverer() {
        return TrackingCore.getInstance().getBluetoothDiscoverer();
    }

    /**
     * Sets list of bluetooth devices.
     *
     */
    public static void setBTDevices(String ... macAddresses) {
        // Duplicate addresses collapse into one entry and order is not kept. No arguments give an
        // empty set. A null array throws NullPointerException at macAddresses.length.
        Set<String> addressesSet = new HashSet<>(macAddresses.length);
        addressesSet.addAll(Arrays.asList(macAddresses));
        TrackingCore.getInstance().setBluetoothDevices(addressesSet);
    }

    /**
     * Sets bosch disconnection threshold.
     *
     */
    public static void setBoschDisconnectionThreshold(int timeoutMs) {
        // The value is taken as milliseconds.
        TrackingCore.getInstance().setBluetoothTimeout(timeoutMs);
    }

    /**
     * Enables or disables bosch management.
     *
     */
    public static void setBoschManagementEnabled(boolean autoUpdate) {
        TrackingCore.getInstance().setFirmwareAutoUpdate(autoUpdate);
    }

    /**
     * Enables or disables bosch timeout error notification.
     */
    public static void setBoschTimeOutErrorNotificationEnabled(boolean isEnabled) {
        TrackingCore.getInstance().setBluetoothEnabled(isEnabled);
    }

    /**
     * Sets bosch device license.
     *
     */
    public static void setBoschLicense(int licenseKey, String serialNumber) {
        TrackingCore.getInstance().setBluetoothLicense(licenseKey, serialNumber);
    }

    /**
     * Starts updating bosch device with new firmware.
     *
     * @see #registerBoschFirmwareUpdateListener(BoschFirmwareUpdateListener)
     * @see #unregisterBoschFirmwareUpdateListener()
     *
     */
    public static void startBoschFirmwareUpdate(String username, String password, byte[] firmwareBinary, byte[] encryptionKey) {
        // The credentials and both arrays go to the core as given. This method does not copy the
        // arrays.
        TrackingCore.getInstance().setCredentials(username, password, firmwareBinary, encryptionKey);
    }

    /**
     * Register listener to get callback for firmware updates events.
     *
     */
    public static void registerBoschFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        TrackingCore.getInstance().setFirmwareUpdateListener(listener);
    }

    /**
     * Unregister listener for firmware updates events.
     *
     */
    public static void unregisterBoschFirmwareUpdateListener() {
        TrackingCore.getInstance().setFirmwareUpdateListener(null);
    }

    /**
     * Returns listener for unsupported bosch firmware error.
     */
    public static BoschUnsupportedFirmwareListener getBoschUnsupportedFirmwareListener() {
        return TrackingCore.getInstance().getUnsupportedFirmwareListener();
    }

    /**
     * Register listener to get callback for unsupported bosch firmware error.
     *
     */
    public static void registerBoschUnsupportedFirmwareListener(BoschUnsupportedFirmwareListener listener) {
        TrackingCore.getInstance().setUnsupportedFirmwareListener(listener);
    }

    /**
     * Unregister listener for unsupported bosch firmware error.
     *
     */
    public static void unregisterBoschUnsupportedFirmwareListener() {
        TrackingCore.getInstance().setUnsupportedFirmwareListener(null);
    }

    /**
     * Register listener to get callback for bosch license errors.
     *
     */
    public static void registerBoschLicenseErrorListener(BoschLicenseErrorListener listener) {
        TrackingCore.getInstance().setLicenseErrorListener(listener);
    }

    /**
     * Unregister listener for bosch license errors.
     *
     */
    public static void unregisterBoschLicenseErrorListener() {
        TrackingCore.getInstance().setLicenseErrorListener(null);
    }

    /**
     * Register listener to get callback for bosch timeout events.
     *
     */
    public static void registerBoschTimeoutListener(BoschTimeoutListener listener) {
        TrackingCore.getInstance().setTimeoutListener(listener);
    }

    /**
     * Unregister listener for bosch timeout events.
     *
     */
    public static void unregisterBoschTimeoutListener() {
        TrackingCore.getInstance().setTimeoutListener(null);
    }

    /**
     * Returns true if bosch firmware is being updated.
     *
     */
    public static boolean isFirmwareUpdateInProgress() {
        // The answer comes from the core's isBluetoothReady result.
        return TrackingCore.getInstance().isBluetoothReady();
    }

    /**
     * Gets id of the bosch device that is currently updating its firmware.
     *
     */
    @SuppressWarnings("WeakerAccess")
    public static String getUpdatingDeviceId() {
        return TrackingCore.getInstance().getDeviceName();
    }

    /**
     * Gets currently connected bosch device id.
     *
     */
    @SuppressWarnings("WeakerAccess")
    public static String getConnectedBTDeviceId() {
        return TrackingCore.getInstance().getDeviceId();
    }

    /**
     * Gets current tracking mode.
     *
     */
    @TrackingMode
    public static int getTrackingMode() {
        // The core's power state is returned as the tracking mode. Nothing here checks that it is
        // a MODE_ constant.
        return TrackingCore.getInstance().getPowerState();
    }

    /**
     * Gets current bosch device firmware version.
     *
     */
    public static String getCurrentDeviceFirmwareVersion() {
        return TrackingCore.getInstance().getFirmwareVersion();
    }

    /**
     * Starts tracking service.
     */
    public static void startService() {
        TrackingCore.getInstance().startService(true);
    }

    /**
     * Stops tracking service.
     */
    public static void stopService() {
        TrackingCore.getInstance().stopService(true);
    }

    /**
     * Pauses tracking.
     *
     */
    @SuppressWarnings("unused")
    public static void pauseTracking() {
        // Pausing is done by flushing the current trip. No pause state is set in this class.
        TrackingCore.getInstance().endTrip();
    }

    /**
     * Update tracking parameters in core.
     */
    public static void setTrackingParameters(
            int timeSeconds,
            float distanceMeters,
            float idlingTimeSeconds,
            float speedLimit,
            float initialTripJudgeSpeed,
            float initialTripJudgeDistance,
            float tripEventAxisFactor,
            float tripEventGravityAxisFactor
    ) {
        // Arguments are positional and all but the first are floats, so two swapped values still
        // compile. Keep the order matching setupTimingsAndMovementThreshold.
        TrackingCore.getInstance().setupTimingsAndMovementThreshold(
                timeSeconds,
                distanceMeters,
                idlingTimeSeconds,
                speedLimit,
                initialTripJudgeSpeed,
                initialTripJudgeDistance,
                tripEventAxisFactor,
                tripEventGravityAxisFactor
        );
    }

    /**
     * Changes the current driver.
     *
     */
    public static void changeDriver(String driverId) {
        // The driver id is passed on as the trip code.
        TrackingCore.getInstance().updateTripCode(driverId);
    }

    /**
     * Sets configuration parameters for tracking notification.
     *
     */
    public static void setNotificationInfo(int drawable, int mode, int color, boolean vibrate) {
        TrackingCore.getInstance().configureNotification(drawable, mode, color, vibrate);
    }

    /**
     * Sets additional information.
     */
    public static void setAdditionalInfo(String vin, String gcmInfo, String system) {
        // The three values are sent as a log entry, not stored here.
        TrackingCore.getInstance().sendLogEntry(vin, gcmInfo, system);
    }

    /**
     * Checks if the device location is enabled.
     */
    public static boolean isLocationEnabled() {
        return TrackingCore.getInstance().isLocationEnabled();
    }

    /**
     * Uninstalls tracking.
     */
    public static void uninstall() {
        TrackingCore.getInstance().uninstall();
    }

    /**
     * Register listener to get callback for tracking logs.
     *
     */
    public static void registerLogListener(int logType, Logger.LogsListener listener) {
        // set log type
        Logger.setLogType(logType);
        // set specified listener
        Logger.setLogsListener(listener);
    }

    /**
     * Unregister listener for log events.
     *
     */
    public static void unregisterLogListener() {
        // clear listener
        Logger.setLogsListener(null);
    }

    /**
     * Returns the tracker url.
     */
    public static String getTrackerUrl() {
        // Throws ClassCastException if the store holds another kind of data. A null result passes
        // the cast and then fails at getPlainValue.
        EncryptedStringStore.EncryptedStringData stringData = (EncryptedStringStore.EncryptedStringData) EncryptedStringStore.getInstance().getData();
        return stringData.getPlainValue();
    }
}
