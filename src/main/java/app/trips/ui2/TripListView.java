/*
 * Extends the shared trip list view with calls to append, replace and open trips.
 */
package app.trips.ui2;

import com.obromex.dravora.content.Trip;

import java.util.List;

public interface TripListView extends app.graphql.TripListView<TripListPresenter> {
    void addTrips(List<Trip> trips);

    void setTrips(List<Trip> trips);

    void showTripDetails(String id);
}
