package com.bosch.phyd.sdk;

import java.util.List;

/**
 * An abstract representation of service on BLE device.
 */
interface BleService {
    /**
     * Lists the service's characteristics as SDK handles.
     */
    List<CharacteristicHandle> getCharacteristics();
}
