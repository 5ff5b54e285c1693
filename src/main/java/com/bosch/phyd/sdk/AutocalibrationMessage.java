/*
 * Wraps a raw calibration frame, checks its header and minimum length when built, and keeps the
 * bytes plus a calibrated flag taken from byte 27. describe() turns the frame into a labelled hex
 * dump. The dump shows the header, the length byte, two 12-byte vector blocks and the flag. It
 * then adds the optional buffer size and oldest index, any number of 12-byte buffered values, and
 * finally any leftover bytes. getBytes returns the same array passed to the constructor, so the
 * caller and this instance share it.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

/**
 * Autocalibration message. Handles whenever Peripheral device returns Calibration data containing Gravity Vector and
 * Longitudinal Vector.
 */
class AutocalibrationMessage implements Describable, ByteProvider {

    private byte[] data;
    private boolean calibrated;

    protected AutocalibrationMessage(byte[] data) {
        // Null or invalid input throws InvalidDataException before any field is set; the null test
        // must come first because isValid reads data.length.
        if (data == null || !isValid(data)) {
            throw new InvalidDataException("AutocalibrationMessage cannot handle data.");
        }
        this.data = data;
        // Any non-zero value at byte 27 counts as calibrated.
        this.calibrated = ByteUtils.readByte(27, data) != 0;
    }

    /**
     * At least 28 bytes are needed so offset 27 exists. Byte 0 must be 0x30 and byte 2 must be
     * 0x56; byte 1, the length, is not checked against the real size.
     */
    static boolean isValid(byte[] data) {
        return data.length >= 28
                && ByteUtils.readByte(0, data) == (byte) 0x30
                && ByteUtils.readByte(2, data) == (byte) 0x56;
    }

    @Override
    public String describe() {
        final StringBuilder sb = new StringBuilder();
        sb.append("30\t\t\tMQTT Publish\n");
        sb.append(String.format("%02x\t\t\tLEN", (byte) ByteUtils.readByte(1, data)));
        sb.append("\n");
        sb.append("56\t\t\t'V' Calibration <V>alues");
        sb.append("\n");
        sb.append(String.format(
                "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tGravity Vector IEEE754",
                (byte) ByteUtils.readByte(3, data),
                (byte) ByteUtils.readByte(4, data),
                (byte) ByteUtils.readByte(5, data),
                (byte) ByteUtils.readByte(6, data),
                (byte) ByteUtils.readByte(7, data),
                (byte) ByteUtils.readByte(8, data),
                (byte) ByteUtils.readByte(9, data),
                (byte) ByteUtils.readByte(10, data),
                (byte) ByteUtils.readByte(11, data),
                (byte) ByteUtils.readByte(12, data),
                (byte) ByteUtils.readByte(13, data),
                (byte) ByteUtils.readByte(14, data)));
        sb.append("\n");
        sb.append(String.format(
                "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tLongitudinal Vector IEEE754",
                (byte) ByteUtils.readByte(15, data),
                (byte) ByteUtils.readByte(16, data),
                (byte) ByteUtils.readByte(17, data),
                (byte) ByteUtils.readByte(18, data),
                (byte) ByteUtils.readByte(19, data),
                (byte) ByteUtils.readByte(20, data),
                (byte) ByteUtils.readByte(21, data),
                (byte) ByteUtils.readByte(22, data),
                (byte) ByteUtils.readByte(23, data),
                (byte) ByteUtils.readByte(24, data),
                (byte) ByteUtils.readByte(25, data),
                (byte) ByteUtils.readByte(26, data)));
        sb.append("\n");
        sb.append(String.format("%02x\t\t\tCalibration flag", (byte) ByteUtils.readByte(27, data)));
        sb.append("\n");
        // Only frames longer than 28 bytes carry the buffer size at 28, and only frames longer than
        // 29 bytes carry the oldest-vector index at 29.
        if (data.length > 28) {
            sb.append(String.format("%02x\t\t\tBuffer size", (byte) ByteUtils.readByte(28, data)));
            sb.append("\n");
            if (data.length > 29) {
                sb.append(String.format("%02x\t\t\tIndex of oldest Vector in buffer", (byte) ByteUtils.readByte(29, data)));
                sb.append("\n");
            }
        }
        // Buffered values start at offset 30 and take 12 bytes each; the loop runs only while a
        // whole block fits. For a 50-byte frame, one block covers 30..41, then i becomes 42, and
        // 54 > 50 stops the loop. For frames of 28 to 30 bytes, nothing is printed here.
        int i = 30;
        int bufferedValues = 1;
        while (i + 12 <= this.data.length) {
            sb.append(String.format(Locale.getDefault(), "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tBuffered Value %d IEEE754",
                    (byte) ByteUtils.readByte(i, data),
                    (byte) ByteUtils.readByte(i + 1, data),
                    (byte) ByteUtils.readByte(i + 2, data),
                    (byte) ByteUtils.readByte(i + 3, data),
                    (byte) ByteUtils.readByte(i + 4, data),
                    (byte) ByteUtils.readByte(i + 5, data),
                    (byte) ByteUtils.readByte(i + 6, data),
                    (byte) ByteUtils.readByte(i + 7, data),
                    (byte) ByteUtils.readByte(i + 8, data),
                    (byte) ByteUtils.readByte(i + 9, data),
                    (byte) ByteUtils.readByte(i + 10, data),
                    (byte) ByteUtils.readByte(i + 11, data),
                    bufferedValues));
            sb.append("\n");
            i += 12;
            bufferedValues = bufferedValues + 1;
        }
        // Bytes after the last whole block go on one line, separated by spaces with none after the
        // last byte. In the 50-byte example these are bytes 42..49.
        if (i < this.data.length) {
            StringBuilder remainder = new StringBuilder();
            for (int j = i; j < this.data.length; j++) {
                remainder.append(String.format("%02x", ByteUtils.readByte(j, this.data)));
                if (j == this.data.length - 1) {
                    remainder.append("");
                } else {
                    remainder.append(" ");
                }
            }
            sb.append("\t\tRemainder of data: ");
            sb.append(remainder.toString());
        }
        return sb.toString();
    }

    @Override
    public byte[] getBytes() {
        return data;
    }

    boolean isCalibrated() {
        return calibrated;
    }

}
