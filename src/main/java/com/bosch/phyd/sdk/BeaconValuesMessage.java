/*
 * Builds a seven-byte frame from a BeaconValues pair: header 0x30, length 5, type 0x42, then Major
 * and Minor, each high byte first.
 */
package com.bosch.phyd.sdk;

/**
 * A message carrying the beacon Major and Minor values.
 */
class BeaconValuesMessage implements ByteProvider {

    private BeaconValues values;

    BeaconValuesMessage(BeaconValues values) {
        if (values == null) {
            throw new InvalidDataException("BeaconValues cannot be null");
        }
        this.values = values;
    }

    @Override
    public byte[] getBytes() {
        int major = values.getMajor();
        int minor = values.getMinor();
        // Only the low 16 bits are kept. For example, Major 0x1234 becomes 0x12 then 0x34.
        byte[] majorBytes = new byte[]{(byte) ((major & 0xFF00) >> 8), (byte) (major & 0x00FF)};
        byte[] minorBytes = new byte[]{(byte) ((minor & 0xFF00) >> 8), (byte) (minor & 0x00FF)};
        // The length byte 5 counts the type byte plus the four value bytes.
        return new byte[]{(byte) 0x30, 5, 0x42, majorBytes[0], majorBytes[1], minorBytes[0], minorBytes[1]};
    }

}
