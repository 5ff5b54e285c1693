/*
 * Callbacks for firmware-update events; every method gets the reporting update first, and some
 * also get partition or return-code data.
 */
package com.bosch.phyd.sdk;

public interface DeviceEventListener {
    void onMeasurement(FirmwareUpdate me, double measurement, Partition progress);

    void onUpdateStarted(FirmwareUpdate me);

    void onUpdateAvailable(FirmwareUpdate me, Partition result, ReturnCode newUpdater);

    void onSettingsChanged(FirmwareUpdate me,
            Partition config);

    void onStateChanged(FirmwareUpdate me,
            Partition state);

}
