package com.bosch.phyd.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

/**
 * The entry point to the SDK is the DeviceManager instance.
 * <p>
 * To obtain an instance of a DeviceManager call
 * DeviceManager.createSharedInstanceWithContext(Context context) before calling
 * the static method DeviceManager.getInstance();.
 * </p>
 */
public final class DeviceManager extends DeviceManagerAbstract {


  private Handler mConnectionTimeoutHandler;
  private Runnable mConnectionTimeoutRunnable;
  private Handler mScanHandler;
  private Runnable mInactiveDeviceRunnable;

  DeviceManager(SdkContext sdkContext) {
    super(sdkContext);
  }

  /**
   * Creates an instance of the DeviceManager using the given context in order
   * to obtain the Android apps context, which is needed for several different
   * SDK operations.
   *
   * @param context An Android Context. (normally in the app Activity).
   * @deprecated
   */
  @Deprecated
  public static void createSharedInstanceWithContext(Context context) {
    // The SDK context may be initialized only once, so a second call throws.
    if (SdkContext.isInitialized()) {
      throw new RuntimeException("DeviceManager shared instance has been " +
          "already created.");
    }

    SdkContext.initialize(new SdkConfiguration(context, true));
  }

  /**
   * Returns a reference to the DeviceManager instance.
   *
   * @return The DeviceManager created by calling
   * DeviceManager.createSharedInstanceWithContext(Context context).
   * @deprecated
   */
  @Deprecated
  public static synchronized DeviceManager getInstance() {

    if (!SdkContext.isInitialized()) {
      throw new RuntimeException("DeviceManager is not initialized call " +
          "createSharedInstanceWithContext(Context context) first");
    }

    // The cast assumes the context's manager is a DeviceManager.
    return (DeviceManager) SdkContext.getInstance().getDeviceManager();
  }

  /**
   * Disconnects and closes the given peripheral's GATT connection.
   *
   * @param peripheral The device that we want to remove.
   */
  @Override
  void closeGatt(GattConnection peripheral) {
    // Disconnects first, then closes.
    peripheral.disconnect();
    peripheral.close();
  }

  @Override
  double getInactivityLimit() {
    // The inactivity limit in ms comes from the third configured interval.
    return mSdkContext.getSdkConfig().getThirdIntervalMs();
  }

  /**
   * Initializes and starts the Runnable that periodically checks for
   * inactive devices.
   */
  @Override
  void initializeAndStartInactiveDeviceScanner() {
    mScanHandler = new Handler(Looper.getMainLooper());
    // Reschedules itself after every check, so it keeps running until its callbacks are removed.
    // The first check runs after 200 ms, then one per second configured interval.
    mInactiveDeviceRunnable = new Runnable() {
      @Override
      public void run() {
        checkInactiveDevices();
        mScanHandler.postDelayed(mInactiveDeviceRunnable,
            (long) mSdkContext.getSdkConfig().getSecondIntervalMs());
      }
    };
    mScanHandler.postDelayed(mInactiveDeviceRunnable, 200);
  }

  /**
   * Initializes a handler and a runnable that will be responsible to check for any timeout occurrence.
   *
   * @param calibrationDevice The CalibrationDevice actually connected.
   */
  @Override
  void initializeConnectionTimeoutHandler(final CalibrationDevice calibrationDevice) {
    // Keeps only one timeout pending by cancelling the earlier one before scheduling a new one.
    if (mConnectionTimeoutHandler != null) {
      mConnectionTimeoutHandler.removeCallbacks(mConnectionTimeoutRunnable);
    }

    mConnectionTimeoutHandler = new Handler(Looper.getMainLooper());
    mConnectionTimeoutRunnable = new Runnable() {
      public void run() {
        // On timeout, cancels the current connection and closes the calibration GATT. It then
        // clears both references and reports TIME_OUT_ERROR to the establishment listeners.
        if (mCurrentConnection != null) {
          cancelConnection(mCurrentConnection);
        }
        if (calibrationDevice.getCalibrationData() != null) {
          calibrationDevice.getCalibrationData().disconnect();
          calibrationDevice.getCalibrationData().close();
        }
        calibrationDevice.setCalibrationData(null);
        mCurrentConnection = null;
        disconnectEstablishmentListeners(new ConnectionError(ConnectionErrorType.TIME_OUT_ERROR));
      }
    };

    // Fires after the first configured interval unless resetConnectionTimeoutTimer runs first.
    mConnectionTimeoutHandler.postDelayed(mConnectionTimeoutRunnable, (long) mSdkContext.getSdkConfig().getFirstIntervalMs());
  }

  /**
   * Cancels the pending connection timeout, if any.
   */
  @Override
  void resetConnectionTimeoutTimer() {
    if (mConnectionTimeoutHandler != null) {
      mConnectionTimeoutHandler.removeCallbacks(mConnectionTimeoutRunnable);
    }
  }

  /**
   * Sends the App notification that the list of the known devices has been updated.
   */
  @Override
  void sendKnownDevicesUpdatedBroadcast() {
    Intent intent = new Intent(INTENT_FILTER_BROADCAST_KNOWN_DEVICES_UPDATED);
    mSdkContext.getAndroidContext().sendBroadcast(intent);
  }

  /**
   * Logs a note when the device's timestamp is less than two seconds old.
   *
   * @param calibrationDevice The Device available after having proceeded with the scanning process.
   */
  @Override
  void waitDuringUpdate(CalibrationDevice calibrationDevice) {
    // This only logs and does not delay. Example: a timestamp 1500 ms old logs, one 2500 ms old
    // does not.
    if ((new Date()).getTime() - calibrationDevice.getTimestamp().getTime() < 2000) {
      mLog.log("We are waiting for a little bit...");
    }
  }
}
