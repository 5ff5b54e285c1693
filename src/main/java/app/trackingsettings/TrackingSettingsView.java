package app.trackingsettings;

import app.graphql.TripListView;

public interface TrackingSettingsView extends TripListView<TrackingSettingsContract> {
    /** The switch and its text: tracking on or off, and whether the driver is suspended. */
    void showTrackingState(boolean enabled, boolean suspended);

    /** A change is pending: the switch waits for the tracking state. */
    void showProgress();

    /** The tracking state confirmed the change: the switch follows it. */
    void updateToggle();
}
