/*
 * Telematic product types with their numeric codes; for a permanent license, the code is sent as
 * the license type byte of the connection request.
 */
package com.bosch.phyd.sdk;

import java.io.Serializable;

public enum ProductType implements Serializable {
  ECALL(1),
  PHYD(3),
  COMBINED(4),
  DEVICE_MANAGEMENT(9);

  int code;

  ProductType(int value) {
    this.code = value;
  }

  public String getDisplayName() {
    switch (this) {
      case ECALL:
        return "eCall";
      case PHYD:
        return "PHYD";
      case COMBINED:
        return "Combined";
      case DEVICE_MANAGEMENT:
        return "Device Management";
      default:
        return "Combined";
    }
  }

  public int getCode() {
    return code;
  }
}
