/*
 * Callbacks the trip presenter uses to drive the map screen: show a trip or an empty state, set
 * the title, and request location permission.
 */
package app.tracking.ui;

import app.graphql.TripListView;

import com.obromex.dravora.content.Trip;

public interface TripView extends TripListView<TripPresenter> {
    void showEmptyState(boolean trial);

    void showTrip(Trip trip);

    void requestLocationPermission();

    void showMessage(String title, String dmId, String tag);
}
