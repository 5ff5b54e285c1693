/*
 * Wraps an Android BluetoothDevice: it reports a name and a formatted address, and it opens a GATT
 * connection whose system callbacks are re-posted onto the main looper. connect builds a
 * GattCallbackImpl and hands it to connectGatt. It wraps the returned BluetoothGatt in a
 * BluetoothGattConnection, then points the callback back at that connection. Connection-state
 * events go to the listener given to connect, and the other forwarded events go to the
 * connection's GattCallback.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

class BleDeviceImpl implements BleDevice {
    private BluetoothDevice device;
    private Context context;
    private Logger logger;
    /**
     * Formatted address, computed on the first request and reused after that.
     */
    private String address;

    BleDeviceImpl(Context context, BluetoothDevice device, Logger logger) {
        this.context = context;
        this.device = device;
        this.logger = logger;
    }

    private String resolveAddress() {
        if (address != null) {
            return address;
        }
        String rawAddress = device.getAddress();
        address = formatMacAddress(rawAddress);
        return address;
    }

    /**
     * Example: "AA:BB:CC:DD:EE:00" becomes the bytes AA BB CC DD EE 00. The last byte wraps to FF
     * and borrows from EE, which becomes ED, and the separators are put back to give
     * "AA:BB:CC:DD:ED:FF".
     */
    private String formatMacAddress(String rawMacAddress) {
        byte[] macAddress = ByteUtils.fromHex(rawMacAddress.replace(":", ""));
        // Decrement the address by one, borrowing across bytes.
        for (int i = macAddress.length - 1; i >= 0; i--) {
            // The post-decrement compares the old value, so a byte that was 0 wraps to 0xFF and
            // the loop moves on to borrow from the byte before it.
            if (macAddress[i]-- != 0) {
                break;
            }
        }
        String hexAddress = ByteUtils.toHex(macAddress).toUpperCase();
        StringBuilder outputAddress = new StringBuilder(hexAddress);
        // Each inserted separator shifts the following byte boundaries by one.
        for (int i = 0; i < (hexAddress.length() / 2) - 1; i++) {
            // For 12 hex digits the loop runs five times and inserts at positions 2, 5, 8, 11 and
            // 14.
            outputAddress.insert((i + 1) * 2 + i, ':');
        }

        return outputAddress.toString();
    }

    @Override
    public GattConnection connect(GattConnection.ConnectionStateCallback stateChangeListener) {
        GattCallbackImpl callback = new GattCallbackImpl(stateChangeListener);
        BluetoothGatt gatt = device.connectGatt(context, false, callback);
        GattConnection connection = new BluetoothGattConnection(gatt, callback, logger);
        // Set after construction because the connection needs the BluetoothGatt that connectGatt
        // returns; every posted runnable below reads this field.
        callback.gatt = connection;
        return connection;
    }

    @Override
    public String getAddress() {
        return resolveAddress();
    }

    @Override
    public String getName() {
        // A device with no name falls back to the formatted address.
        if (device.getName() == null) {
            return getAddress();
        }
        return device.getName();
    }

    /**
     * The system calls these methods off the main thread, and the runnables move delivery onto the
     * main looper. Events other than connection-state changes go to gatt.getGattCallback(), so
     * setGattCallback must have been called on the connection before they arrive.
     */
    private class GattCallbackImpl extends BluetoothGattCallback {
        GattConnection.ConnectionStateCallback listener;
        GattConnection gatt;
        Handler handler;

        GattCallbackImpl(GattConnection.ConnectionStateCallback listener) {
            this.listener = listener;
            handler = new Handler(Looper.getMainLooper());
        }


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // The value is read when the notification arrives, not later inside the runnable.
            final byte[] value = characteristic.getValue();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GattCallbackImpl.this.gatt.getGattCallback().onValueChanged(GattCallbackImpl.this.gatt, value);
                }
            });

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GattCallbackImpl.this.gatt.getGattCallback().onMtuChanged(GattCallbackImpl.this.gatt, status);
                }
            });

        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GattCallbackImpl.this.listener.onConnectionStateChange(GattCallbackImpl.this.gatt, status, newState);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GattCallbackImpl.this.gatt.getGattCallback().onDescriptorWrite(GattCallbackImpl.this.gatt, descriptor, status);
                }
            });

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GattCallbackImpl.this.gatt.getGattCallback().onServicesDiscovered(GattCallbackImpl.this.gatt, status);
                }
            });

        }

    }

}
