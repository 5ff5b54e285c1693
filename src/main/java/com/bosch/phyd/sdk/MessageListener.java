package com.bosch.phyd.sdk;

/**
 * Triggered if the TEP receives a driving, crash or calibration message
 */
public interface MessageListener {
  void onStatus(OfflineEventMessage message);

  void onDrivingEvent(DrivingEventMessage message);

  /**
   * Receives the resulting state, not the message that caused it.
   */
  void onCalibrationChanged(CalibrationState state);

  void onCrash(CrashMessage message);

  /**
   * Connection closed
   */
  void onConnectionClosed();
}
