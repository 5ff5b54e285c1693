/*
 * Holds four version numbers as ints fixed at construction; the constructor is package-private, so
 * only code in this package can create one, and each getter returns its stored value unchanged.
 */
package com.bosch.phyd.sdk;

/**
 * Hardware, software and protocol versions a device reports in its connection acknowledgement.
 */
public class FirmwareVersion {

  private final int hardwareVersion;
  private final int softwareMajorVersion;
  private final int softwareMinorVersion;
  private final int protocolVersion;

  FirmwareVersion(int hardwareVersion, int softwareMajorVersion, int softwareMinorVersion, int protocolVersion) {
    this.hardwareVersion = hardwareVersion;
    this.softwareMajorVersion = softwareMajorVersion;
    this.softwareMinorVersion = softwareMinorVersion;
    this.protocolVersion = protocolVersion;
  }

  public int getHardwareVersion() {
    return hardwareVersion;
  }

  public int getSoftwareMajorVersion() {
    return softwareMajorVersion;
  }

  public int getSoftwareMinorVersion() {
    return softwareMinorVersion;
  }

  public int getProtocolVersion() {
    return protocolVersion;
  }

  /**
   * getMajor and getMinor return the same fields as getSoftwareMajorVersion and
   * getSoftwareMinorVersion; hardware and protocol versions have no short alias.
   */
  public int getMajor() {
    return softwareMajorVersion;
  }

  public int getMinor() {
    return softwareMinorVersion;
  }
}
