package app.trips.ui;

import com.obromex.dravora.content.Trip;

import java.util.Date;

import app.graphql.TripListView;

/**
 * The portrait trial home: the vehicle's state, the last trip on the map with its summary, and
 * the ways on to the trips, the trip details and the end-of-trial screens.
 */
public interface TripMapView extends TripListView<TripMapPresenter> {
    void showError(int msgId, Object... params);

    void requestLocationPermissions();

    void openTrips(String vehicleId);

    void showTrip(Trip trip);

    void openTripDetails(String vehicleId, String tripId);

    void openTbybDetails();

    void openStandBy();

    void openGreatJob();

    void showVehicle(int status, Date date, String location);

    void showEmptyState();

    void showTripSummary(String vehicleName, CharSequence date, CharSequence time, String address, String weekday,
                         double distance, long duration, double average, int gapsCount, double score,
                         int events, int hardBreaks, int hardAdds);

    void showLastTrip(Date date, int ratingStars);

    /** Each completed load of the driver. */
    void onDriverLoaded();
}
