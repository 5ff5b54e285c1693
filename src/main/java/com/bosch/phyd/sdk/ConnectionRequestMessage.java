/*
 * Builds the 79-byte connection request from a ConnectionConfiguration, rebuilding it on every
 * getBytes call.
 */
package com.bosch.phyd.sdk;

import java.nio.ByteBuffer;
import java.util.Date;

class ConnectionRequestMessage implements ByteProvider {
  private Date timestamp;

  private ConnectionConfiguration configuration;

  ConnectionRequestMessage(ConnectionConfiguration sdkConfiguration) {
    if (sdkConfiguration == null) {
      throw new InvalidDataException("ConnectionConfiguration is null.");
    }

    this.configuration = sdkConfiguration;
  }

  private byte[] buildPayload() {
    // The size adds up as 2 header bytes + 1 license byte + 4 customer ID bytes + 8 timestamp
    // bytes + 64 license key bytes = 79.
    ByteBuffer byteBuffer = ByteBuffer.allocate(79);

    // 0x4D = 77, the number of bytes after this header pair.
    byteBuffer.put(new byte[]{0x10, 0x4D});
    int licenseTypeData = 0x00;
    switch (configuration.getLicenseType()) {
      case LICENSE_TYPE_PERMANENT:
        licenseTypeData = configuration.getProductType().getCode();
        break;
      case LICENSE_TYPE_TEMPORARY:
        licenseTypeData = configuration.getTemporaryValue();
        break;
      default:
        break;
    }
    // Only the low 8 bits of the product code or temporary value are sent.
    byteBuffer.put((byte) licenseTypeData);
    // ByteBuffer writes big-endian by default, so the most significant byte goes first.
    byteBuffer.putInt(configuration.getCustomerId());
    // system current milliseconds/1000 == epoch in seconds.
    long epochTime = timestamp == null ? new Date().getTime() / 1000 : timestamp.getTime();
    byteBuffer.put(ByteBuffer.allocate(8).putLong(epochTime).array());
    byteBuffer.put(configuration.getLicenseKey());

    return byteBuffer.array();
  }

  @Override
  public byte[] getBytes() {
    return buildPayload();
  }
}
