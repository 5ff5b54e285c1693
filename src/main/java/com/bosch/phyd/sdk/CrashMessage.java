/*
 * Parses the 7-byte crash publish. After the header 30 05 43 it reads the event ID, number in
 * event, crash index and crash status as unsigned bytes; describe lists the raw bytes by field.
 */
package com.bosch.phyd.sdk;

import java.util.Arrays;

public final class CrashMessage implements Describable {

  private byte[] data;
  private int eventId;
  private int numberInEvent;
  private int crashIndex;
  private CrashStatus crashStatus;

  CrashMessage(byte[] data) {
    if (data == null || !isValid(data)) {
      throw new InvalidDataException("CrashMessage cannot handle data.");
    }
    this.data = data;
    // Construction throws if the data fails isValid, if the status byte exceeds 4 or if the crash
    // index exceeds 100, so every instance holds checked values.
    eventId = ByteUtils.readUnsignedByte(3, data);
    numberInEvent = ByteUtils.readUnsignedByte(4, data);
    crashIndex = ByteUtils.readUnsignedByte(5, data);
    crashStatus = CrashStatus.fromValue(ByteUtils.readUnsignedByte(6, data));

    if (crashIndex > 100) {
      throw new IndexOutOfBoundsException("Crash index above 100.\nRawMessageData" + Arrays.toString(data) + ".");}
  }

  static boolean isValid(byte[] data) {
    // 0x05 counts the five bytes after the first two, and 0x43 is 'C'.
    byte[] header = {0x30, 0x05, (byte) 0x43};
    return data.length == 7 && ByteUtils.startsWith(data, header);
  }

  @Override
  public String describe() {
    // describe reads from the stored raw bytes, not from the parsed fields.
    byte byte0 = (byte) ByteUtils.readByte(3, this.data);
    int byte1 = ByteUtils.readByte(4, this.data);
    int byte2 = ByteUtils.readByte(5, this.data);
    int byte3 = ByteUtils.readByte(6, this.data);
    return "30\t\t\tPublish\n"
      + "05\t\t\tLEN\n"
      + "43\t\t\t'C' Crash Event\n"
      + String.format("%02x\t\t\tEvent ID", byte0) + "\n"
      + String.format("%02x\t\t\tNumber in crash event", byte1) + "\n"
      + String.format("%02x\t\t\tCrash Index", byte2) + "\n"
      + String.format("%02x\t\t\tCrash Status", byte3);
  }

  public int getCrashIndex() {
    return crashIndex;
  }

  public CrashStatus getCrashStatus() {
    return crashStatus;
  }

  public int getEventId() {
    return eventId;
  }

  public int getNumberInEvent() {
    return numberInEvent;
  }
}
