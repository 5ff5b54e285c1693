/*
 * Loads one trip and drives the trip detail view. The id comes from the constructor, or else from
 * a loaded trip or the last id saved in preferences. loadTrip either builds a fixed tutorial trip
 * from embedded JSON or fetches the trip from the API. The loaded Trip is kept in a field that the
 * click handlers read, so actions that need it show a not-loaded error until it arrives, and
 * dismissing a place dialog reloads the trip.
 */
package com.obromex.dravora.screens.tripdetails;

import android.content.res.Configuration;
import android.text.TextUtils;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.insights.Place;
import com.google.gson.Gson;
import app.schedulers.SchedulerProvider;
import app.trip.view.TripPresenter;
import app.trip.view.TripView;
import app.ui.Prefs;

import com.obromex.dravora.R;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.content.Location;
import com.obromex.dravora.content.Trip;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TripDetailsPresenter extends BasePresenter<TripView> implements TripPresenter {

    /**
     * Not final: onLoaded fills it in when the constructor received an empty id.
     */
    private String tripId;
    /**
     * Null until a load succeeds; every handler that reads it checks for null first.
     */
    private Trip trip;

    TripDetailsPresenter(String tripId, TripView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.tripId = tripId;
        // Saving a non-empty id lets a later instance with no id reopen the same trip through
        // Prefs.getTripId.
        if (!TextUtils.isEmpty(tripId)) Prefs.setTripId(this.tripId);
    }

    private void onTripLoaded(Trip trip) throws Exception {
        this.trip = trip;
        view.showTripStats(trip);
        view.showTrip(trip);
        view.hideLoading();
        // The report counts as expired 14 days after the trip's end time: a trip that ended 15
        // days ago shows the expired notice, and one that ended 13 days ago hides it.
        Date dateExpires = new Date(trip.getEndTime().getTime() + TimeUnit.DAYS.toMillis(14));
        if (dateExpires.before(new Date())) view.showReportExpired();
        else view.hideReportExpired();
    }

    private void loadTrip() {
        if (TextUtils.isEmpty(tripId)) {
            view.showErrorMessage(R.string.error_no_trip);
        } else {
            // The id "tutorial" never reaches the network. The trip is parsed with Gson from fixed
            // JSON shaped like the query result, converted with fromTripDetails, and shown without
            // the expiry check.
            if (tripId.equals("tutorial")) {
                String json = "{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":3.22,\"driverDeclined\":false,\"duration\":95.922,\"endTime\":\"2022-05-23T21:14:57.061000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"tutorial\",\"idleTime\":0,\"maxSpeed\":129.06,\"monitorSpeedingCount\":0,\"monitorSpeedingDistance\":0.0,\"phoneUsageCount\":0,\"points\":{\"entities\":[{\"events\":[\"start\",\"auto_start\"],\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},{\"events\":[\"auto_speeding_start\"],\"id\":\"44547\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.446834,\"longitude\":-122.273407}}},{\"events\":[\"auto_speeding_peak\"],\"id\":\"44548\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.448929,\"longitude\":-122.2764}}},{\"events\":[\"auto_speeding_end\"],\"id\":\"44549\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.451563,\"longitude\":-122.280366}}},{\"events\":[\"auto_stop\"],\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}}]},\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.81,\"startPlace\":null,\"startPoint\":{\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},\"startTime\":\"2022-05-23T21:13:21.139000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}},\"tripCategory\":null}";
                this.trip = Trip.fromTripDetails(new Gson().fromJson(json, TripDetailsQuery.Trip.class));
                view.showTripStats(trip);
                view.showTrip(this.trip);
                view.hideLoading();
            } else {
                // Fetched in the device language code; the result reaches onTripLoaded on the UI
                // scheduler.
                replaceDisposable(DravoRaApi.getInstance()
                        .getTrip(tripId, Locale.getDefault().getLanguage())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(this::onTripLoaded, this::handleError));
            }
        }
    }

    @Override
    public void onLoaded() {
        // Trial users never see the report button.
        if (Prefs.isTrial()) view.hideReportButton();
        // Id fallback order: the loaded trip's id, then the id last saved in preferences; if both
        // are empty, loadTrip shows the no-trip error.
        if (TextUtils.isEmpty(tripId)) {
            if (trip != null) tripId = trip.getTripId();
            if (TextUtils.isEmpty(tripId)) tripId = Prefs.getTripId();
        }
        // Loading shows only before the first trip arrives; on a reload the old trip stays on
        // screen until the new one replaces it.
        if (trip == null) view.showLoading();
        loadTrip();
    }

    @Override
    public void onNotMyTripClicked() {
        // Requires a loaded trip; a trip with no decline reason opens with no reason id.
        if (trip == null) {
            view.showErrorMessage(R.string.error_trip_not_loaded);
            return;
        }
        view.openNotMyTrip(tripId, trip.getDeclineTripReason() != null ? trip.getDeclineTripReason().getId() : null);
    }

    @Override
    public void onEventsClicked() {
        view.openTripEvents(tripId);
    }

    @Override
    public void onMapReady() {
        // The map can become ready after the trip has loaded, so the trip is drawn again here; if
        // the trip arrives later, onTripLoaded draws it.
        if (trip != null) view.showTrip(trip);
    }

    @Override
    public void onPlaceDialogDismissed() {
        // Reloads so the view reflects whatever the place dialog changed.
        loadTrip();
    }

    @Override
    public void onBackClicked() {
        // Opens the place dialog for the trip's start. A saved start place supplies all fields;
        // otherwise the start point's coordinates are used with no id, an empty name, radius 0 and
        // the start location name as the address.
        if (trip != null) {
            Place place = trip.getStartPlace();
            if (place != null)
                view.showPlaceDialog(place.getId(), place.getName(), place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            else {
                Location location = trip.getStartPoint().getLocation();
                view.showPlaceDialog(null, "", location.getLatitude(), location.getLongitude(), 0.0, trip.getStartLocationName());
            }
        } else
            view.showErrorMessage(R.string.error_trip_not_loaded);
    }

    @Override
    public void onMenuClicked() {
        // Same as onBackClicked, but for the stop place or, without one, the stop point and stop
        // location name.
        if (trip != null) {
            Place place = trip.getStopPlace();
            if (place != null)
                view.showPlaceDialog(place.getId(), place.getName(), place.getLatitude(), place.getLongitude(), place.getRadius(), place.getAddress());
            else {
                Location location = trip.getStopPoint().getLocation();
                view.showPlaceDialog(null, "", location.getLatitude(), location.getLongitude(), 0.0, trip.getStopLocationName());
            }
        } else
            view.showErrorMessage(R.string.error_trip_not_loaded);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Turning to landscape opens the events screen for this trip; other orientations do
        // nothing.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) view.openTripEvents(tripId);
    }
}
