package com.bosch.phyd.sdk;

/**
 * Told once when an action sent to the device completes, fails or times out.
 */
public interface ActionListener {
  void onActionCompleted(ActionType type, ActionResult result);
}
