/*
 * Callbacks for finding a device, deciding whether to calibrate it, and calibration start, finish
 * or failure.
 */
package com.bosch.phyd.sdk;

public interface CalibrationDeviceListener {
  void onDeviceFound(DeviceConnection deviceConnection);

  boolean shouldCalibrate(CalibrationDevice device);

  void onCalibrationStarted(CalibrationDevice device);

  void onCalibrationFinished(CalibrationDevice device);

  void onCalibrationFailed(CalibrationDevice device, ConnectionError error);
}
