package com.obromex.tracking;

/**
 * Receives each new tracking state (ModusTracking.STATE_ values).
 */
public interface TrackingStateChangeListener {
    void onStateChange(int state);
}
