package com.obromex.tracking;

/**
 * Reports the Bluetooth devices in range to one listener at a time.
 */
public interface BTDeviceDiscoverer {
    void registerDiscoveryListener(BTDeviceDiscoveryListener listener);

    void unregisterDiscoveryListener();
}
