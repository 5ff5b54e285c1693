package com.bosch.phyd.sdk;

import java.io.IOException;
import java.util.List;

/**
 * A data store abstraction with methods for persisting simple data values.
 */
interface PreferencesStore {


    /**
     * Retrieves autocalibration results for a device with given identifier.
     *
     * @param deviceId    The device identifier in preferences store.
     * @return The autocalibration results for a device identified by deviceId, null if none are found.
     */
    String[] getAutocalibrationMessages(String deviceId);

    /**
     * Retrieves the last device connection configuration from the preferences store.
     *
     * @return The configuration object if any configuration was saved, null otherwise.
     * @throws IOException Error with file access
     * @throws ClassNotFoundException Error with deserialization
     */
    ConnectionConfiguration loadLastConnection() throws IOException, ClassNotFoundException;

    /**
     * Saves a device connection configuration to the preferences store.
     *
     * @param configuration The configuration to be saved.
     * @throws IOException Error with file access
     */
    void saveLastConnection(ConnectionConfiguration configuration) throws IOException;

    /**
     * Retrieves the calibration state for a device with given identifier.
     *
     * @param deviceId   The device identifier in preferences store.
     * @return The calibration state derived from the saved autocalibration message, UNKNOWN if none is found.
     */
    CalibrationState getCalibrationState(String deviceId);

    /**
     * Retrieves the list of known devices from the preferences store.
     *
     * @return The list of known devices if any is saved, empty list otherwise.
     * @throws IOException Error with file access
     * @throws ClassNotFoundException Error with deserialization
     */
    List<KnownDevice> loadKnownDevices() throws IOException, ClassNotFoundException;


    /**
     * Saves autocalibration result from a device to the preferences store.
     *
     * @param deviceId    The device identifier in preferences store.
     * @param key         Key for autocalibration message.
     * @param value       An autocalibration message to be saved.
     */
    void saveAutocalibrationMessage(String deviceId, String key, String value);

    /**
     * Retrieves value with give name for a device with given identifier.
     *
     * @param deviceId    The device identifier in preferences store.
     * @param name        The name of value.
     * @return The string if any is saved, null otherwise.
     */
    String getValue(String deviceId, String name);

    /**
     * Retrieves default beacon values of an TEP from the preferences store.
     *
     * @return The default beacon values if any are saved, null otherwise.
     * @throws IOException Error with file access
     * @throws ClassNotFoundException Error with deserialization
     */
    BeaconValues loadDefaultBeaconValues() throws IOException, ClassNotFoundException;

    /**
     * Saves the list of known devices to the preferences store.
     *
     * @param devices The list of known devices to be saved.
     * @throws IOException Error with file access
     */
    void saveKnownDevices(List<KnownDevice> devices) throws IOException;

    /**
     * Saves a default beacon value of an TEP to the preferences store.
     *
     * @param values The value to be saved.
     * @throws IOException Error with file access
     */
    void saveDefaultBeaconValues(BeaconValues values) throws IOException;

}
