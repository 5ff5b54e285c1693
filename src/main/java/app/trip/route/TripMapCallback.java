/*
 * Presenter actions for the trip map screen: the trip actions plus onDismissed.
 */
package app.trip.route;

import app.graphql.TripActions;

public interface TripMapCallback extends TripActions {
    void onDismissed();
}
