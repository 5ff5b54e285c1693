/*
 * Receives the id of a device whose firmware is unsupported.
 */
package com.obromex.tracking;

public interface BoschUnsupportedFirmwareListener {
    void onFirmwareUnsupported(String deviceId);
}
