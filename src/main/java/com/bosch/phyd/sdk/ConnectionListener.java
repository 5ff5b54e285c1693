package com.bosch.phyd.sdk;

/**
 * Used when creating a connection.
 */
public interface ConnectionListener {
  /**
   * If successful, the {@link DeviceConnection} instance is returned to the app
   */
  void onConnected(DeviceConnection connection);

  /**
   * The error is returned if the connection failed
   */
  void onError(ConnectionError error);
}
