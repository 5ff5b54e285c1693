/*
 * View contract for the trip map screen: showing a trip and setting the title.
 */
package app.trip.route;

import com.obromex.dravora.content.Trip;

import app.graphql.TripListView;

public interface TripMapView extends TripListView<TripMapCallback> {

    void showTrip(Trip trip);

    void setTitle(String title);
}
