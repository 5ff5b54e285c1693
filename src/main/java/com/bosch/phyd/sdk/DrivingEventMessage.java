/*
 * Parses the 5-byte driving event publish with header 30 03 50: byte 3 gives the event type and
 * byte 4 gives an unsigned heaviness from 0 to 255. describe and getEventTypeName render these
 * values for display.
 */
package com.bosch.phyd.sdk;

public final class DrivingEventMessage implements Describable {
  private EventType eventType;
  private int heaviness;

  DrivingEventMessage(byte[] data) {
    if (data == null || !isValid(data)) {
      throw new InvalidDataException("DrivingEventMessage cannot handle data.");
    }

    // The byte is passed signed, so a value above 0x7F reaches fromCode as a negative number.
    eventType = EventType.fromCode(ByteUtils.readByte(3, data));
    heaviness = ByteUtils.readUnsignedByte(4, data);
  }

  static boolean isValid(byte[] data) {
    byte[] header = {(byte) 0x30, (byte) 0x03, (byte) 0x50};
    // 0x03 counts the three bytes after the first two.
    return data.length == 5 && ByteUtils.startsWith(data, header);
  }

  @Override
  public String describe() {
    return "30\t\t\tPublish\n"
      + "03\t\t\tLEN\n"
      + "50\t\t\t'P' PHYD Event\n"
      + String.format("%02x\t\t\tType -> ", eventType.getCode()) + getEventTypeName() + "\n"
      + String.format("%02x\t\t\tHeaviness", heaviness);
  }

  public int getHeaviness() {
    return heaviness;
  }

  public EventType getEventType() {
    return eventType;
  }

  public String getEventTypeName() {
    switch (this.eventType) {
      case STOP:
        return "Stop";
      case START:
        return "Start";
      case BRAKING:
        return "Breaking";
      case ACCELERATION:
        return "Acceleration";
      case LATERAL_LEFT:
        return "Left";
      case LATERAL_RIGHT:
        return "Right";
      // Event types without a label here show as "None".
      default:
        return "None";
    }
  }
}
