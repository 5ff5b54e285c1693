package app.trackingsettings;

import app.graphql.TripActions;

public interface TrackingSettingsContract extends TripActions {
    /** The user turned trip tracking on or off. */
    void onTrackingToggled(boolean enabled);

    /** The view is gone: stop listening to the tracking state. */
    void onDetach();
}
