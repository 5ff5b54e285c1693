/*
 * Wraps the second autocalibration publish. Data is accepted when byte 0 is 0x30 and byte 2 is
 * 0x56 and it is not a first autocalibration message. The bytes are kept as given and returned by
 * getBytes for storage. describe shows them as 12-byte value blocks after the 3-byte header,
 * followed by any leftover bytes.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

class SecondAutocalibrationMessage implements Describable, ByteProvider {
  private byte[] data;

  SecondAutocalibrationMessage(byte[] data) {
    if (data == null || !isValid(data)) {
      throw new InvalidDataException("SecondAutocalibrationMessage cannot handle data.");
    }

    this.data = data;
  }

  static boolean isValid(byte[] data) {

    // The first-message check comes first, so data valid for both types is treated only as a first
    // message.
    return data.length >= 3 && !AutocalibrationMessage.isValid(data) && ByteUtils.readByte(0, data) == 0x30
        && ByteUtils.readByte(2, data) == 0x56;
  }

  @Override
  public String describe() {
    StringBuilder sb = new StringBuilder();
    sb.append("30\t\t\tMQTT Publish\n");
    sb.append(String.format("%02x\t\t\tLEN", (byte) ByteUtils.readByte(1, data)));
    sb.append("\n");
    sb.append("56\t\t\t'V' Calibration <V>alues");
    sb.append("\n");
    // one line per complete block of 12 bytes
    int index = 3;
    // Example: 30 bytes give blocks at 3 to 14 and 15 to 26, leaving index at 27 with three bytes
    // for the remainder line.
    for (int i = 1; index + 12 <= data.length; index += 12, i++) {
      sb.append(String.format(Locale.getDefault(),
          "%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\ttBuffered Value %d IEEE754",
          (byte) ByteUtils.readByte(index, data),
          (byte) ByteUtils.readByte(index + 1, data),
          (byte) ByteUtils.readByte(index + 2, data),
          (byte) ByteUtils.readByte(index + 3, data),
          (byte) ByteUtils.readByte(index + 4, data),
          (byte) ByteUtils.readByte(index + 5, data),
          (byte) ByteUtils.readByte(index + 6, data),
          (byte) ByteUtils.readByte(index + 7, data),
          (byte) ByteUtils.readByte(index + 8, data),
          (byte) ByteUtils.readByte(index + 9, data),
          (byte) ByteUtils.readByte(index + 10, data),
          (byte) ByteUtils.readByte(index + 11, data), i));
      sb.append("\n");
    }
    // Only a partial trailing block reaches this branch; when the bytes after the header are a
    // multiple of 12, nothing extra is printed.
    if (index != data.length) {
      StringBuilder remainder = new StringBuilder();
      for (int i = index; i < data.length; i++) {
        remainder.append(String.format("%02x", ByteUtils.readByte(i, data)));
        remainder.append(i == data.length - 1 ? "" : " ");
      }
      sb.append("\t\tRemainder of data: ");
      sb.append(remainder.toString());
    }

    return sb.toString();
  }

  @Override
  public byte[] getBytes() {
    // Returns the same array that was passed to the constructor.
    return data;
  }
}
