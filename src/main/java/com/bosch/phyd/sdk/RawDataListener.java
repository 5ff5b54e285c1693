package com.bosch.phyd.sdk;

/**
 * Listener for raw data.
 */
public interface RawDataListener {
  /**
   * Receive the raw bytes from the device.
   */
  void onData(byte[] data);
}
