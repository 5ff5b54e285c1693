/*
 * Device status codes from the connection acknowledgement, read from an unsigned byte.
 */
package com.bosch.phyd.sdk;

public enum StatusCode {
  /**
   * 256 cannot come from one unsigned byte, so UNKNOWN results only from the fromCode fallback.
   */
  UNKNOWN(256),
  NORMAL(192),
  WRONG_MESSAGE_SIZE(193),
  LICENSE_KEY_EXPIRED(194),
  LICENSE_KEY_NOT_VALID(195),
  LICENSE_SWITCH_NOT_ALLOWED(196);

  private int code;

  StatusCode(int code) {
    this.code = code;
  }

  static StatusCode fromCode(int code) {
    for (StatusCode returnCode : StatusCode.values()) {
      if (returnCode.code == code) {
        return returnCode;
      }
    }

    // Any code not listed maps to UNKNOWN instead of throwing.
    return UNKNOWN;
  }

  boolean isNormal() {
    return this.code == NORMAL.code;
  }
}
