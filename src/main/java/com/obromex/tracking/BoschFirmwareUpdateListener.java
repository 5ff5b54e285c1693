/*
 * Reports firmware update progress in percent, then success or a failure message.
 */
package com.obromex.tracking;

public interface BoschFirmwareUpdateListener {
    void onProgress(int percent);

    void onUpdateSuccess();

    void onUpdateFailed(String message);
}
