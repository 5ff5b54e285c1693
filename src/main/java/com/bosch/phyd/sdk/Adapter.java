/*
 * Contract for a Bluetooth LE adapter that reports whether it is enabled, signals availability
 * changes and scans for peripherals.
 */
package com.bosch.phyd.sdk;

interface Adapter {
  interface AvailabilityCallback {
    void onAvailabilityChanged();
  }

  interface PeripheralScanListener {
    void onPeripheralFound(BleDevice device);
  }

  boolean isEnabled();
  void setBlAvailabilityCallback(AvailabilityCallback availabilityCallback);
  void registerPeripheral(BleDevice peripheral);
  void startLeScan(PeripheralScanListener scanListener);
}
