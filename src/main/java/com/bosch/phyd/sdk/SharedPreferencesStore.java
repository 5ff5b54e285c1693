/*
 * Persists SDK data in two kinds of SharedPreferences files. A file named by each device
 * identifier holds that device's autocalibration messages and other named strings. A shared
 * TEP_SDK_PREFERENCES file holds the last connection configuration, the known devices and the
 * default beacon values. Objects are serialized to bytes and saved as hex strings, and loading
 * reverses this. Writes use apply, which updates the in-memory preferences at once and writes to
 * disk in the background.
 */
package com.bosch.phyd.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A concrete implementation of {@link PreferencesStore} using Android's SharedPreferences
 * objects internally.
 */
final class SharedPreferencesStore implements PreferencesStore {

    private Context context;

    /**
     * @param context A valid Android Context.
     */
    SharedPreferencesStore(Context context) {
        this.context = context;
    }

    @Override
    public String[] getAutocalibrationMessages(String deviceId) {

        // Each device identifier names its own preferences file, so data for different devices
        // stays separate.
        SharedPreferences preferences = context.getSharedPreferences(deviceId, Context.MODE_PRIVATE);

        String message1 = preferences.getString("autocalibrationMessage1", null);
        String message2 = preferences.getString("autocalibrationMessage2", null);

        // A second message is never returned without a first, and with no first message the result
        // is null rather than an empty array.
        if (message1 == null) {
            return null;
        }

        if (message2 != null) {
            return new String[]{message1, message2};
        } else {
            return new String[]{message1};
        }
    }

    @Override
    public ConnectionConfiguration loadLastConnection() throws IOException, ClassNotFoundException {

        SharedPreferences preferences = context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE);
        String hexConfig = preferences.getString("LastConnectionConfiguration", null);

        if (hexConfig == null) {
            return null;
        }

        // Decodes the hex of the serialized bytes that saveLastConnection wrote.
        return ConnectionConfiguration.deserialize(ByteUtils.fromHex(hexConfig));
    }

    @Override
    public void saveLastConnection(ConnectionConfiguration configuration) throws IOException {

        String configHex = ByteUtils.toHex(configuration.serialize());
        SharedPreferences.Editor preferences =
                context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE).edit();
        preferences.putString("LastConnectionConfiguration", configHex);
        preferences.apply();
    }


    @Override
    public CalibrationState getCalibrationState(String deviceId) {

        SharedPreferences preferences = context.getSharedPreferences(deviceId, Context.MODE_PRIVATE);

        String message1 = preferences.getString("autocalibrationMessage1", null);

        if (message1 == null) {
            return CalibrationState.UNKNOWN;
        } else {

            byte[] bytes = ByteUtils.fromHex(message1);
            // Only the first autocalibration message decides the state; any stored second message
            // is ignored here.
            AutocalibrationMessage autocalibrationMessage = new AutocalibrationMessage(bytes);

            if (autocalibrationMessage.isCalibrated()) {
                return CalibrationState.CALIBRATED;
            } else {
                return CalibrationState.CALIBRATING;
            }
        }
    }

    @Override
    public List<KnownDevice> loadKnownDevices() throws IOException, ClassNotFoundException {

        SharedPreferences preferences = context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE);
        // Devices are kept as a string set, so the loaded list does not keep the saved order.
        Set<String> hexDevices = preferences.getStringSet("LastKnownDevices", null);

        List<KnownDevice> devices = new ArrayList<>();
        if (hexDevices == null) {
            // A missing key gives an empty list rather than null.
            return devices;
        }

        for (String hexDevice : hexDevices) {
            KnownDevice device = KnownDevice.deserialize(ByteUtils.fromHex(hexDevice));
            devices.add(device);
        }

        return devices;
    }

    @Override
    public void saveAutocalibrationMessage(String deviceId, String key, String message) {

        SharedPreferences.Editor preferences =
               context.getSharedPreferences(deviceId, Context.MODE_PRIVATE).edit();
        // Saving a new first message drops any stored second one, so getAutocalibrationMessages
        // cannot pair a new first message with an old second.
        if (key.equals("autocalibrationMessage1")) {
            preferences.remove("autocalibrationMessage2");
        }
        preferences.putString(key, message);

        preferences.apply();
    }

    @Override
    public String getValue(String deviceId, String name) {
        SharedPreferences preferences =
                context.getSharedPreferences(deviceId, Context.MODE_PRIVATE);

        // Null when the device's file has no such key.
        return preferences.getString(name, null);
    }

    @Override
    public BeaconValues loadDefaultBeaconValues() throws IOException, ClassNotFoundException {
        SharedPreferences preferences = context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE);
        String hexValues = preferences.getString("DefaultBeaconValues", null);

        // Null when no default beacon values have been saved.
        if (hexValues == null) {
            return null;
        }

        return  BeaconValues.deserialize(ByteUtils.fromHex(hexValues));
    }

    @Override
    public void saveKnownDevices(List<KnownDevice> devices) throws IOException {

        // Devices whose serialized hex is identical become one entry. The whole stored set is
        // replaced, so saving an empty list clears all known devices.
        Set<String> hexDevices = new HashSet<>();
        for (KnownDevice device : devices) {
            hexDevices.add(ByteUtils.toHex(device.serialize()));
        }

        SharedPreferences.Editor preferences =
                context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE).edit();
        preferences.putStringSet("LastKnownDevices", hexDevices);
        preferences.apply();
    }

    @Override
    public void saveDefaultBeaconValues(BeaconValues values) throws IOException {
        String hexValues = ByteUtils.toHex(values.serialize());
        SharedPreferences.Editor preferences =
                context.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE).edit();
        preferences.putString("DefaultBeaconValues", hexValues);
        preferences.apply();
    }
}
