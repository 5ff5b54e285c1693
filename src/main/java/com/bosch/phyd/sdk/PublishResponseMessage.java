/*
 * Represents the three-byte response 0x40, 1, code. It is either parsed from received bytes or
 * built from a ReturnCode for sending, and getBytes always rebuilds the frame from the stored
 * code.
 */
package com.bosch.phyd.sdk;

/**
 * A class representing an Connector-to-App message.
 */
class PublishResponseMessage implements Describable, ByteProvider {

    private ReturnCode returnCode;

    PublishResponseMessage(byte[] data) {
        if (data == null || !isValid(data)) {
            throw new InvalidDataException("PublishResponseMessage cannot handle data.");
        }
        // The third byte is read unsigned, 0..255, and mapped with fromCode. For example, 0xa0
        // gives NORMAL, and a byte matching no code throws InvalidDataException.
        returnCode = ReturnCode.fromCode(ByteUtils.readUnsignedByte(2, data));
    }

    PublishResponseMessage(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    static boolean isValid(byte[] data) {
        return data.length == 3
                && ByteUtils.startsWith(data, new byte[]{0x40, 1});
    }

    @Override
    public String describe() {
        return null;
    }

    @Override
    public byte[] getBytes() {
        // The code is cast to a single byte.
        return new byte[] {0x40, 1, (byte) returnCode.getCode()};
    }

    ReturnCode getReturnCode() {
        return returnCode;
    }

}
