/*
 * How a device action ended: success, an unknown error or a timeout.
 */
package com.bosch.phyd.sdk;

public enum ActionResult {
  SUCCESS,
  UNKNOWN_ERROR,
  TIMEOUT
}
