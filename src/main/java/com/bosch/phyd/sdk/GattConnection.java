/*
 * Defines the GATT link that a device connection drives: service lookup and discovery, payload
 * writes through a chosen write characteristic, and notifications on a response characteristic.
 * Results come back through two nested callbacks, one for values, discovery, descriptor writes and
 * MTU, one for connection-state changes.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

interface GattConnection {

    void close();

    void disconnect();

    BleService getService(UUID uuid);

    boolean isConnected();

    void connect(
            DeviceConnection connection,
            CalibrationDevice device,
            CharacteristicHandle request,
            ConnectionConfiguration configuration);

    void discoverServices();

    boolean writePayload(ByteProvider payload);

    void setWriteCharacteristic(CharacteristicHandle characteristic);

    GattCallback getGattCallback();

    void setGattCallback(GattCallback gattCallback);

    void setNotify(CharacteristicHandle responseCharacteristic, boolean enable);


    interface GattCallback {
        void onValueChanged(GattConnection connection, byte[] byteValue);
        void onServicesDiscovered(GattConnection connection, int status);
        void onDescriptorWrite(GattConnection connection, BluetoothGattDescriptor descriptor, int status);
        void onMtuChanged(final GattConnection connection, final int mtu);
    }

    /**
     * The status and newState values are platform GATT codes; the device manager compares them
     * with GATT_SUCCESS, STATE_CONNECTED, STATE_DISCONNECTED and status 133.
     */
    interface ConnectionStateCallback {
        void onConnectionStateChange(GattConnection gatt, int status, int newState);
    }
}
