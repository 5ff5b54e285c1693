/*
 * Crash severity codes 0 to 4, as sent in the status byte of the crash message.
 */
package com.bosch.phyd.sdk;

public enum CrashStatus {
  NONE(0),
  SMALL(1),
  START(2),
  MEDIUM(3),
  MASSIVE(4);
  private int value;

  CrashStatus(int value) {
    if ( value <= 4) {
      this.value = value;
    }
  }

  public static CrashStatus fromValue(int value) {
    // fromValue scans the constants in turn; any other value, including a negative one, throws
    // InvalidDataException.
    for (CrashStatus s2 : CrashStatus.values()) {
      if (s2.value == value) {
        return s2;
      }
    }
    throw new InvalidDataException("Given Crash status doesn't exist. Crash status: " + value);
  }

  public int getValue() {
    return value;
  }
}
