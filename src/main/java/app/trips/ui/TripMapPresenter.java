package app.trips.ui;

import app.graphql.TripActions;

/**
 * The portrait trial home's actions; onLoaded starts the driver's reloads and onEmpty stops them.
 */
public interface TripMapPresenter extends TripActions {
    /** Opens the trips of the driver. */
    void showNickname();

    /** Draws the last trip again (e.g. once the map is ready). */
    void refreshTrip();

    void openTripDetails();

    void openTripHistory();

    /** Opens the trial's details page. */
    void showSetupComplete();
}
