package com.bosch.phyd.sdk;

/**
 * An abstract representation of BLE peripheral device.
 */
interface BleDevice {
    String getAddress();
    String getName();
    /**
     * Connection state changes are reported to the given callback.
     */
    GattConnection connect(GattConnection.ConnectionStateCallback callback);
}
