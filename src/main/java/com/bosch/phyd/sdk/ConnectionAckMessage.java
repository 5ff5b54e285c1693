/*
 * Parses the acknowledgement the device sends after a connection request, in a short 12-byte form
 * or a long 23-byte form. parse checks the size and header, then reads the common fields: mode,
 * return code and firmware version. The long form also yields the MAC address, beacon major and
 * minor values, and an offline-events flag. describe renders the raw bytes as a tab-aligned list
 * of fields.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

class ConnectionAckMessage implements Describable {
  private StatusCode returnCode;
  private int mode;
  private FirmwareVersion firmwareVersion;
  private String macAddress;
  private BeaconValues beacon;
  private boolean offlineEventsEnabled;

  private byte[] data;

  private ConnectionAckMessage() {
  }

  static boolean isValid(byte[] data) {
    byte[] header = {0x20, 0x0A};
    byte[] largeHeader = {0x20, 0x15};
    // The second byte counts the bytes after the header pair: 0x0A = 10 gives 12 bytes in total,
    // and 0x15 = 21 gives 23.
    return (data.length == 0x0C && ByteUtils.startsWith(data, header))
        || (data.length == 0x17 && ByteUtils.startsWith(data, largeHeader));
  }

  static ConnectionAckMessage parse(byte[] data) {
    if (data == null || !isValid(data)) {
      throw new InvalidDataException("ConnectionAcknowledgementMessage cannot handle data.");
    }
    ConnectionAckMessage message = new ConnectionAckMessage();
    // isValid has already passed, so byte 1 is either 0x0A for the short form or 0x15 for the long
    // form.
    if (data[1] == 0x0A) {
      message.parseCommonFields(data);
    } else {
      message.parseFullFields(data);
    }

    return message;
  }

  @Override
  public String describe() {
    StringBuilder sb = new StringBuilder();
    sb.append("20\t\t\t\t\tCONNACK\n");
    sb.append(String.format("%02x\t\t\t\t\tLEN", (byte) ByteUtils.readByte(1, data)));
    sb.append("\n");
    sb.append(String.format("%02x\t\t\t\t\tMode", (byte) ByteUtils.readByte(2, data)));
    sb.append("\n");
    // Bytes 3 to 6 hold the customer ID; they are only shown here and are not stored in a field.
    sb.append(String.format("%08x\t\t\tCustomer ID", ByteUtils.readInt(3, data)));
    sb.append("\n");
    sb.append(String.format("%02x\t\t\t\t\tReturn Code", (byte) ByteUtils.readByte(7, data)));
    sb.append("\n");
    sb.append(String
        .format(Locale.getDefault(), "%02d\t\t\t\t\tHW Version", firmwareVersion.getHardwareVersion()));
    sb.append("\n");
    sb.append(String
        .format(Locale.getDefault(), "%d.%d\t\t\t\tSW Version", firmwareVersion.getSoftwareMajorVersion(),
            firmwareVersion.getSoftwareMinorVersion()));
    sb.append("\n");
    sb.append(String
        .format(Locale.getDefault(), "%02d\t\t\t\t\tProtocol version", firmwareVersion.getProtocolVersion()));
    sb.append("\n");

    // Only the long form sets macAddress, so beacon is also set inside this block.
    if (macAddress != null) {
      sb.append(macAddress);
      sb.append("\tMAC Address");
      sb.append("\n");
      sb.append(beacon.getMajor());
      sb.append("\t\t\t\tMajor Beacon Value");
      sb.append("\n");
      sb.append(beacon.getMinor());
      sb.append("\t\t\t\tMinor Beacon Value");
      sb.append("\n");
      sb.append(offlineEventsEnabled ? "YES" : "NO");
      sb.append("\t\t\t\t\tOffline Events Enabled");
    }

    return sb.toString();
  }

  public BeaconValues getBeacon() {
    return beacon;
  }

  public String getMacAddress() {
    return macAddress;
  }

  StatusCode getReturnCode() {
    return returnCode;
  }

  FirmwareVersion getFirmwareVersion() {
    return firmwareVersion;
  }

  public boolean isOfflineEventsEnabled() {
    return offlineEventsEnabled;
  }

  void parseCommonFields(byte[] data) {
    this.data = data;
    // The byte is read unsigned because the status codes run from 192 to 196: 0xC0 maps to NORMAL,
    // and unlisted values map to UNKNOWN.
    returnCode = StatusCode.fromCode(ByteUtils.readUnsignedByte(7, data));
    mode = ByteUtils.readByte(2, data);
    firmwareVersion = new FirmwareVersion(ByteUtils.readByte(8, data), ByteUtils.readByte(9, data),
        ByteUtils.readByte(10, data), ByteUtils.readByte(11, data));
    // The short form carries no flag, so offline events count as enabled; the long form overwrites
    // this from byte 22.
    offlineEventsEnabled = true;
  }

  void parseFullFields(byte[] data) {
    parseCommonFields(data);
    // Bytes 12 to 17 become six uppercase hex pairs separated by colons.
    macAddress = String.format(Locale.getDefault(), "%02x:%02x:%02x:%02x:%02x:%02x",
        ByteUtils.readUnsignedByte(12, data), ByteUtils.readUnsignedByte(13, data),
        ByteUtils.readUnsignedByte(14, data), ByteUtils.readUnsignedByte(15, data),
        ByteUtils.readUnsignedByte(16, data), ByteUtils.readUnsignedByte(17, data)).toUpperCase();
    // These are big-endian 16-bit values, so the bytes 0x01 0x2C give 300.
    int majorValue = (ByteUtils.readUnsignedByte(18, data) << 8) | ByteUtils.readUnsignedByte(19, data);
    int minorValue = (ByteUtils.readUnsignedByte(20, data) << 8) | ByteUtils.readUnsignedByte(21, data);
    beacon = new BeaconValues(majorValue, minorValue);
    // Any value other than 0x01, including 0xFF, means disabled.
    offlineEventsEnabled = ByteUtils.readUnsignedByte(22, data) == 0x01;
  }
}
