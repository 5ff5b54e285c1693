package com.obromex.tracking;

import android.location.Location;

import com.obromex.tracking.data.TimePoint;

/**
 * Receives the recorded events and the accepted locations while tracking is not disabled or paused.
 */
public interface TrackingCallback {
    void onEvent(TimePoint event);

    void onLocation(Location location);
}
