/*
 * Receives the id of a device that reported a timeout error.
 */
package com.obromex.tracking;

public interface BoschTimeoutListener {
    void onTimeOutError(String deviceId);
}
