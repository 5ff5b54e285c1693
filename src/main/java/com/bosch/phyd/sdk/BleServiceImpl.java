/*
 * Adapts an Android BluetoothGattService to BleService by wrapping each of its characteristics in
 * a CharacteristicWrapper.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;

class BleServiceImpl implements BleService {

    private BluetoothGattService service;

    BleServiceImpl(BluetoothGattService service) {
        this.service = service;
    }

    @Override
    public List<CharacteristicHandle> getCharacteristics() {
        List<BluetoothGattCharacteristic> chars = service.getCharacteristics();
        // A new list is built on every call, in the order the service returns its characteristics.
        List<CharacteristicHandle> results = new ArrayList<>();
        for (BluetoothGattCharacteristic charc : chars) {
            results.add(new CharacteristicWrapper(charc));
        }
        return results;
    }
}
