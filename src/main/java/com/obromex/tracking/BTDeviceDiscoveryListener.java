package com.obromex.tracking;

/**
 * Decides which discovered devices may connect, and is told when an allowed one connects.
 */
public interface BTDeviceDiscoveryListener {
    boolean isDeviceAllowed(String deviceId);

    void onDiscovered(String deviceId);
}
