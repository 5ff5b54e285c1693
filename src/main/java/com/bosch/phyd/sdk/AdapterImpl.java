/*
 * Wraps the Android Bluetooth adapter. The constructor fetches the adapter and registers a
 * receiver for adapter state broadcasts. startLeScan runs a single LE scan filtered on the main
 * service UUID. Scan results and state changes reach the caller's listeners on the main thread.
 * Turning Bluetooth off stops the running scan and clears its callback, so the next startLeScan
 * starts a new one. A non-null mAdapterScanCallback is what marks a scan as running.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

class AdapterImpl implements Adapter {

  private static final String TAG = "Adapter";

  /**
   * Null when the device has no Bluetooth adapter; isEnabled then returns false and startLeScan
   * returns early.
   */
  private BluetoothAdapter mAdapter;
  private AvailabilityCallback mBlAvailabilityCallback;
  private Context mContext;
  private Logger mLog;
  /**
   * Non-null only while a scan is running; it is cleared when the start fails or Bluetooth turns
   * off.
   */
  private BluetoothAdapter.LeScanCallback mAdapterScanCallback;
  /**
   * Listener from the latest startLeScan call; the running scan's callback reads it on each
   * result, so a later call redirects results without restarting the scan.
   */
  private PeripheralScanListener mLeScanCallback;

  private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
        // Defaults to ERROR when the extra is missing, which matches neither case below, so it is
        // ignored along with the transitional turning-on and turning-off states.
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        Handler handler;
        switch (state) {
          case BluetoothAdapter.STATE_OFF:
            handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
              @Override
              public void run() {
                mLog.log("Bluetooth state change off");
                // Stops the scan and clears the marker so the next startLeScan issues a fresh scan
                // instead of returning early.
                if (mAdapterScanCallback != null) {
                  mAdapter.stopLeScan(mAdapterScanCallback);
                  mAdapterScanCallback = null;
                }
                mBlAvailabilityCallback.onAvailabilityChanged();
              }
            });
            break;
          case BluetoothAdapter.STATE_ON:
            mLog.log("Bluetooth state change on");
            handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
              @Override
              public void run() {
                mBlAvailabilityCallback.onAvailabilityChanged();
              }
            });
            break;
        }
      }
    }
  };

  AdapterImpl(Context context, Logger log) {
    mContext = context;
    mAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
        .getAdapter();
    mLog = log;
    registerBluetoothStateChangeReceiver(context);
  }

  private void registerBluetoothStateChangeReceiver(Context context) {
    IntentFilter bluetoothState = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    // Registered on the application context so the receiver is not tied to the lifetime of the
    // context passed in.
    context.getApplicationContext().registerReceiver(mBroadcastReceiver, bluetoothState);
  }

  private boolean validateDevice(byte[] scanRecord) {
    String scanRecordHex = ByteUtils.toHex(scanRecord);
    return scanRecordHex.contains("58d79b40bc2e11e4b2050002a5d5c51b");
  }

  @Override
  public boolean isEnabled() {
    return mAdapter != null && mAdapter.isEnabled();
  }

  @Override
  public void setBlAvailabilityCallback(AvailabilityCallback availabilityCallback) {
    this.mBlAvailabilityCallback = availabilityCallback;
  }

  @Override
  public void registerPeripheral(BleDevice peripheral) {
    // DO NOTHING
  }

  @Override
  public void startLeScan(PeripheralScanListener scanListener) {
    if (mAdapter == null) {
      return;
    }

    // Stored before the running-scan check so that a repeated call swaps the listener of an active
    // scan.
    mLeScanCallback = scanListener;

    if (mAdapterScanCallback != null) {
      return; //already scanning
    }

    mAdapterScanCallback = new BluetoothAdapter.LeScanCallback() {
      @Override
      public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // Weak signals are dropped: an RSSI of -85 is ignored, while -80 or stronger is reported.
        if (device != null && rssi >= -80) {
          Handler handler = new Handler(Looper.getMainLooper());
          handler.post(new Runnable() {
            @Override
            public void run() {
              // A new BleDeviceImpl is built for each accepted result, so one peripheral can be
              // reported several times.
              mLeScanCallback.onPeripheralFound(new BleDeviceImpl(mContext, device, mLog));
            }
          });
        }
      }
    };

    // The platform only delivers advertisements that list the main service UUID.
    boolean commandResult = mAdapter.startLeScan(new UUID[]{DeviceConnection.MAIN_SERVICE_UUID},
        mAdapterScanCallback);

    if (!commandResult) {
      mLog.log("Scanning attempt failed -> removing scanning callback");
      // Clearing the callback lets a later startLeScan try again rather than treat the failed scan
      // as running.
      mAdapterScanCallback = null;
    }
  }
}
