package app.trips.ui2;

import com.obromex.dravora.content.Trip;

import java.util.List;

import app.graphql.BaseView;

public interface TripListView extends BaseView<TripListPresenter> {
    /**
     * Appends to the current list, while setTrips replaces it.
     */
    void addTrips(List<Trip> trips);

    void setTrips(List<Trip> trips);

    void showTripDetails(String id);
}
