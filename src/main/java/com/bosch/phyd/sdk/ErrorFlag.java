package com.bosch.phyd.sdk;

import java.io.Serializable;

/**
 * Describes the error flags.
 */
public enum ErrorFlag implements Serializable {

    /**
     * Error flag is not set. No error.
     */
    NONE(0x00),

    /**
     * Error flag indicates that an error has occurred within the Bluetooth module.
     */
    ERROR_IN_BLUETOOTH(0x01),

    /**
     * Error flag indicates that an error has occurred within the G-sensor.
     */
    ERROR_IN_G_SENSOR(0x02),

    /**
     * Error flag indicates that an error has occurred within the module for acceleration.
     */
    ERROR_IN_ACCELERATION_MODULE(0x04),

    /**
     * Error flag indicates that an error has occurred within the device's memory.
     */
    ERROR_IN_EEPROM(0x08);

    /**
     * Each code is a distinct single bit, so flags can be combined in a bitmask. NONE is zero and
     * sets no bit.
     */
    private int code;

    ErrorFlag(int code) {
        this.code = code;
    }

    int getCode() {
        return this.code;
    }
}
