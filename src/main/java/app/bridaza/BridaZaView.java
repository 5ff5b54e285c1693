/*
 * Operations a presenter uses to drive the vehicle trip screen: drawing a trip, filling the
 * summary, picking a score card, opening other screens and requesting permissions.
 */
package app.bridaza;

import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.VehicleScoring;

import java.util.Date;

import app.graphql.TripListView;

public interface BridaZaView extends TripListView<BridaZaPresenter> {

    void showCircleProgress(double numberOfPoints);

    void openTrips(String vehicleName, boolean claim);

    void openDiscountScore(String vehicleId);

    void showTrip(Trip trip);

    void openTripDetails(String tripId);

    void requestLocationPermissions();

    void showEmptyState();

    void showTripSummary(String title, CharSequence oloc, CharSequence dloc, String date, String duration,
                         double distance, long time, double idleTime, int stops, double score, int events,
                         int harshBrake, int speeding);

    void showMessage(String title, String text, String icon);

    void showVehicleInfo(int status, Date date, String label);

    void showPlaceDialog(String tag, String city, double latitude, double longitude, double radius, String source);

    /**
     * The fragment treats a null trip as the discount-card case, since the day countdown needs a
     * trip start time.
     */
    void showScore(VehicleScoring score, Trip vin, boolean dcoFeatureEnabled, boolean isMMAccount);

}
