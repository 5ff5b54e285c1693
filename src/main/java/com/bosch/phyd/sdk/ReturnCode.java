package com.bosch.phyd.sdk;

/**
 * Return codes sent by the Connector in response to an app's message.
 */
public enum ReturnCode {

    /** Connector is operating normally. */
    NORMAL(0xa0),
    /** This action is not allowed. */
    ACTION_NOT_ALLOWED(0xa1),
    /** Setup action requested in normal mode. */
    SETUP_ACTION_IN_NORMAL_MODE(0xa2),
    /** Action requested in E-Call mode. */
    ACTION_IN_E_CALL_MODE(0xa3),
    /** The command is not allowed. */
    COMMAND_NOT_ALLOWED(0xa4),
    /** Update on partition 0. */
    UPDATE_ON_PARTITION_0(0x60),
    /** Update on partition 1. */
    UPDATE_ON_PARTITION_1(0x61),
    /** No firmware update error. */
    FIRMWARE_NO_ERROR(0xf0),
    /** Firmware binary checksum is wrong. */
    FIRMWARE_INVALID_BINARY_CHECKSUM(0xf1),
    /** Firmware binary is older than the current software. */
    FIRMWARE_OLD_SOFTWARE(0xf2),
    /** Firmware verification failed. */
    FIRMWARE_VERIFICATION_FAILED(0xf3),
    /** Firmware packet decryption failed. */
    FIRMWARE_PACKET_DECRYPTION_FAILED(0xf4),
    /** Undefined firmware update error. */
    FIRMWARE_OTHER_ERROR(0x100),
    /** Offline event list acknowledged. */
    OFFLINE_EVENT_ACK(0x0000),
    /** Offline event list not acknowledged. */
    OFFLINE_EVENT_NACK(0x0001);

    /**
     * An int rather than a byte: FIRMWARE_OTHER_ERROR is 0x100, which a value read from one
     * unsigned byte can never match.
     */
    private int code;

    private ReturnCode(int code) {
        this.code = code;
    }

    /**
     * Returns ReturnCode based on its numeric representation.
     * @param code Numeric representation of ReturnCode's value.
     *
     * @return ReturnCode instance.
     * @throws InvalidDataException if no ReturnCode has the given value.
     */
    public static ReturnCode fromCode(int code) {
        // Linear scan in declaration order, and the first match wins. All codes are distinct now,
        // so a duplicate added later would be shadowed by the earlier constant.
        for (ReturnCode it : values()) {
            if (it.code == code) {
                return it;
            }
        }
        // Unknown codes throw instead of returning null, so parsing a frame with an unrecognised
        // code fails at once.
        throw new InvalidDataException("Return Code doesn't exist. Return code: " + code);
    }

    public int getCode() {
        return code;
    }

}
