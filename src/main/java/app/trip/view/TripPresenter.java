/*
 * Receives the trip screen's clicks, map readiness, place dialog dismissal and orientation
 * changes, on top of TripActions.
 */
package app.trip.view;

import app.graphql.TripActions;

public interface TripPresenter extends TripActions {

    void onNotMyTripClicked();

    void onEventsClicked();

    void onMapReady();

    void onPlaceDialogDismissed();

    void onBackClicked();

    void onMenuClicked();

    void onOrientationChanged(int orientation);

}
