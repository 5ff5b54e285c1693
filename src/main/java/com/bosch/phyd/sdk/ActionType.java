/*
 * The kinds of device action reported to an ActionListener on completion.
 */
package com.bosch.phyd.sdk;

public enum ActionType {
  BLINK_MODE_CHANGE,
  OFFLINE_EVENT_STORAGE_CHANGE,
  BEACON_VALUES_CHANGE
}
