/*
 * Presenter calls the trip screen makes for clicks, map readiness, dialog dismissal and tracking,
 * beyond the shared trip actions.
 */
package app.bridaza;

import app.graphql.TripActions;

public interface BridaZaPresenter extends TripActions {

    void setTrackingEnabled(boolean enabled);

    void onMapReady();

    void onTitleClick();

    void onPlaceDialogDismissed();

    void onScoreClick();

    void onEventsClick();

    void onTripsClick();

    void onRetry();

}
