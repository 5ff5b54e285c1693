package com.bosch.phyd.sdk;

/**
 * 30 02 46 {@link FirmwareErrorCode}
 */

class FirmwareUpdateResponse implements Describable {

    private FirmwareErrorCode error;

    /**
     * Null or malformed data throws InvalidDataException. Byte 3 is read unsigned, so 0xf3 maps to
     * VERIFICATION_FAILED.
     */
    FirmwareUpdateResponse(byte[] bytes) {
        if (bytes != null && isValid(bytes)) {
            error = FirmwareErrorCode.fromCode(ByteUtils.readUnsignedByte(3, bytes));
        } else {
            throw new InvalidDataException("FirmwareUpdatePublishMessage cannot handle data.");
        }
    }

    @Override
    public String describe() {
        return null;
    }

    /**
     * Checks whether the data is a firmware update response: exactly 4 bytes starting with 30 02 46.
     *
     * @param bytes device data
     *
     * @return true if valid firmware update response
     */
    static boolean isValid(final byte[] bytes) {
        int id1 = 0x30;
        int id2 = 0x02;
        int id3 = 0x46;
        // Exactly four bytes; a longer or shorter array is rejected even with a matching prefix.
        int len = 4; // min and max
        return (bytes.length == len && ByteUtils.startsWith(bytes, new byte[]{(byte)id1, (byte)id2, (byte)id3}));
    }

    FirmwareErrorCode getError() {
        return error;
    }
}
