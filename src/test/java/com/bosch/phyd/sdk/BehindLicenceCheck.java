package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Field;

/**
 * Tests of what lies behind the device's licence check begin here: this hands out what an
 * accepted connect leaves and the messages a connected device sends, without any connect request
 * or acknowledgement passing.
 */
public final class BehindLicenceCheck {

    /**
     * The connection that an accepted connect hands its listeners: to this device, on a GATT link
     * the radio opened, with the firmware version the device reported.
     */
    public static DeviceConnection connection(BluetoothDevice device, ConnectionConfiguration config,
                                              int major, int minor) throws ReflectiveOperationException {
        SdkContext sdk = SdkContext.getInstance();
        CalibrationDevice peripheral = new CalibrationDevice(sdk, new BleDeviceImpl(sdk.getAndroidContext(), device, sdk.getLogger()));
        peripheral.setCalibrationData(peripheral.getDevice().connect((gatt, status, newState) -> { }));
        DeviceConnection connection = new DeviceConnection(sdk, peripheral, config);
        Field firmware = DeviceConnection.class.getDeclaredField("firmwareVersion");
        firmware.setAccessible(true);
        firmware.set(connection, new FirmwareVersion(1, major, minor, 1));
        return connection;
    }

    /** A driving event as the device sends it: publish, length 3, 'P', type, heaviness. */
    public static DrivingEventMessage drivingEvent(EventType type, int heaviness) {
        return new DrivingEventMessage(new byte[]{0x30, 0x03, 0x50, (byte) type.getCode(), (byte) heaviness});
    }
}
