package app.trip.view;

import com.obromex.dravora.content.Trip;

import app.graphql.TripListView;

public interface TripView extends TripListView<TripPresenter> {

    /**
     * Busy state for the not-my-trip section only, apart from the general loading indicator.
     */
    void showLoading2();

    void hideLoading2();

    void openNotMyTrip(String tripId, String eventId);

    void showTrip(Trip trip);

    void showTripStats(Trip trip);

    void showPlaceDialog(String address, String circle, double lat, double lng, double r, String eventId);

    void hideReportButton();

    void openTripEvents(String tripId);

}
