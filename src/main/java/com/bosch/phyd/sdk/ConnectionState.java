/*
 * The lifecycle states of a device connection: connecting, connected and disconnected.
 */
package com.bosch.phyd.sdk;

public enum ConnectionState {
  CONNECTING,
  CONNECTED,
  DISCONNECTED
}
