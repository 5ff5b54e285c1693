/*
 * Receives the set of error flags reported for a device connection.
 */
package com.bosch.phyd.sdk;

import java.util.EnumSet;

public interface ErrorListener {
    void onErrors(DeviceConnection conn, EnumSet<ErrorFlag> flags);
}
