package com.bosch.phyd.sdk;

/**
 * 30 01 46
 */

class FirmwareUpdateRequest implements ByteProvider {

    /**
     * A method for returning byte[] data.
     *
     * @return byte[] data.
     */
    @Override
    public byte[] getBytes() {
        // Fixed three-byte request. A new array is returned on each call.
        return new byte[]{(byte)0x30, (byte)0x01, (byte)0x46};
    }
}
