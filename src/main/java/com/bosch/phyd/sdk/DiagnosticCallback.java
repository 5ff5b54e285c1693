package com.bosch.phyd.sdk;

/**
 * This interface represents callback method.
 * It receives diagnostic information from the SDK.
 */
public interface DiagnosticCallback {

    /**
     * Callback method
     */
    void onDiagnostic(DiagnosticInfo info);
}
