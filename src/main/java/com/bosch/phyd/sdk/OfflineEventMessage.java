/*
 * Parses a 15-byte offline event made of a three-byte header, a timestamp, a power-cycle count, an
 * event type and value, and a two-byte CRC. The constructor rejects bytes that fail isValid,
 * decodes the fields once and checks the CRC. A CRC mismatch does not throw; it is reported
 * through isCrcValid. describe shows each raw byte group next to its meaning.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

public final class OfflineEventMessage implements Describable {

    private byte[] data;
    private int timestamp;
    private int powerCycles;
    private boolean crcValid;
    private EventType eventType;
    private int eventValue;

    OfflineEventMessage(byte[] data) {
        if (data == null || !OfflineEventMessage.isValid(data)) {
            throw new InvalidDataException("OfflineEventMessage cannot handle data.");
        }
        this.data = data;
        // reverseBytes swaps the byte order of the int that ByteUtils.readInt returns for bytes 3
        // to 6, and the same is done for bytes 7 to 10.
        this.timestamp = Integer.reverseBytes(ByteUtils.readInt(3, data));
        this.powerCycles = Integer.reverseBytes(ByteUtils.readInt(7, data));
        this.eventType = EventType.fromCode(ByteUtils.readUnsignedByte(11, data));
        this.eventValue = ByteUtils.readUnsignedByte( 12, data);
        this.crcValid = checkCrc(data);
    }

    static boolean isValid(byte[] data) {
        byte[] header = new byte[] {0x30, 0x0d, 0x4f};
        // Only the exact length and the three header bytes are checked; the CRC plays no part in
        // validity.
        return data.length == 15 && ByteUtils.startsWith(data, header);
    }

    /**
     * Check offline event CRC
     *
     * @param data Byte array from which to check CRC field
     * @return True if CRC is valid, false otherwise
     */
    private boolean checkCrc(byte[] data) {

        // The CRC covers ten bytes in a different order from the message: power cycles (bytes 7 to
        // 10), then the timestamp (bytes 3 to 6), then the event type and the event value.
        byte buffer[] = new byte[10];
        System.arraycopy(data, 7, buffer, 0, 4);
        System.arraycopy(data, 3, buffer, 4, 4);
        buffer[8] = (byte) ByteUtils.readByte(11, data);
        buffer[9] = (byte) ByteUtils.readByte(12, data);

        // CCITT polynomial: x^16 + x^12 + x^5 + 1 (0x1021)
        int checksum = 0;
        int temp = 0;
        final int length = 10;

        // Worked case: starting from 0, an input byte of 0x01 gives temp 0x0001, then 0x1001 after
        // the shift by 12, then 0x1021 after the shift by 5.
        for(int index = 0; index < length; index++) {
            // First swap the bytes of the CRC, then XOR in the next data byte.
            temp = ((checksum << 8) & 0xffff | (checksum >> 8)) ^ ByteUtils.readUnsignedByte(index, buffer);
            // The CRC value is a word, so we use 0xffff as our mask.
            temp &= 0xffff;
            temp ^= (temp & 0xff) >> 4;
            // The shift by 12 can push bits above bit 15, and the next mask drops them.
            temp ^= temp << 12;
            temp &= 0x0000ffff;
            temp ^= (temp & 0xff) << 5;
            checksum = temp;
        }
        checksum &= 0xffff;

        // The received CRC is stored low byte first, so byte 13 is compared with the low half and
        // byte 14 with the high half.
        return ByteUtils.readUnsignedByte(13, data) == (checksum & 0xff) &&
                ByteUtils.readUnsignedByte(14, data) == ((checksum >> 8) & 0xff);
    }

    @Override
    public String describe() {
        return "30\t\t\tPublish\n" +
                "0d\t\t\tLEN\n" +
                "4f\t\t\t'O' offline event\n" +
                String.format(Locale.getDefault(),
                        "%02x %02x %02x %02x\tTimestamp -> %d",
                        ByteUtils.readUnsignedByte(3, data),
                        ByteUtils.readUnsignedByte(4, data),
                        ByteUtils.readUnsignedByte(5, data),
                        ByteUtils.readUnsignedByte(6, data),
                        timestamp
                ) + "\n" +
                String.format(Locale.getDefault(),
                        "%02x %02x %02x %02x\tPower cycles -> %d",
                        ByteUtils.readUnsignedByte(7, data),
                        ByteUtils.readUnsignedByte(8, data),
                        ByteUtils.readUnsignedByte(9, data),
                        ByteUtils.readUnsignedByte(10, data),
                        powerCycles
                ) + "\n" +
                String.format(Locale.getDefault(),
                        "%02x\t\t\tEvent Type",
                        ByteUtils.readUnsignedByte(11, data)
                ) + "\n" +
                String.format(Locale.getDefault(),
                        "%02x\t\t\tEvent Value",
                        eventValue
                ) + "\n" +
                String.format(Locale.getDefault(),
                        "%02x %02x\t\t\tCRC",
                        ByteUtils.readUnsignedByte(13, data),
                        ByteUtils.readUnsignedByte(14, data)
                );
    }

    /**
     * Read from byte 12 as unsigned, so it ranges from 0 to 255.
     */
    public int getEventValue() {
        return eventValue;
    }

    /**
     * Returns the event's type of this Offline Message.
     */
    public EventType getEventType() {
        return eventType;
    }

    /**
     * Returns {@code true} if the CRC calculated locally matches the CRC sent by the device.
     */
    public boolean isCrcValid() {
        return crcValid;
    }


}
