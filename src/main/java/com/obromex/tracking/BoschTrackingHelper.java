/*
 * Keeps one device connected through the phyd SDK's device manager. It chooses which nearby device
 * to connect to, turns SDK callbacks into app events sent through the event-sender base class, and
 * schedules reconnection after failures. The SDK calls back into this single instance for
 * discovery, calibration, connection, driving messages and watchdog errors. Those callbacks share
 * mutable state: desiredMode and currentMode, the address of the connection being attempted, and
 * the firmware-update fields. init must run first, because it creates the executor, initializes
 * the SDK and registers the listeners; destroy undoes this, and a later init sets everything up
 * again. A firmware update switches the device to DEVICE_MANAGEMENT mode, waits for the reconnect
 * and resumes from the connected callback.
 */
package com.obromex.tracking;

import app.tracking.prefs.PhysicalDataStore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bosch.phyd.sdk.DeviceManagerAbstract;
import com.bosch.phyd.sdk.ErrorListener;
import com.bosch.phyd.sdk.KnownDevice;
import com.bosch.phyd.sdk.OfflineEventMessage;
import com.bosch.phyd.sdk.ReturnCode;
import com.bosch.phyd.sdk.SdkConfiguration;
import com.bosch.phyd.sdk.DeviceConnection;
import com.bosch.phyd.sdk.SdkContext;
import com.bosch.phyd.sdk.FirmwareVersion;
import com.bosch.phyd.sdk.ConnectionListener;
import com.bosch.phyd.sdk.MessageListener;
import com.bosch.phyd.sdk.StatusCode;
import com.bosch.phyd.sdk.ConnectionState;
import com.obromex.tracking.data.TimePoint;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class BoschTrackingHelper extends AbstractEventSender implements
        com.bosch.phyd.sdk.CalibrationDeviceListener, ConnectionListener, MessageListener,
        ErrorListener, com.bosch.phyd.sdk.DiagnosticCallback, BTDeviceDiscoverer {
    private static final String logTag = "k";
    /**
     * Sentinel kept in firmwareUpdateError when an update succeeded while no listener was
     * attached; setFirmwareUpdateListener turns this exact value into onUpdateSuccess, and any
     * other non-null value into onUpdateFailed.
     */
    private static final String STR_SOFTWARE_HAS_ISSUES = "firmware_update_success";
    /**
     * Address of the device whose connection was last started; onError and
     * runScheduledReconnection read it to retry. handleConnected clears it once a connection is
     * up.
     */
    private String deviceAddress;
    /**
     * Allows at most one timeout notification until it is reset by a new connection, a closed
     * connection, a calibration start or destroy.
     */
    private AtomicBoolean timeoutNotified = new AtomicBoolean();
    private final static String MINIMUM_SUPPORTED_SOFTWARE_VERSION = "10.6";
    private static final String UNSUPPORTED_FIRMWARE_VERSION = "10.3";
    /**
     * Seconds between "pre_disconnected" and the delayed "disconnected" event, read from the
     * stored physical data in init.
     */
    private int preDisconnectDelaySeconds;
    /**
     * Pending delayed "disconnected" event; a reconnect inside the delay cancels it, so a short
     * drop yields only "pre_disconnected".
     */
    private ScheduledFuture preDisconnectTask;
    private ScheduledFuture reconnectTask;
    private boolean calibrated;
    private boolean running;
    /**
     * desiredMode is the mode the app wants and currentMode the mode of the last connection
     * attempt or connection; whenever they differ, connections are shut down and closures are not
     * reported as failures.
     */
    private com.bosch.phyd.sdk.ProductType desiredMode = com.bosch.phyd.sdk.ProductType.COMBINED;
    private com.bosch.phyd.sdk.ProductType currentMode = com.bosch.phyd.sdk.ProductType.COMBINED;
    private TrackingService trackingService;
    private BTDeviceDiscoveryListener discoveryListener;
    private BoschFirmwareUpdateListener firmwareUpdateListener;
    /**
     * Holds an update result for a listener that is not attached yet: the success sentinel or a
     * failure message; null when nothing is pending.
     */
    private String firmwareUpdateError;
    private byte[] firmwareData;
    private byte[] firmwareSignature;
    private boolean firmwareUpdateInProgress;
    private String firmwareUpdateAddress;
    private String firmwareUpdateSoftwareVersion;
    private ScheduledFuture discoveryTask;
    /**
     * Single-thread executor that runs all delayed work (reconnect, discovery timeout, delayed
     * disconnect); destroy shuts it down and init creates a new one.
     */
    private ScheduledThreadPoolExecutor executor;


    /**
     * Starts a connection in desiredMode. The stored name must be non-empty, otherwise nothing is
     * attempted. A RuntimeException from connect is only logged, so in that case no connection
     * callback follows.
     */
    private void connectToDevice(com.bosch.phyd.sdk.CalibrationDevice calibrationDevice){
        // Recorded before connecting so that onError can look the same device up again for a
        // retry.
        deviceAddress = calibrationDevice.getAddress();
        String deviceId = toTepDeviceId(deviceAddress);
        PhysicalDataStore store = PhysicalDataStore.getInstance();
        PhysicalDataStore.PhysicalData data = store.getData();
        String deviceName = data.getName();
        Logger.debug(logTag, "Connecting to " + deviceId);
        if (!TextUtils.isEmpty(deviceName)) {
            // currentMode is updated before the attempt so that onError and shouldCalibrate
            // compare against the mode actually requested.
            currentMode = desiredMode;
            com.bosch.phyd.sdk.ConnectionConfiguration config = new com.bosch.phyd.sdk.ConnectionConfiguration(currentMode, data.getCount(), deviceName);
            try {
                SdkContext.getInstance().getDeviceManager().connect(calibrationDevice, config, this);
            }catch (RuntimeException e) {
                e.printStackTrace();
                Logger.error(logTag, e.getMessage());
            }
        } else {
            Logger.error(logTag, "Cannot register with device tracking SDK");
        }
    }

    /**
     * Example: "aa:bb:cc:dd:ee:ff" has its colons removed and is uppercased to "TEP_AABBCCDDEEFF".
     * An address that is empty once the colons are removed throws IllegalArgumentException, and a
     * null address fails at replace.
     */
    private static String toTepDeviceId(String deviceAddress) {
        //AA:BB:CC:DD:EE:FF -> TEP_AABBCCDDEEFF
        deviceAddress = deviceAddress.replace(":", "");
        if (TextUtils.isEmpty(deviceAddress)) {
            throw new IllegalArgumentException("Empty mac address");
        }
        return "TEP_" + deviceAddress.toUpperCase();
    }

    static BoschTrackingHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private, so getInstance through the holder class is the only way to obtain the helper; the
     * base class starts with a null event callback until attachTrackingService sets one.
     */
    private BoschTrackingHelper() {
        super(null);
    }

    private boolean isConnecting() {
        return SdkContext.getInstance().getDeviceManager().isConnecting();
    }

    /**
     * Decides in priority order. While a firmware update runs, only the update's target device
     * passes. Otherwise a device passes if the discovery listener allows it, and failing that if
     * its id is in the stored tag set.
     */
    private boolean shouldConnectToDevice(String deviceId) {
        Logger.debug(logTag, "isShouldConnectToDevice " + deviceId);
        if (firmwareUpdateInProgress) {
            final boolean correct = deviceId.equals(firmwareUpdateAddress);
            Logger.debug(logTag, "mIsFirmwareUpdateInProgress; correct device: " + correct);
            return correct;
        }
        if (discoveryListener != null) {
            if (discoveryListener.isDeviceAllowed(deviceId)) {
                Logger.debug(logTag, "Device allowed");
                return true;
            } else {
                Logger.debug(logTag, "Device not allowed");
            }
        } else {
            Logger.debug(logTag, "Discovery listener null");
        }
        PhysicalDataStore.PhysicalData data = PhysicalDataStore.getInstance().getData();
        boolean result = data.getTags().contains(deviceId);
        Logger.debug(logTag, "isDeviceToTrack: " + result);
        return result;
    }

    /**
     * Narrower than shouldConnectToDevice: only the stored tags count, and with no tracking
     * service attached every device is rejected.
     */
    private boolean isTrackedDevice(String deviceId) {
        if (trackingService == null) {
            return false;
        }
        PhysicalDataStore.PhysicalData data = PhysicalDataStore.getInstance().getData();
        return data.getTags().contains(deviceId);
    }

    private static void clearDiscoveredDevices(){
        String mac = "";
        // Clears the tracking core timer with an empty mac string after a discovery timeout.
        TrackingCore.getInstance().stopTimer(mac);
    }

    /**
     * Runs on the executor 60 seconds after checkAvailableDevices found no devices; it acts only
     * if the helper is still idle, and hands the clean-up to postToHandler.
     */
    private void checkDiscoveryTimeout(){
        if(!isConnecting() && !isConnected()){
            Logger.warn(logTag, "No any devices discovered for 60 seconds.");
            postToHandler(() -> clearDiscoveredDevices());
        }
    }

    /**
     * Runs on the executor after the random delay set in onError. The conditions are checked again
     * because connection state may have changed while the task waited.
     */
    private void runScheduledReconnection() {
        Logger.debug(logTag, "Starting scheduled reconnection...");
        if (!running || isConnected() || isConnecting() || !shouldConnectToDevice(toTepDeviceId(deviceAddress))) {
            Logger.debug(logTag, "Scheduled reconnection canceled: running: " + running +
                    "; isConnected: " + isConnected() +
                    "; isConnecting: " + isConnecting() +
                    "; shouldConnect: " + shouldConnectToDevice(toTepDeviceId(deviceAddress)));
            return;
        }
        // the device should be connected but it's not
        DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
        // The device is looked up again by address, because the SDK may no longer list it after
        // the delay.
        com.bosch.phyd.sdk.CalibrationDevice calibrationDevice = deviceManager.getDevice(deviceAddress);
        if (calibrationDevice != null) {
            connectToDevice(calibrationDevice);
        } else {
            Logger.debug(logTag, "Cannot reconnect, device is not available anymore");
        }
    }

    private void sendDisconnectedEvent(final Date recordTime){
        sendEvent("disconnected", recordTime);
    }

    /**
     * Runs on the main thread through notifyConnectionFailure. Error types not listed below are
     * ignored.
     */
    private void handleConnectionError(final com.bosch.phyd.sdk.ConnectionErrorType code, final String deviceAddress, final String deviceId, final com.bosch.phyd.sdk.ConnectionError error) {
        switch (code) {
            case UNSUPPORTED_FIRMWARE:
                // Only in COMBINED mode, and only when no version label is stored yet, the fixed
                // "10.3" is recorded as label and reported; TrackingCore is notified in every
                // case.
                if (desiredMode == com.bosch.phyd.sdk.ProductType.COMBINED) {
                    PhysicalDataStore store = PhysicalDataStore.getInstance();
                    PhysicalDataStore.PhysicalData data = store.getData();
                    if (TextUtils.isEmpty(data.getLabel())) {
                        store.setLabel(UNSUPPORTED_FIRMWARE_VERSION);
                        sendFirmwareUpdateEvent(toTepDeviceId(deviceAddress), UNSUPPORTED_FIRMWARE_VERSION);
                    }
                }
                TrackingCore.getInstance().notifyFirmwareUnsupported(deviceId);
                break;
            case TIME_OUT_ERROR:
                // A notification is shown only when stopTimer returns false, a service exists for
                // the notification context, and no timeout notification was shown since the last
                // reset of timeoutNotified.
                boolean shouldShowNotification = !TrackingCore.getInstance().stopTimer(deviceId);
                if (shouldShowNotification && trackingService != null && timeoutNotified.compareAndSet(false, true)) {
                    NotificationHelper notificationHelper = new NotificationHelper(trackingService);
                    notificationHelper.showNotification(10005, notificationHelper.buildGeneralNotification("Device connection issue!", "Timeout error."));
                }
                break;
            case TEP_ERROR:
                // Of the SDK error type, only an invalid license key is reported; other status
                // codes are ignored.
                if (error.getErrorType() == StatusCode.LICENSE_KEY_NOT_VALID) {
                    TrackingCore.getInstance().notifyLicenseError(deviceId);
                }
        }
    }

    /**
     * Shared by onConnected (searching false) and onDeviceFound (searching true). The connection
     * is kept only if the helper is running, the mode matches desiredMode and the device is
     * wanted. A firmware update resumes first, the discovery listener is asked next, and otherwise
     * the device must be tracked; every other case shuts the connection down.
     */
    private void handleConnected(DeviceConnection connection, boolean searching) {
        // The mode comes from the live connection config, not from desiredMode, so a device that
        // came up in the other mode is detected below.
        currentMode = connection.getConnectionConfig().getProductType();
        String deviceId = toTepDeviceId(connection.getPeripheral().getAddress());
        FirmwareVersion firmwareVersion = connection.getFirmwareVersion();
        // Version text is "major.minor", e.g. 10.4; it is reported as a firmware update event when
        // TrackingUtils.isVersionNewer says the minimum "10.6" is newer than it.
        String formattedVersion = firmwareVersion.getMajor()+"."+firmwareVersion.getMinor();

        if (TrackingUtils.isVersionNewer(MINIMUM_SUPPORTED_SOFTWARE_VERSION, formattedVersion)) {
            sendFirmwareUpdateEvent(deviceId, formattedVersion);
        }
        Logger.debug(logTag, "Bosch connected" + (searching ? " (automatically):" : ":") + firmwareVersion.toString());
        Logger.debug(logTag, "Mode: "+currentMode.getDisplayName() + "; Desired: " + desiredMode.getDisplayName());
        PhysicalDataStore.getInstance().setLabel(formattedVersion);
        // The pending attempt is finished; from here on the address is taken from the live
        // connection.
        deviceAddress = null;
        timeoutNotified.set(false);
        if(!running){
            Logger.warn(logTag, "Connected after destroy");
            connection.shutdown();
        } else {
            if(currentMode != desiredMode){
                Logger.debug(logTag, "Connected in wrong mode.");
                // Closing here leads onConnectionClosed into its mode-mismatch branch, which sends
                // "disconnected" at once and, in DEVICE_MANAGEMENT mode, scans again.
                connection.shutdown();
            } else {
                if (firmwareUpdateInProgress) {
                    // reconnected during a firmware update: resume it
                    startFirmwareUpdate(firmwareUpdateAddress, firmwareUpdateSoftwareVersion, firmwareData, firmwareSignature);
                } else {
                    if(discoveryListener != null && discoveryListener.isDeviceAllowed(deviceId)){
                        discoveryListener.onDiscovered(deviceId);
                    } else {
                        if (!isTrackedDevice(deviceId)) {
                            Logger.debug(logTag, "This device should not be tracked.");
                            connection.shutdown();
                        } else {
                            trackingService.setTrackerUuid(deviceId);
                            sendEvent("bosch_connected");
                            connection.addMessageListener(this);
                            connection.setWatchdogListener(this);
                            // Errors the watchdog raised before this helper became its listener
                            // are replayed once through onErrors, unless the set is empty or
                            // contains NONE.
                            if(!connection.getWatchdogErrors().isEmpty() &&
                                    !connection.getWatchdogErrors().contains(com.bosch.phyd.sdk.ErrorFlag.NONE)) {
                                onErrors(connection, connection.getWatchdogErrors());
                            }
                            // Reconnected inside the pre-disconnect delay: the pending
                            // "disconnected" event is dropped.
                            if (preDisconnectTask != null) {
                                preDisconnectTask.cancel(true);
                                preDisconnectTask = null;
                            }
                            com.bosch.phyd.sdk.CalibrationState state = connection.getPeripheral().getCalibrationState();
                            // Driving events are forwarded only while this flag is true;
                            // onCalibrationChanged keeps it current afterwards.
                            calibrated = state == com.bosch.phyd.sdk.CalibrationState.CALIBRATED;
                            Logger.debug(logTag, "Bosch calibration status: " + (state != null ? state.name() : "null"));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCalibrationStarted(com.bosch.phyd.sdk.CalibrationDevice calibrationDevice) {
        // Resetting the flag lets the next timeout error show a notification again.
        timeoutNotified.set(false);
        Logger.debug(logTag, "Bosch device removed: " + toTepDeviceId(calibrationDevice.getAddress()));
        boolean isConnected = isConnected();
        boolean isConnecting = isConnecting();
        Logger.debug(logTag, "Connected: " + isConnected + "; Connecting: " + isConnecting);
    }

    /**
     * Called on SDK threads; the handling is posted to the main looper so that notifications and
     * TrackingCore calls run on the UI thread.
     */
    private void notifyConnectionFailure(final com.bosch.phyd.sdk.ConnectionError error, final String deviceAddress) {
        final com.bosch.phyd.sdk.ConnectionErrorType code = error.getReturnCode();
        Handler handler = new Handler(Looper.getMainLooper());
        final String deviceId = toTepDeviceId(deviceAddress);
        handler.post(() -> handleConnectionError(code, deviceAddress, deviceId, error));
    }

    @Override
    public void onCalibrationFailed(com.bosch.phyd.sdk.CalibrationDevice calibrationDevice, com.bosch.phyd.sdk.ConnectionError error) {
        // Failures of an automatic connection go to the same main-thread handling as failures
        // reported through onError.
        Logger.error(logTag,"Automatic connection failed. Code: "+error.getErrorType().name()+", type: "+error.getReturnCode().name());
        notifyConnectionFailure(error, calibrationDevice.getAddress());
    }

    /**
     * Builds a "firmware_update" time point for the device whose payload is {"device_info":
     * {"software_version", "type", "hardware_version"}}. If JSON building fails, the point is
     * still submitted without additional data.
     */
    private void sendFirmwareUpdateEvent(String deviceId, String softwareVersion) {
        TimePoint timePoint = new TimePoint("firmware_update");
        timePoint.setTrackerUuid(deviceId);
        try {
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("software_version", softwareVersion);
            deviceInfo.put("type", "BOSCH");
            deviceInfo.put("hardware_version", "TEP120");
            JSONObject additionalData = new JSONObject();
            additionalData.put("device_info", deviceInfo);
            timePoint.setAdditionalData(additionalData.toString());
        } catch (JSONException e) {
            Logger.error(logTag, e.getMessage());
        }
        PacketsDispatcher.getInstance().submitPoint(timePoint);
    }

    @Override
    public void onDeviceFound(DeviceConnection connection){
        handleConnected(connection, true);
    }

    /**
     * Status messages are only logged, whatever the calibration state.
     */
    @Override
    public void onStatus(OfflineEventMessage message) {
        if (message != null) {
            Logger.debug(logTag, message.getEventType() +
                    " Heaviness: " + message.getEventValue() +
                    "; Calibrated: " + calibrated);
        } else {
            Logger.debug(logTag, "Null driving event message, calibrated: " + calibrated);
        }
    }

    @Override
    public void onConnected(DeviceConnection connection){
        handleConnected(connection, false);
    }

    @Override
    public void onDiagnostic(com.bosch.phyd.sdk.DiagnosticInfo diagnosticInfo) {
        Logger.error(logTag, "SDK reached an unrecoverable error: " + diagnosticInfo.getProperties());
    }

    /**
     * Reports failures only when running, the last attempted device is still wanted, and the mode
     * matches; it then retries after 2000 to 3999 ms. For example, Math.random() of 0.37 gives
     * 2000 + 740 = 2740 ms.
     */
    @Override
    public void onError(com.bosch.phyd.sdk.ConnectionError error) {
        Logger.error(logTag, "Connection failed. Code: " + error.getErrorType().name()+", type: "+error.getReturnCode().name());
        if(!running){
            Logger.warn(logTag, "Connection failed after destroy");
            return;
        }

        final String deviceId = toTepDeviceId(deviceAddress);
        if(!shouldConnectToDevice(deviceId)){
            Logger.debug(logTag, "Device should not be connected anymore");
            return;
        }

        // A failure in the wrong mode is an expected result of a mode switch, so no user-facing
        // error handling runs.
        if (currentMode == desiredMode) {
            notifyConnectionFailure(error, deviceAddress);
        }

        int reconnectionTime = 2000 + (int)(2000 * Math.random());
        Logger.debug(logTag, "Scheduling reconnection in " + reconnectionTime + " millis");

        DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
        com.bosch.phyd.sdk.CalibrationDevice bosch = deviceManager.getDevice(deviceAddress);
        if (bosch != null) {
            if (reconnectTask != null) {
                // A task that is not done and whose delay is zero or less is already executing; it
                // is left alone instead of stacking another attempt. A waiting task is cancelled
                // and replaced, so only one retry is ever pending.
                if (!reconnectTask.isDone() && reconnectTask.getDelay(TimeUnit.MILLISECONDS) <= 0) {
                    Logger.debug(logTag, "Not rescheduled: task already running " + reconnectTask.getDelay(TimeUnit.MILLISECONDS));
                    return;
                }
                Logger.debug(logTag, "Cancelled: " + reconnectTask.cancel(true));
            }
            reconnectTask = executor.schedule(() -> runScheduledReconnection(), reconnectionTime, TimeUnit.MILLISECONDS);
        } else {
            Logger.debug(logTag, "The device is not presented in device manager anymore: " + deviceAddress);
        }
    }

    @Override
    public boolean shouldCalibrate(com.bosch.phyd.sdk.CalibrationDevice calibrationDevice) {
        String deviceId = toTepDeviceId(calibrationDevice.getAddress());
        boolean isServiceOk = running && !isConnected() && !isConnecting();
        boolean isModeOk = currentMode == desiredMode;
        boolean isDeviceOk = firmwareUpdateInProgress?
                deviceId.equals(firmwareUpdateAddress) :
                isTrackedDevice(deviceId);
        Logger.debug(logTag, "isServiceOk: " + isServiceOk + "; isDeviceOk: " + isDeviceOk + "; isModeOk: " + isModeOk);
        if (!isDeviceOk || !isModeOk) {
            SdkContext.getInstance().getDeviceManager().forgetKnownDevice(calibrationDevice.getAddress());
            checkAvailableDevices();
        }
        return isServiceOk
                && isDeviceOk
                && isModeOk;
    }

    @Override
    public void onDrivingEvent(com.bosch.phyd.sdk.DrivingEventMessage drivingEventMessage) {
        JSONObject data;
        if(drivingEventMessage != null) {
            if (calibrated) {
                String eventType = null;
                switch (drivingEventMessage.getEventType()) {
                    case START:
                        eventType = "bosch_start";
                        break;
                    case STOP:
                        eventType = "bosch_stop";
                        break;
                    case ACCELERATION:
                        eventType = "bosch_acceleration";
                        break;
                    case BRAKING:
                        eventType = "bosch_braking";
                        break;
                    case LATERAL_LEFT:
                        eventType = "bosch_turn_left";
                        break;
                    case LATERAL_RIGHT:
                        eventType = "bosch_turn_right";
                        break;
                    default:
                        break;
                }
                if (eventType != null) {
                    data = new JSONObject();
                    try {
                        data.put("bosch_value", drivingEventMessage.getHeaviness());
                    } catch (JSONException e) {
                        Logger.warn(logTag, eventType + " data packing error");
                        e.printStackTrace();
                    }
                    // If the put failed, the event is still sent with the empty object "{}".
                    sendEvent(eventType, data.toString());
                } else {
                    Logger.warn(logTag, " Null event: " + drivingEventMessage.getEventType());
                }
            } else {
                Logger.debug(logTag, drivingEventMessage.getEventType() +
                        " Heaviness: " + drivingEventMessage.getHeaviness() +
                        "; Calibrated: " + calibrated);
            }
        } else {
            Logger.debug(logTag, "Null driving event message, calibrated: " + calibrated);
        }
    }

    @Override
    public void onErrors(DeviceConnection deviceConnection, EnumSet<com.bosch.phyd.sdk.ErrorFlag> enumSet) {
        if(!deviceConnection.getWatchdogErrors().isEmpty() &&
                !deviceConnection.getWatchdogErrors().contains(com.bosch.phyd.sdk.ErrorFlag.NONE)) {
            StringBuilder errors = new StringBuilder();
            if(enumSet.contains(com.bosch.phyd.sdk.ErrorFlag.ERROR_IN_ACCELERATION_MODULE)) {
                errors.append("Acceleration*");
            }
            if(enumSet.contains(com.bosch.phyd.sdk.ErrorFlag.ERROR_IN_BLUETOOTH)) {
                errors.append("Bluetooth*");
            }
            if(enumSet.contains(com.bosch.phyd.sdk.ErrorFlag.ERROR_IN_EEPROM)) {
                errors.append("EeProm*");
            }
            if(enumSet.contains(com.bosch.phyd.sdk.ErrorFlag.ERROR_IN_G_SENSOR)) {
                errors.append("G-sensor*");
            }
            String errorText = errors.toString().replace("*", " & ");
            if(errorText.endsWith(" & ")) {
                errorText = errorText.substring(0, errorText.length()-3);
            }
            Logger.error(logTag, "TEP indicated hardware error: " + errorText);
        }
    }

    /**
     * Does nothing while already running. A new executor is needed after destroy, because
     * shutdownNow leaves the old one unusable. The SDK is initialized only once per process, but
     * the listeners are registered on every init.
     */
    void init(Context context) {
        if (!running) {
            Logger.debug(logTag, "Init Bosch Helper");
            running = true;

            PhysicalDataStore physicalDataStore = PhysicalDataStore.getInstance();
            PhysicalDataStore.PhysicalData physicalData = physicalDataStore.getData();
            // The stored limit is read once here, so later changes take effect only after destroy
            // followed by init.
            preDisconnectDelaySeconds = physicalData.getLimit();

            if(executor == null || executor.isShutdown()){
                executor = new ScheduledThreadPoolExecutor(1);
            }
            if (!SdkContext.isInitialized()) {
                Logger.debug(logTag, "Init Bosch SDK");
                SdkConfiguration sdkConfiguration = new SdkConfiguration(context.getApplicationContext(), false);
                SdkContext.initialize(sdkConfiguration);
            }

            DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
            deviceManager.setDeviceManagerListener(this);
            deviceManager.addInconsistentStateListener(this);

            // Connects right away to a wanted device that is already available, or schedules the
            // discovery timeout.
            checkAvailableDevices();
        }
    }

    /**
     * Delivers a result that arrived while no listener was attached, then clears it, so isBusy
     * becomes false and the result is not delivered twice.
     */
    void setFirmwareUpdateListener(BoschFirmwareUpdateListener firmwareUpdateListener) {
        this.firmwareUpdateListener = firmwareUpdateListener;
        if (firmwareUpdateError != null) {
            if (firmwareUpdateError.equals(STR_SOFTWARE_HAS_ISSUES)) {
                firmwareUpdateListener.onUpdateSuccess();
            } else {
                firmwareUpdateListener.onUpdateFailed(firmwareUpdateError);
            }
            firmwareUpdateError = null;
        }
    }

    @Override
    void destroy() {
        super.destroy();
        running = false;
        timeoutNotified.set(false);
        trackingService = null;
        if (preDisconnectTask != null) {
            preDisconnectTask.cancel(true);
            preDisconnectTask = null;
        }

        if(discoveryTask != null){
            discoveryTask.cancel(true);
            discoveryTask = null;
        }

        if(reconnectTask != null){
            reconnectTask.cancel(true);
            reconnectTask = null;
        }

        executor.shutdownNow();

        DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
        DeviceConnection connection = deviceManager.getCurrentConnection();
        if (connection != null) {
            Logger.warn(logTag, "Removing connection");
            // Listeners are detached before shutdown so the closing connection sends no further
            // messages to this helper.
            connection.removeMessageListener(this);
            connection.setWatchdogListener(null);
            connection.shutdown();
        } else {
            Logger.warn(logTag, "No connection to remove");
        }
        deviceManager.setDeviceManagerListener(null);
    }

    @Override
    public void onCalibrationFinished(final com.bosch.phyd.sdk.CalibrationDevice calibrationDevice ) {
        String address = calibrationDevice.getAddress();
        String deviceId = toTepDeviceId(address);
        Logger.debug(logTag, "Bosch discovered: " + deviceId + "; " + calibrationDevice.getName());

        if (discoveryTask != null) {
            //device discovered, cancel discovery timeout
            discoveryTask.cancel(true);
            discoveryTask = null;
        }

        if(!isConnecting() && !isConnected() && shouldConnectToDevice(deviceId)){
            connectToDevice(calibrationDevice);
        }
    }

    /**
     * Ignored while a firmware update runs, which is why startFirmwareUpdate calls it before
     * setting firmwareUpdateInProgress. A connection in the other mode is forgotten and shut down
     * so it can come back in the new mode; with no connection or attempt, a scan starts.
     */
    void setManagementEnabled(boolean enabled) {
        if (!firmwareUpdateInProgress) {
            Logger.debug(logTag, "Management enabled: " + enabled);
            desiredMode = enabled ? com.bosch.phyd.sdk.ProductType.DEVICE_MANAGEMENT : com.bosch.phyd.sdk.ProductType.COMBINED;

            if (isConnected()) {
                DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
                DeviceConnection connection = deviceManager.getCurrentConnection();
                if (connection.getConnectionConfig().getProductType() != desiredMode) {
                    String deviceAddress = connection.getPeripheral().getAddress();
                    deviceManager.forgetKnownDevice(deviceAddress);
                    connection.shutdown();
                }
            } else {
                if (!isConnecting()) {
                    checkAvailableDevices();
                }
            }
        } else {
            Logger.debug(logTag, "Management enabled: " + enabled + "; fail, firmware update in progress");
        }
    }

    @Override
    public void onCalibrationChanged(com.bosch.phyd.sdk.CalibrationState calibrationState) {
        // A null state counts as not calibrated and is logged, but no calibration event is sent
        // for it.
        calibrated = calibrationState == com.bosch.phyd.sdk.CalibrationState.CALIBRATED;
        Logger.debug(logTag, "Bosch calibration status changed: " + (calibrationState != null ? calibrationState.name() : "null"));
        if(calibrationState != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("bosch_calibration_status", calibrationState.name());
            } catch (JSONException e) {
                Logger.warn(logTag, "Calibration data packing error");
                e.printStackTrace();
            }
            sendEvent("bosch_calibration", data.toString());
        }
    }

    /**
     * Only the CONNECTED state counts; a connection that exists in any other state returns false.
     */
    boolean isConnected() {
        DeviceConnection connection = SdkContext.getInstance().getDeviceManager().getCurrentConnection();
        if(connection != null) {
            Logger.debug(logTag, "isConnected(): connection not null, state: " + connection.getState().name());
        } else {
            Logger.debug(logTag, "isConnected(): connection null");
        }
        return connection != null && connection.getState() == ConnectionState.CONNECTED;
    }

    boolean isBusy() {
        // True during an update and while an update result is still waiting for a listener.
        return firmwareUpdateInProgress || firmwareUpdateError != null;
    }

    boolean isRunning(){
        return running;
    }

    /**
     * The service becomes the event callback, and isTrackedDevice only accepts devices while it is
     * attached.
     */
    void attachTrackingService(TrackingService service) {
        this.trackingService = service;
        setEventCallback(service);
    }

    @Override
    public void onCrash(com.bosch.phyd.sdk.CrashMessage crashMessage) {
        JSONObject data = new JSONObject();
        try {
            // The crash index is written under both "bosch_value" and "bosch_crash_index".
            data.put("bosch_value", crashMessage.getCrashIndex());
            data.put("bosch_crash_index", crashMessage.getCrashIndex());
            data.put("bosch_crash_status", crashMessage.getCrashStatus().getValue());
            data.put("bosch_crash_event_id", crashMessage.getEventId());
            data.put("bosch_crash_message_number", crashMessage.getNumberInEvent());
        } catch (JSONException e) {
            Logger.warn(logTag, "Crash data packing error");
            e.printStackTrace();
        }
        sendEvent("bosch_crash_event", data.toString());
    }

    /**
     * The first call records the target and data and switches to DEVICE_MANAGEMENT, which drops a
     * connection in the other mode. handleConnected then calls this again after the reconnect;
     * that call skips the recording step and starts the transfer once a management-mode connection
     * exists.
     */
    void startFirmwareUpdate(final String address, final String softwareVersion, final byte[] data, final byte[] signature) {
        Logger.debug(logTag, "Start fw update");
        if (!firmwareUpdateInProgress) {
            firmwareUpdateAddress = address;
            firmwareUpdateSoftwareVersion = softwareVersion;
            firmwareData = data;
            firmwareSignature = signature;
            // Must come before the flag is set, because setManagementEnabled does nothing while an
            // update is in progress.
            setManagementEnabled(true);
            firmwareUpdateInProgress = true;
            firmwareUpdateError = null;
        }

        if (data == null || signature == null) {
            String message = "No partition data";
            Logger.warn(logTag, message);
            // The flag is cleared before setManagementEnabled(false) for the same reason, so the
            // switch back to COMBINED takes effect.
            firmwareUpdateAddress = null;
            firmwareUpdateInProgress = false;
            setManagementEnabled(false);
            return;
        }

        DeviceConnection connection = SdkContext.getInstance().getDeviceManager().getCurrentConnection();
        // Without a management-mode connection nothing is sent now; the transfer starts when
        // handleConnected sees the device reconnect.
        if (connection == null || connection.getConnectionConfig().getProductType() != com.bosch.phyd.sdk.ProductType.DEVICE_MANAGEMENT) {
            return;
        } else {
            Logger.debug(logTag, "Connection ok, starting fw update");
        }

        connection.updateFirmware(data, signature, new com.bosch.phyd.sdk.DeviceEventListener(){
            @Override
            public void onMeasurement(final com.bosch.phyd.sdk.FirmwareUpdate firmwareUpdate, final double progress, final com.bosch.phyd.sdk.Partition partition){
                if (firmwareUpdateListener != null) {
                    // Progress is a fraction; 100% is held back for success. For example, 0.996
                    // rounds to 100 and is reported as 99.
                    int progressPercents = (int)Math.round(progress * 100);
                    if (progressPercents >= 100) {
                        progressPercents = 99;
                    }
                    firmwareUpdateListener.onProgress(progressPercents);
                }
            }

            @Override
            public void onUpdateStarted(final com.bosch.phyd.sdk.FirmwareUpdate firmwareUpdate) {
                // This callback completes the update: the pending state and data are cleared, the
                // new version is stored as label and reported, and desiredMode returns to
                // COMBINED.
                firmwareUpdateInProgress = false;
                if (firmwareUpdateListener != null) {
                    firmwareUpdateListener.onUpdateSuccess();
                } else {
                    firmwareUpdateError = STR_SOFTWARE_HAS_ISSUES;
                }
                firmwareData = null;
                firmwareSignature = null;
                PhysicalDataStore.getInstance().setLabel(firmwareUpdateSoftwareVersion);
                sendFirmwareUpdateEvent(toTepDeviceId(firmwareUpdate.getConnection().getPeripheral().getAddress()), firmwareUpdateSoftwareVersion);
                // Only desiredMode is set, without shutting the connection down as
                // setManagementEnabled would; the next connection picks up COMBINED.
                desiredMode = com.bosch.phyd.sdk.ProductType.COMBINED;
                Logger.info(logTag, "Firmware updated");
            }

            @Override
            public void onUpdateAvailable(final com.bosch.phyd.sdk.FirmwareUpdate firmwareUpdate, final com.bosch.phyd.sdk.Partition partition, final ReturnCode code) {
                // The return code's text becomes the failure message, with a generic message when
                // it is empty; it is stored for a later listener if none is attached.
                String message = code.toString();
                if (TextUtils.isEmpty(message)) {
                    message = "Unknown firmware update error.";
                }
                firmwareUpdateInProgress = false;
                if (firmwareUpdateListener != null) {
                    firmwareUpdateListener.onUpdateFailed(message);
                } else {
                    firmwareUpdateError = message;
                }
                firmwareData = null;
                firmwareSignature = null;
                Logger.error(logTag, message);
            }

            @Override
            public void onSettingsChanged(final com.bosch.phyd.sdk.FirmwareUpdate firmwareUpdate, final com.bosch.phyd.sdk.Partition partition){

            }

            @Override
            public void onStateChanged(final com.bosch.phyd.sdk.FirmwareUpdate firmwareUpdate, final com.bosch.phyd.sdk.Partition partition){

            }
        });

    }

    /**
     * Null when there is no connection or no peripheral; otherwise the TEP_ form of the connected
     * address.
     */
    String getCurrentDeviceId() {
        String deviceId = null;
        DeviceConnection connection = SdkContext.getInstance().getDeviceManager().getCurrentConnection();
        if (connection != null) {
            com.bosch.phyd.sdk.CalibrationDevice calibrated = connection.getPeripheral();
            if (calibrated != null) {
                String address = calibrated.getAddress();
                deviceId = toTepDeviceId(address);
            }
        }
        return deviceId;
    }

    /**
     * Null when there is no connection or no version; otherwise "major.minor", the same form used
     * for the stored label.
     */
    String getCurrentFirmwareVersion() {
        String fw = null;
        DeviceConnection connection = SdkContext.getInstance().getDeviceManager().getCurrentConnection();
        if (connection != null) {
            FirmwareVersion firmwareVersion = connection.getFirmwareVersion();
            if (firmwareVersion != null) {
                fw = firmwareVersion.getMajor() + "." + firmwareVersion.getMinor();
            }
        }
        return fw;
    }

    String getFirmwareUpdateAddress() {
        return firmwareUpdateAddress;
    }

    @Override
    public void onConnectionClosed() {
        Logger.debug(logTag, "Bosch disconnected");
        timeoutNotified.set(false);
        if(!running){
            Logger.warn(logTag, "Connection closed after destroy");
            return;
        }
        final Date recordTime = new Date();
        if(currentMode == desiredMode) {
            sendEvent("pre_disconnected", recordTime);
            preDisconnectTask = executor.schedule(
                    () -> sendDisconnectedEvent(recordTime),
                    preDisconnectDelaySeconds, TimeUnit.SECONDS);
        } else {
            sendEvent("disconnected", recordTime);
            if (desiredMode == com.bosch.phyd.sdk.ProductType.DEVICE_MANAGEMENT) {
                // The device was dropped in order to switch into management mode, so a scan starts
                // to reconnect in that mode.
                checkAvailableDevices();
            }
        }
    }

    /**
     * Reconciles SDK state with the stored tag set. Known devices that are not tagged are
     * forgotten. When idle, the first available wanted device is connected. When connected, an
     * untracked device is shut down. Returns early if a reconnect task is executing; a waiting one
     * is cancelled.
     */
    void checkAvailableDevices(){
        if(reconnectTask != null){
            if (!reconnectTask.isDone() && reconnectTask.getDelay(TimeUnit.MILLISECONDS) <= 0) {
                Logger.debug(logTag, "Cancel device check: reconnection task is running: " +
                        reconnectTask.getDelay(TimeUnit.MILLISECONDS));
                return;
            } else {
                Logger.debug(logTag, "checkAvailableDevices, cancel reconnection task: " +
                        reconnectTask.getDelay(TimeUnit.MILLISECONDS));
                reconnectTask.cancel(true);
            }
        }

        boolean isConnected = isConnected();
        boolean isConnecting = isConnecting();
        Logger.debug(logTag, "checkAvailableDevices; connected: " + isConnected + "; connecting: " + isConnecting);

        DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
        List<KnownDevice> knownDevices = deviceManager.getKnownDevices();
        String devices = "";
        for(KnownDevice device: knownDevices) {
            devices += toTepDeviceId(device.getMacAddress()) + "; ";
        }
        Logger.debug(logTag, "Known devices: " + devices);

        // Only the stored tags decide which known devices are kept; devices allowed only by the
        // discovery listener are forgotten here as well.
        Set<String> deviceIdsToConnect = PhysicalDataStore.getInstance().getData().getTags();
        Logger.debug(logTag, "DeviceIdsToConnect: " + deviceIdsToConnect.toString());
        for(KnownDevice knownDevice: knownDevices) {
            String address = knownDevice.getMacAddress();
            String deviceId = toTepDeviceId(address);
            if(!deviceIdsToConnect.contains(deviceId)) {
                Logger.debug(logTag, "forget device: " + deviceId);
                deviceManager.forgetKnownDevice(address);
            }
        }

        List<com.bosch.phyd.sdk.CalibrationDevice> devicesAround = deviceManager.getAvailableDevices();
        String listTEP = "";
        for (com.bosch.phyd.sdk.CalibrationDevice calibrationDevice : devicesAround) {
            listTEP += toTepDeviceId(calibrationDevice.getAddress())+"; ";
        }
        Logger.debug(logTag, "Available devices: "+listTEP);

        if (!isConnecting && !isConnected) {
            Logger.debug(logTag, "Checking available devices; mDiscoveryListener == null: " + (discoveryListener == null));
            // connect to the first allowed device; with none around, report a discovery timeout after 60 seconds
            if (devicesAround.size() > 0) {
                for (com.bosch.phyd.sdk.CalibrationDevice calibrationDevice : devicesAround) {
                    String address = calibrationDevice.getAddress();
                    String deviceId = toTepDeviceId(address);
                    if (shouldConnectToDevice(deviceId)) {
                        Logger.debug(logTag, "Available device " + deviceId + " should be connected");
                        connectToDevice(calibrationDevice);
                        return;
                    } else {
                        Logger.debug(logTag, "Available device " + deviceId + " should not be connected");
                    }
                }
            } else {
                // The timeout is scheduled only when no device at all is around and a discovery
                // listener exists, and it replaces any earlier timeout. Devices that are around
                // but not wanted schedule nothing.
                if (discoveryListener != null) {
                    if (discoveryTask != null) {
                        discoveryTask.cancel(true);
                    }
                    discoveryTask = executor.schedule(() -> checkDiscoveryTimeout(),
                            60, TimeUnit.SECONDS);
                }
            }
        } else {
            if (isConnected) {
                Logger.debug(logTag, "Connected, checking device");
                DeviceConnection connection = deviceManager.getCurrentConnection();
                String address = connection.getPeripheral().getAddress();
                String deviceId = toTepDeviceId(address);
                // With no tracking service attached, isTrackedDevice is false, so any current
                // connection is shut down here.
                if (!isTrackedDevice(deviceId)) {
                    Logger.debug(logTag, "Connected to wrong device: " + deviceId);
                    connection.shutdown();
                } else {
                    Logger.debug(logTag, "Connected to correct device: " + deviceId);
                }
            }
        }
    }

    @Override
    public void registerDiscoveryListener(BTDeviceDiscoveryListener discoveryListener) {
        Logger.debug(logTag, "registerDiscoveryListener");
        this.discoveryListener = discoveryListener;
        if (isConnected()) {
            DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
            DeviceConnection connection = deviceManager.getCurrentConnection();
            String deviceId = toTepDeviceId(connection.getPeripheral().getAddress());
            if (this.discoveryListener.isDeviceAllowed(deviceId)) {
                this.discoveryListener.onDiscovered(deviceId);
            } else {
                connection.shutdown();
            }
        } else {
            checkAvailableDevices();
        }
    }

    @Override
    public void unregisterDiscoveryListener() {
        Logger.debug(logTag, "unregisterDiscoveryListener");
        discoveryListener = null;
        if (isConnected()) {
            DeviceManagerAbstract deviceManager = SdkContext.getInstance().getDeviceManager();
            DeviceConnection connection = deviceManager.getCurrentConnection();
            com.bosch.phyd.sdk.CalibrationDevice device = connection.getPeripheral();
            String deviceId = toTepDeviceId(device.getAddress());
            if (!isTrackedDevice(deviceId) && desiredMode == com.bosch.phyd.sdk.ProductType.COMBINED) {
                deviceManager.forgetKnownDevice(device.getAddress());
                if (isConnected()) {
                    connection.shutdown();
                }
            }
        }
        if (discoveryTask != null) {
            discoveryTask.cancel(true);
            discoveryTask = null;
        }

        if (trackingService == null && desiredMode == com.bosch.phyd.sdk.ProductType.COMBINED) {
            destroy();
        }
    }

    /**
     * The JVM creates the instance on the first getInstance call, under its class-initialization
     * locking, so exactly one helper exists.
     */
    private static class SingletonHolder {
        private static final BoschTrackingHelper INSTANCE = new BoschTrackingHelper();

        static BoschTrackingHelper getInstance(){
            return INSTANCE;
        }
    }
}
