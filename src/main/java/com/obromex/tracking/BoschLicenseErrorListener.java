/*
 * Receives the id of a device that hit a license error.
 */
package com.obromex.tracking;

public interface BoschLicenseErrorListener {
    void onLicenseError(String deviceId);
}
