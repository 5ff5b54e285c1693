/*
 * Maps a firmware-update status byte to a named error, falling back to OTHER_ERROR.
 */
package com.bosch.phyd.sdk;

public enum FirmwareErrorCode {
    NO_ERROR(0xf0),
    INVALID_BINARY_CHECKSUM(0xf1),
    OLD_SOFTWARE(0xf2),
    VERIFICATION_FAILED(0xf3),
    PACKET_DECRYPTION_FAILED(0xf4),
    OTHER_ERROR(0x100);

    private int code;

    FirmwareErrorCode(final int code) {
        this.code = code;
    }

    /**
     * Scans all constants in order; an unmatched value such as 0x42 yields OTHER_ERROR, whose
     * 0x100 no unsigned byte can match.
     */
    static FirmwareErrorCode fromCode(final int unsignedByte) {
        for (final FirmwareErrorCode e : FirmwareErrorCode.values()) {
            if (e.getCode() == unsignedByte) {
                return e;
            }
        }
        return OTHER_ERROR;
    }

    int getCode() {
        return code;
    }

}
