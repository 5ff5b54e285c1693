/*
 * Implements the characteristic handle by passing each call straight to one wrapped platform
 * characteristic, which only the constructor sets.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

class CharacteristicWrapper implements CharacteristicHandle {

    private BluetoothGattCharacteristic characteristic;

    CharacteristicWrapper(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public UUID getUuid() {
        return characteristic.getUuid();
    }

    /**
     * Returns whatever the platform lookup returns, so null when the characteristic has no
     * descriptor with that UUID.
     */
    public BluetoothGattDescriptor getDescriptor(final UUID uuid) {
        return characteristic.getDescriptor(uuid);
    }

    public void setValue(final byte[] value) {
        characteristic.setValue(value);
    }
}
