/*
 * Adds refreshTrip to the trip actions; the map view calls it to redraw the cached trip.
 */
package app.tracking.ui;

import app.graphql.TripActions;

public interface TripPresenter extends TripActions {

    void refreshTrip();

}
