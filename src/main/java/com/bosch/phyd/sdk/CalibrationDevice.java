/*
 * Holds one BLE device's autocalibration status. The constructor reads the stored state for the
 * device address from the session config. Each first message is then saved to the config as hex
 * under "autocalibrationMessage1" and may switch the in-memory state between calibrating and
 * calibrated. A second message is only saved, under "autocalibrationMessage2", and requires that a
 * first message is already stored for the address, so applyFirstMessage must have run first.
 */
package com.bosch.phyd.sdk;

import java.util.Date;

public final class CalibrationDevice {
  private BleDevice device;
  private CalibrationState calibrationState;
  private Date timestamp;
  private GattConnection calibrationData;

  private SdkContext sessionContext;

  protected CalibrationDevice(SdkContext sessionContext, BleDevice device) {
    this.sessionContext = sessionContext;
    this.device = device;
    // Holds the creation time until setTimestamp replaces it.
    this.timestamp = new Date();
    loadCalibrationState();
  }


  private void loadCalibrationState() {
    calibrationState = this.sessionContext
        .getConfig()
        .getCalibrationState(device.getAddress());
  }

  /**
   * Reads this address's saved autocalibration messages back from the config.
   */
  String[] getStoredValues() {
    return sessionContext
        .getConfig()
        .getAutocalibrationMessages(device.getAddress());
  }


  public CalibrationState getCalibrationState() {
    return calibrationState;
  }
  Date getTimestamp() {
    return timestamp;
  }

  public String getName() {
    return device.getName();
  }

  GattConnection getCalibrationData() {
    return calibrationData;
  }

  public String getAddress() {
    return device.getAddress();
  }
  BleDevice getDevice() {
    return device;
  }

  void setCalibrationState(CalibrationState calibrationState) {
    this.calibrationState = calibrationState;
  }
  void setTimestamp(Date lastConnected) {
    this.timestamp = lastConnected;
  }
  void setCalibrationData(GattConnection calibrationData) {
    this.calibrationData = calibrationData;
  }
  /**
   * Stores the first autocalibration message and updates the calibration state.
   * @return whether the calibration state changed
   */
  protected boolean applyFirstMessage(AutocalibrationMessage autocalibrationMessage) {
    // A message of exactly 0x102 bytes is ignored: nothing is saved and false is returned.
    if (autocalibrationMessage.getBytes().length == 0x102) {
      return false;
    }
    CalibrationState result;
    // The message is saved before the state check, so it is stored even when the state stays the
    // same and false is returned.
    sessionContext
        .getConfig()
        .saveAutocalibrationMessage(this.device.getAddress(), "autocalibrationMessage1", ByteUtils.toHex(autocalibrationMessage.getBytes()));
    // Only a change of the calibrated flag counts. For example, CALIBRATED with a calibrated
    // message returns false, while any other starting state takes the message's flag and returns
    // true.
    switch (calibrationState) {
      case CALIBRATING:
        if (autocalibrationMessage.isCalibrated()) {
          result = CalibrationState.CALIBRATED;
        } else {
          return false;
        }
        break;
      case CALIBRATED:
        if (!autocalibrationMessage.isCalibrated()) {
          result = CalibrationState.CALIBRATING;
        } else {
          return false;
        }
        break;
      default:
        result = autocalibrationMessage.isCalibrated() ? CalibrationState.CALIBRATED : CalibrationState.CALIBRATING;
    }
    // The new state is kept only in this object; the config is not updated here.
    calibrationState = result;
    return true;
  }

  protected void applySecondMessage(SecondAutocalibrationMessage secondAutocalibrationMessage) {
    // save the second message, message is only saved to storage, not internal state
    String existingFirstMessage = sessionContext
        .getConfig()
        .getValue(this.device.getAddress(), "autocalibrationMessage1");
    // The check reads the config, not this object, so a first message stored earlier for this
    // address satisfies it.
    if (existingFirstMessage == null) {
      throw new RuntimeException("Received second autocalibration message while there is no first message saved.");
    }

    sessionContext
        .getConfig()
        .saveAutocalibrationMessage(this.device.getAddress(), "autocalibrationMessage2", ByteUtils.toHex(secondAutocalibrationMessage.getBytes()));
  }
}
