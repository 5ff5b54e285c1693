package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * <p/>
 * Manages all found devices via scanning for peripherals, establishing connection with the device and notifying the application about any new
 * found devices. Device Manager also handles the timeout of devices (keeping a device in the list based on last seen timestamp)
 */
public abstract class  DeviceManagerAbstract {

    /**
     * Name of the broadcast that announces a change to the known-device list.
     */
    public String INTENT_FILTER_BROADCAST_KNOWN_DEVICES_UPDATED = "KnownDevicesHaveBeenUpdated";

    /**
     * Associates MAC addresses with the {@link CalibrationDevice} of respective peripheral. The values are of {@link CalibrationDevice} type and
     * are used to keep track of found devices.
     */
    private HashMap<String, CalibrationDevice> mAvailableDevices = new LinkedHashMap<>();
    /**
     * Known devices keyed by MAC address. The map is loaded in the constructor and written back
     * through saveKnownDevices after every change. LinkedHashMap keeps insertion order for
     * getKnownDevices and for the saved list.
     */
    private HashMap<String, KnownDevice> mKnownDevices = new LinkedHashMap<>();

    /**
     * Currently active connection.
     */
    DeviceConnection mCurrentConnection;
    SdkContext mSdkContext;

    /**
     * Non-null exactly while a connection attempt is pending. isConnecting and
     * getCurrentConnection both depend on this field, so it must be cleared once the listeners
     * have their result.
     */
    private ConnectionListener[] mConnectionEstablishmentListeners;
    private Adapter mAdapter;
    private CalibrationDeviceListener mDeviceManagerListener;
    private PreferencesStore mPreferences;
    Logger mLog;

    /**
     * Retries of the current attempt. Reset on success, abort, cancel, and every time the adapter
     * is seen enabled.
     */
    private int mConnectionRetries = 0;
    /**
     * Last adapter state handled by bluetoothAvailabilityChanged, so repeated calls while it stays
     * disabled return early.
     */
    private boolean mCurrentAvailability;
    private SimpleDateFormat mDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private List<DiagnosticCallback> mInconsistentStateListeners;

    /**
     * Callback used to receive all peripherals in range.
     */
    private Adapter.PeripheralScanListener mLeScanCallback = new Adapter.PeripheralScanListener() {
        @Override
        public void onPeripheralFound(final BleDevice peripheral) {
            // Once mCurrentAvailability is false, the availability handler returns at once, so
            // this log and the teardown run only for the first sighting after the adapter turns
            // off.
            if (!mAdapter.isEnabled()) {
                if (mCurrentAvailability) { mLog.log("Found some peripheral, but adapter is disabled."); }
                bluetoothAvailabilityChanged();
                return;
            }
            if (peripheral == null) {
                mLog.log("Found null peripheral.");
                return;
            }
            // A repeat sighting within 2000 ms of the stored timestamp is dropped without
            // refreshing it. At 1500 ms the sighting is ignored; at 2500 ms the timestamp moves to
            // now and the auto-connect check runs. The timestamp therefore advances at most about
            // every 2 s.
            if (mAvailableDevices.containsKey(peripheral.getAddress())) {
                final Date now = new Date();
                final Date knownDeviceLastSeen = mAvailableDevices.get(peripheral.getAddress()).getTimestamp();
                long timeDiff = now.getTime() - knownDeviceLastSeen.getTime();
                if (timeDiff <= 2000L) {
                    return;
                }
                mAvailableDevices.get(peripheral.getAddress()).setTimestamp(now);
            } else {
                registerPeripheral(peripheral);
                mLog.log(Logger.timestamp() + " - Found a peripheral " + peripheral.getName() + ": " + peripheral.getAddress());
            }
            // if we are not already connecting or have active connections
            if (!isConnecting() && getCurrentConnection() == null) {
                // only known devices are connected automatically
                if (mKnownDevices.containsKey(peripheral.getAddress())) {
                    final ConnectionConfiguration conf = getLastConfiguration();
                    if (conf == null) { // for some reason, we do not have last saved configuration, ignore as we shouldn't connect
                        mLog.log(
                                "Though we should be connecting to " + peripheral.getAddress() + ", we are not as we do nto have last " +
                                        "configuration");
                        return;
                    }
                    // The peripheral is already in mAvailableDevices by now, so this returns the
                    // existing instance and sends no second notification.
                    final CalibrationDevice device = registerPeripheral(peripheral);
                    // With no listener the device is ignored. Automatic connection needs
                    // shouldCalibrate to approve it.
                    boolean shouldIgnore = true;
                    if (mDeviceManagerListener != null) {
                        shouldIgnore = !mDeviceManagerListener.shouldCalibrate(device);
                    }
                    if (!shouldIgnore) {
                        mLog.log("Will attempt automatic connection to " + peripheral.getName());
                        // A RuntimeException from setBeacon or connect is only logged, so one
                        // failing device does not break the scan callback.
                        try {
                            conf.setBeacon(mKnownDevices.get(peripheral.getAddress()).getBeaconValues());
                            connect(device, conf, getAutomaticConnectionListener(device));
                        } catch (RuntimeException e) {
                            mLog.log(e.getMessage());
                        }
                    }
                }
            }
        }
    };

    /**
     * Callback used to notify the Device Manager about Bluetooth becoming available and unavailable
     */
    private Adapter.AvailabilityCallback mBlAvailabilityCallback = new Adapter.AvailabilityCallback() {

        @Override
        public void onAvailabilityChanged() {
            bluetoothAvailabilityChanged();
        }
    };

    /**
     * Listener for connections started from scan results. It is created only after
     * mDeviceManagerListener approved the device. A beacon-values error removes the device from
     * the known devices and saves and broadcasts the change, so it is not reconnected
     * automatically until a later successful connection adds it back.
     */
    private ConnectionListener getAutomaticConnectionListener(final CalibrationDevice device) {
        return new ConnectionListener() {
            @Override
            public void onConnected(final DeviceConnection connection) {
                mLog.log("Did automatically connect to " + connection.getPeripheral().getName());
                // finalizeConnection has already checked that connection equals mCurrentConnection
                // before this runs.
                mDeviceManagerListener.onDeviceFound(mCurrentConnection);
            }

            @Override
            public void onError(final ConnectionError error) {
                mLog.log("Failed to automatically connect to " + device.getName());
                mLog.log("\tError Type: " + error.getReturnCode());
                mLog.log("\tError Code: " + error.getErrorType());
                if (error.getReturnCode() == ConnectionErrorType.BEACON_VALUES_ERROR) {
                    mKnownDevices.remove(device.getAddress());
                    try {
                        saveKnownDevices();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mLog.log("Could not save KnownDevices due to: " + e.getMessage());
                    }
                    sendKnownDevicesUpdatedBroadcast();
                }
                mDeviceManagerListener.onCalibrationFailed(device, error);
            }
        };
    }

    /**
     * Any load failure yields null. The scan callback treats null as "do not connect
     * automatically".
     */
    private ConnectionConfiguration getLastConfiguration() {
        try {
            return mPreferences.loadLastConnection();
        } catch (Exception e) {
            e.printStackTrace();
            mLog.log("Could not get last Configuration due to: " + e.getMessage());
        }
        return null;
    }

    /**
     * The availability callback is registered before the adapter state is read. If known devices
     * fail to load, construction still completes with whatever entries were added. Scanning starts
     * only when bluetoothAvailabilityChanged runs on the manager tied to the SdkContext.
     */
    DeviceManagerAbstract(final SdkContext sdkContext) {
        mSdkContext = sdkContext;
        mAdapter = mSdkContext.getBluetoothAdapter();
        mAdapter.setBlAvailabilityCallback(mBlAvailabilityCallback);
        mPreferences = mSdkContext.getConfig();
        mLog = mSdkContext.getLogger();
        mCurrentAvailability = mAdapter.isEnabled();
        try {
            List<KnownDevice> knownDeviceList = mPreferences.loadKnownDevices();
            for (KnownDevice knownDevice : knownDeviceList) {
                mKnownDevices.put(knownDevice.getMacAddress(), knownDevice);
            }
        }catch (Exception e) {
            e.printStackTrace();
            mLog.log("Could not initialize KnownDevices due to: " + e.getMessage());
        }

        mInconsistentStateListeners = new ArrayList<>();
        mLog.log(Logger.timestamp() + " Device Manager initialized");
    }

    /**
     * Runs when GATT reports a disconnect, and on newer API levels after Bluetooth turns off. A
     * pending attempt gets TIME_OUT_ERROR; otherwise the message listeners of the established
     * connection get onConnectionClosed, never both. The final availability call restarts scanning
     * while the adapter is enabled.
     */
    private void cleanUpConnection(final GattConnection gatt,final CalibrationDevice device) {
        if (mCurrentConnection != null) {
            mCurrentConnection.closeConnection();
            mLog.log("Closing gatt on " + mCurrentConnection.getPeripheral().getName());
            gatt.close();
        } else if (mConnectionEstablishmentListeners != null) {
            mLog.log("Closing gatt on " + device.getName());
            gatt.close();
        }
        if (mConnectionEstablishmentListeners != null) {
            disconnectEstablishmentListeners(new ConnectionError(ConnectionErrorType.TIME_OUT_ERROR));
        } else if (mCurrentConnection != null && mCurrentConnection.getMessageListeners() != null) {
            for (MessageListener listener : mCurrentConnection.getMessageListeners()) {
                listener.onConnectionClosed();
            }
        }

        mCurrentConnection = null;
        mConnectionEstablishmentListeners = null;

        mLog.log("Disconnected from device " + device.getName());
        bluetoothAvailabilityChanged();
    }

    /**
     * Compares by instance identity, not by address.
     */
    private boolean isDeviceUpdating(final CalibrationDevice device) {
        final FirmwareUpdate firmwareUpdateRunner = mSdkContext.getFirmwareUpdate();
        return firmwareUpdateRunner != null && firmwareUpdateRunner.getConnection() != null && firmwareUpdateRunner.getConnection()
                .getPeripheral() == device;
    }

    /**
     * Adds the peripheral to the available devices, or returns the device already registered for its address. The listener is notified of a
     * new device unless a firmware update is running.
     *
     * @param peripheral Found device
     *
     * @return the device registered for the peripheral
     */
    private CalibrationDevice registerPeripheral(BleDevice peripheral) {
        // An existing entry is returned unchanged and its timestamp is not touched. The listener
        // hears only of new entries, and only while no firmware update exists in the context.
        if (mAvailableDevices.get(peripheral.getAddress()) != null) {
            return mAvailableDevices.get(peripheral.getAddress());
        } else {
            final CalibrationDevice device = new CalibrationDevice(mSdkContext, peripheral);
            // add device to list of available devices
            mAvailableDevices.put(peripheral.getAddress(), device);
            final FirmwareUpdate firmwareUpdate = mSdkContext.getFirmwareUpdate();
            if (mDeviceManagerListener != null) {
                if (firmwareUpdate == null) {
                    mDeviceManagerListener.onCalibrationFinished(device);
                }
            }
            return device;
        }
    }

    /**
     * Retries the connection unless the retry limit has been reached.
     *
     * @param calibrationDevice device to retry connection to
     * @param conf connection configuration
     * @param numberOfRetries how many retries to try
     * @param listeners list of connection listeners
     *
     * @return true if a new connection attempt was started
     */
    private boolean retryConnection(
            final CalibrationDevice calibrationDevice,
            final ConnectionConfiguration conf,
            final int numberOfRetries,
            final ConnectionListener... listeners) {

        mLog.log("Retrying connection.");
        // The counter spans the whole attempt. With numberOfRetries 5, calls one to five reconnect
        // and the sixth returns false.
        if (mConnectionRetries >= numberOfRetries) {
            mLog.log("Already tried it " + numberOfRetries + " times. Bailing out.");
            return false;
        }
        mConnectionRetries += 1;

        // save listeners locally and allow connect to refresh it
        final ConnectionListener[] copyListeners = mConnectionEstablishmentListeners;
        mConnectionEstablishmentListeners = null;
        try {
            connect(calibrationDevice, conf, listeners);
        } catch (RuntimeException e) {
            mLog.log("Exception during reconnection:");
            mLog.log("\t" + e.getMessage());
            // restore listeners
            mConnectionEstablishmentListeners = copyListeners;
            return false;
        }
        return true;
    }

    /**
     * Remove a device from available devices.
     *
     * @param calibrationDevice Device to remove
     */
    private void unRegisterDevice(CalibrationDevice calibrationDevice) {
        // The listener is told of every removal, whether caused by inactivity or by Bluetooth
        // turning off.
        mAvailableDevices.remove(calibrationDevice.getAddress());
        if (mDeviceManagerListener != null) mDeviceManagerListener.onCalibrationStarted(calibrationDevice);
    }

    /**
     * Aborts the pending connection attempt and notifies the establishment listeners of the error, so a new connection can be established.
     */
    protected void abortConnection(ConnectionError error) {
        mLog.log("Aborting connection with connection error.");
        mLog.log("\tError Type: " + error.getReturnCode());
        mLog.log("\tError Code: " + error.getErrorType());
        if (mConnectionEstablishmentListeners == null) {
            throw new RuntimeException(
                    "We're aborting a mCurrentConnection that either wasn't initiated, or was already established.");
        }
        if (mCurrentConnection != null && mCurrentConnection.getPeripheral().getCalibrationData() != null) {
            GattConnection gatt = mCurrentConnection.getPeripheral().getCalibrationData();
            gatt.disconnect();
            gatt.close();
        }
        mCurrentConnection = null;
        mConnectionRetries = 0;
        disconnectEstablishmentListeners(error);
    }

    public void addInconsistentStateListener(DiagnosticCallback listener) {
        mInconsistentStateListeners.add(listener);
    }

    /**
     * Connection with bluetooth changed.
     */
    void bluetoothAvailabilityChanged() {

        // Only the manager registered in the SdkContext reacts. Any other instance stays passive.
        if (mSdkContext.getDeviceManager() != this) {
            mLog.log("Called bluetoothAvailabilityChanged() on DeviceManager which is not tied to SdkContext");
            return;
        }

        // Only the disabled-to-disabled case returns early. Every call while enabled calls
        // startLeScan again and resets the retry count; cleanUpConnection and
        // disconnectEstablishmentListeners rely on this to resume scanning.
        if ((!mAdapter.isEnabled()) && (!mCurrentAvailability)) {
            // Still disabled, nothing changed.
            return;
        }

        // Updated before teardown, so the nested availability call made by cleanUpConnection
        // returns immediately.
        mCurrentAvailability = mAdapter.isEnabled();
        if (mAdapter.isEnabled()) {
            mLog.log(Logger.timestamp() + " - Starting scanning for peripherals with service " + DeviceConnection.MAIN_SERVICE_UUID);

            mAdapter.startLeScan(mLeScanCallback);
            mConnectionRetries = 0;
        } else {
            mLog.log(Logger.timestamp() + " - stopped scanning and removed devices");

            // If bluetooth close, reset connection info
            if (mCurrentConnection != null && mCurrentConnection.getState() != ConnectionState.DISCONNECTED) {
                cancelConnection(mCurrentConnection);
                // On API level 26 and above, cleanup is done here directly. Below that it is left
                // to the STATE_DISCONNECTED callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (mCurrentConnection != null) {
                        CalibrationDevice device = mCurrentConnection.getPeripheral();
                        cleanUpConnection(device.getCalibrationData(), device);
                    }
                }
            }

            // Iterates over a copy, so removals do not disturb the loop.
            for (CalibrationDevice d : getAvailableDevices()) {
                unRegisterDevice(d);
            }
        }
    }

    /**
     * Cancels pending connection.
     *
     * @param pendingConnection connection yet to be finished
     */
    protected void cancelConnection(DeviceConnection pendingConnection) {
        // Only requests a disconnect. Cleanup happens in the state callback. Requires the device's
        // calibration data to be non-null.
        pendingConnection.getPeripheral().getCalibrationData().disconnect();
        mConnectionRetries = 0;
    }

    /**
     * Timeout checker. Removes devices that have not been seen for at least {@link #getInactivityLimit()} milliseconds, except the connected
     * device and a device being updated.
     */
    protected void checkInactiveDevices() {
        // Walks backwards, fetching a fresh copy on each step. Removing index i shifts only later
        // elements, so lower indices stay valid. With a limit of 30000, a device last seen 30000
        // ms ago is removed and logged as 30.0 seconds.
        double inactivityLimit = getInactivityLimit();
        for (int i = mAvailableDevices.values().size() - 1; i >= 0; i--) {
            CalibrationDevice device = getAvailableDevices().get(i);
            if ((mCurrentConnection == null || mCurrentConnection.getPeripheral() != device) && !isDeviceUpdating(device)) {
                Date now = new Date();
                if (now.getTime() - device.getTimestamp().getTime() >= inactivityLimit) {
                    mLog.log("Removing device " + device.getName() + " since it's been inactive for over "
                            + inactivityLimit / 1000.0 + " seconds from " + mDateFormatter.format(device.getTimestamp()) + " to "
                            + mDateFormatter.format(now));
                    unRegisterDevice(device);
                }
            }
        }
    }

    /**
     * Connect to a device by providing a {@link ConnectionConfiguration} describing how to connect to it along with listeners to handle
     * connection events. The listeners are notified once the connection has been established or an error has occurred.
     *
     * @param listener Listener that is notified when the connection has been made or error has occurred
     */
    public void connect(final CalibrationDevice device,
            final ConnectionConfiguration conf,
            final ConnectionListener... listener) throws RuntimeException {

        // Both refusals report through the given listeners and return without storing them or
        // changing any state.
        if (!mAvailableDevices.containsKey(device.getAddress())) {
            mLog.log("Trying to connect to a device that has been removed due to inactivity.");
            for (ConnectionListener l : listener) {
                l.onError(new ConnectionError(ConnectionErrorType.COMMUNICATION_ERROR));
            }
            return;
        }

        if (isConnecting() || mCurrentConnection != null) {
            mLog.log(
                    "Trying to connect to a device while another connection attempt is being made or another Connection is active");
            for (ConnectionListener l : listener) {
                l.onError(new ConnectionError(ConnectionErrorType.ANOTHER_ACTIVE_CONNECTION));
            }
            return;
        }

        // Marks the attempt pending before the GATT connect starts, so early callbacks already see
        // isConnecting as true.
        mConnectionEstablishmentListeners = listener;
        device.setCalibrationData(
                device.getDevice().connect(new GattConnection.ConnectionStateCallback() {
                    @Override
                    public void onConnectionStateChange(GattConnection gatt, int status, int newState) {

                        // Listeners are not notified here; finalizeConnection does that later.
                        // Until then getCurrentConnection returns null.
                        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                            // initiated!
                            if (device.getCalibrationData() == null) {
                                mLog.log("onConnectionStateChange gatt is null");
                                return;
                            }

                            resetConnectionTimeoutTimer();

                            mCurrentConnection = new DeviceConnection(mSdkContext, device, conf);
                            mCurrentConnection.refreshConnection();
                        } else if (status == 133) {
                            if (isConnecting()) {
                                // ready to retry
                                mLog.log("[133] Closing gatt on " + device.getName());
                                closeGatt(gatt);
                                device.setCalibrationData(null);
                                mLog.log("Got gatt status 133 - retrying to connect");

                                retryConnection(device, conf, 5, listener);
                            }
                        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            cleanUpConnection(gatt, device);
                        } else {
                            mLog.log("onConnectionStateChange Unhandled scenario newState " + newState + ", status: " + status);
                        }
                    }
                }));
        // The timeout handler is started for every attempt, even when the GATT connect returned
        // null and the listeners fail at once.
        initializeConnectionTimeoutHandler(device);
        if (device.getCalibrationData() == null) {
            disconnectEstablishmentListeners(new ConnectionError(ConnectionErrorType.BLUETOOTH_GATT_NULL));
        }
    }

    /**
     * A connect call made from inside onError is refused with ANOTHER_ACTIVE_CONNECTION, because
     * the listeners are cleared only after all of them have been notified.
     */
    void disconnectEstablishmentListeners(ConnectionError error) {
        mLog.log("Disconnected from device with error: " + error.getErrorType() + ", " + error.getReturnCode());
        if (mConnectionEstablishmentListeners != null) {
            for (ConnectionListener l : mConnectionEstablishmentListeners) l.onError(error);
        }
        mConnectionEstablishmentListeners = null;
        bluetoothAvailabilityChanged();
    }

    /**
     * Ignores stale connections and throws if no attempt is pending. Listeners are cleared before
     * onConnected, so getCurrentConnection already returns the connection inside the callback.
     */
    void finalizeConnection(DeviceConnection connection) {
        if (mCurrentConnection != connection) {
            mLog.log(
                    "Connection finalization to " + connection.getPeripheral().getName() + " failed as this is not the current connection.");
            return;
        }

        if (mConnectionEstablishmentListeners == null) {
            throw new RuntimeException("We've established connection and there is no ConnectionEstablishmentListener.");
        }

        mConnectionRetries = 0;
        if (!mAvailableDevices.containsKey(connection.getPeripheral().getAddress())) {
            mAvailableDevices.put(connection.getPeripheral().getAddress(), connection.getPeripheral());
        }

        final ConnectionListener[] listeners = mConnectionEstablishmentListeners;
        mConnectionEstablishmentListeners = null;

        for (ConnectionListener l : listeners) l.onConnected(connection);

        try {
            mPreferences.saveLastConnection(connection.getConnectionConfig());
        } catch (IOException e) {
            // Thrown after the listeners have already been told the connection succeeded.
            throw new RuntimeException(e.getMessage());
        }
        mLog.log("Successfully connected to " + mCurrentConnection.getPeripheral().getName());

        final String macAddress = connection.getPeripheral().getAddress();
        KnownDevice knownDevice = mKnownDevices.get(macAddress);
        // Only a new known device triggers the broadcast. Beacon values and last-seen are
        // refreshed and saved on every connection, and a failed save is only logged.
        if (knownDevice == null) {
            knownDevice = new KnownDevice(macAddress, connection.getBeaconValues(), connection.getPeripheral().getDevice().getName(), null);
            mKnownDevices.put(macAddress, knownDevice);
            sendKnownDevicesUpdatedBroadcast();
        }
        knownDevice.setBeaconValues(connection.getBeaconValues());
        knownDevice.setLastSeen(new Date());
        try {
            saveKnownDevices();
        }catch (IOException e) {
            e.printStackTrace();
            mLog.log("Could not save KnownDevices due to: " + e.getMessage());
        }
    }

    /**
     * An unknown address still leads to a save and a broadcast.
     */
    public void forgetKnownDevice (String macAddress) {

        mLog.log(Logger.timestamp() + "- Forgetting Device: " + macAddress);
        mKnownDevices.remove(macAddress);
        try {
            saveKnownDevices();
        }catch (IOException e) {
            e.printStackTrace();
            mLog.log("Could not save KnownDevices due to: " + e.getMessage());
        }
        sendKnownDevicesUpdatedBroadcast();
    }

    /**
     * Get adapter used for scanning and devices monitoring
     *
     * @return Bluetooth adapter
     */
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Returns a list of all available devices.
     *
     * @return List of available devices
     */
    public List<CalibrationDevice> getAvailableDevices() {
        return new ArrayList<>(mAvailableDevices.values());
    }

    /**
     * Returns the current connection once it has been established, otherwise returns null.
     *
     * @return Current connection (if established), otherwise null
     */
    public DeviceConnection getCurrentConnection() {
        // Returns null while an attempt is pending, even if mCurrentConnection is already set.
        return mConnectionEstablishmentListeners != null ? null : mCurrentConnection;
    }

    DateFormat getDateFormat() {
        return mDateFormatter;
    }

    public CalibrationDevice getDevice(String address) {
        return mAvailableDevices.get(address);
    }

    public CalibrationDeviceListener getDeviceManagerListener() {
        return mDeviceManagerListener;
    }

    List<DiagnosticCallback> getInconsistentStateListeners() {
        return mInconsistentStateListeners;
    }

    /**
     * In milliseconds; compared with the difference between now and a device's timestamp.
     */
    abstract double getInactivityLimit();

    public KnownDevice getKnownDevice (String address) {
        return mKnownDevices.get(address);
    }

    public List<KnownDevice> getKnownDevices () {
        return new ArrayList<>(mKnownDevices.values());
    }


    /**
     * Iterates the live ArrayList. Adding or removing a listener from inside onDiagnostic throws
     * ConcurrentModificationException.
     */
    public void informInconsistentStateListeners(DiagnosticInfo inconsistentStateInfo) {
        for (DiagnosticCallback listener : mInconsistentStateListeners) {
            listener.onDiagnostic(inconsistentStateInfo);
        }
    }

    /**
     * Are we running any connect procedure? This stays true until the establishment listeners have been notified of the result.
     *
     * @return true if connecting or not yet notified, false otherwise
     */
    public boolean isConnecting() {
        return mConnectionEstablishmentListeners != null;
    }

    /**
     * Reset timeout timer no matter current status
     */
    abstract void resetConnectionTimeoutTimer();

    public void removeInconsistentStateListener(DiagnosticCallback listener) {
        mInconsistentStateListeners.remove(listener);
    }

    abstract void sendKnownDevicesUpdatedBroadcast();

    /**
     * Writes the whole map in insertion order.
     */
    void saveKnownDevices() throws IOException {
        mPreferences.saveKnownDevices(new ArrayList<>(mKnownDevices.values()));
    }

    /**
     * Registers a {@link CalibrationDeviceListener} that is called when device is found or operation failed.
     *
     * @param listener Listener that is notified when a device is found, and when device scanning has failed
     */
    public void setDeviceManagerListener(CalibrationDeviceListener listener) {
        this.mDeviceManagerListener = listener;
    }

    abstract void closeGatt(GattConnection gatt);

    abstract void initializeConnectionTimeoutHandler(final CalibrationDevice newDevice);

    abstract void initializeAndStartInactiveDeviceScanner();

    abstract void waitDuringUpdate(CalibrationDevice calibrationDevice);
}
