package app.trip.view;

import com.obromex.dravora.content.Trip;

import app.graphql.TripListView;

public interface TripView extends TripListView<TripPresenter> {

    /**
     * The trip is too old to report as not mine: the expired note shows instead of the not-my-trip panel.
     */
    void showReportExpired();

    void hideReportExpired();

    void openNotMyTrip(String tripId, String eventId);

    void showTrip(Trip trip);

    void showTripStats(Trip trip);

    void showPlaceDialog(String address, String circle, double lat, double lng, double r, String eventId);

    void hideReportButton();

    void openTripEvents(String tripId);

}
