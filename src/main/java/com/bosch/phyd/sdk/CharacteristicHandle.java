/*
 * Exposes one GATT characteristic: its platform object, UUID, descriptor lookup by UUID and value
 * writes.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

interface CharacteristicHandle {
    BluetoothGattCharacteristic getCharacteristic();

    UUID getUuid();

    BluetoothGattDescriptor getDescriptor(UUID clientUuid);

    void setValue(byte[] bytes);

}
