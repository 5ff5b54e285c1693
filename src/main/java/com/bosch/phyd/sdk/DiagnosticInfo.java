/*
 * Holds diagnostic data for a DiagnosticCallback: string properties, the related connection, raw
 * bytes and the call stack at creation.
 */
package com.bosch.phyd.sdk;

import java.util.HashMap;

public class DiagnosticInfo {

    private HashMap<String, String> properties;
    private DeviceConnection device;
    private byte[] data;
    private StackTraceElement[] stackTrace;

    DiagnosticInfo() {
        // Records the creating thread's stack when the object is made, not when it is delivered.
        stackTrace = Thread.currentThread().getStackTrace();
    }

    public HashMap<String, String> getProperties() {
        return properties;
    }

    void setProperties(HashMap<String, String> params) {
        this.properties = params;
    }

    void setDevice(DeviceConnection device) {
        this.device = device;
    }

    void setData(byte[] data) {
        this.data = data;
    }
}
