package com.bosch.phyd.sdk;

/**
 * Autocalibration state of a device, as its autocalibration messages report it.
 */
public enum CalibrationState {
  UNKNOWN,
  CALIBRATING,
  CALIBRATED
}
