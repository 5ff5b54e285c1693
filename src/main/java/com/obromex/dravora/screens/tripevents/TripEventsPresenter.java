/*
 * Loads one trip and shows it on a map view. For the id "tutorial" the trip comes from a sample
 * built from embedded JSON; for any other id it comes from the server through DravoRaApi.
 * onLoaded, the TripMapCallback hook, picks the source. loadTrip shows a spinner, fetches the
 * summary on the io scheduler and delivers it on the ui scheduler to showTrip. showTrip caches the
 * trip in currentTrip and fills in the title and the map. onDismissed redraws the cached trip, and
 * errors go to BasePresenter.handleError.
 */
package com.obromex.dravora.screens.tripevents;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.content.Trip;

import com.google.gson.Gson;

import app.graphql.BasePresenter;
import app.trip.route.TripMapCallback;
import app.trip.route.TripMapView;

import app.dravora.DravoRaApi;

import app.schedulers.SchedulerProvider;

public class TripEventsPresenter extends BasePresenter<TripMapView> implements TripMapCallback {

    private String tripId;
    /**
     * Last trip shown; null until the first load succeeds. It is shared by both load paths and
     * read by onDismissed.
     */
    private Trip currentTrip;

    public TripEventsPresenter(String tripId, TripMapView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.tripId = tripId;
    }

    @Override
    public void onLoaded() {
        // A null tripId throws NullPointerException here, so the launching screen must supply the
        // extra.
        if (tripId.equals("tutorial")) {
            // Built-in sample trip shown during the tutorial
            TripDetailsQuery.Trip trip = new Gson().fromJson("{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":3.22,\"driverDeclined\":false,\"duration\":95.922,\"endTime\":\"2022-05-23T21:14:57.061000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"tutorial\",\"idleTime\":0,\"maxSpeed\":129.06,\"monitorSpeedingCount\":0,\"monitorSpeedingDistance\":0.0,\"phoneUsageCount\":0,\"points\":{\"entities\":[{\"events\":[\"start\",\"auto_start\"],\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},{\"events\":[\"auto_speeding_start\"],\"id\":\"44547\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.446834,\"longitude\":-122.273407}}},{\"events\":[\"auto_speeding_peak\"],\"id\":\"44548\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.448929,\"longitude\":-122.2764}}},{\"events\":[\"auto_speeding_end\"],\"id\":\"44549\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.451563,\"longitude\":-122.280366}}},{\"events\":[\"auto_stop\"],\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}}]},\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.81,\"startPlace\":null,\"startPoint\":{\"id\":\"44546\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}}},\"startTime\":\"2022-05-23T21:13:21.139000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44550\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}}},\"tripCategory\":null}", TripDetailsQuery.Trip.class);
            // Later onLoaded calls on the tutorial trip leave the title and map as they are;
            // onDismissed handles redrawing.
            if (currentTrip == null) {
                // Converts the sample through the same Trip type the server path delivers, so the
                // view treats both alike.
                currentTrip = Trip.fromTripDetails(trip);
                view.setTitle(currentTrip.getStartTimeText());
                view.showTrip(currentTrip);
            }
        } else
            loadTrip();
    }

    /**
     * Redraws the cached trip; does nothing while the first load is pending or after it failed,
     * since currentTrip is still null then.
     */
    @Override
    public void onDismissed() {
        if (currentTrip != null) {
            view.showTrip(currentTrip);
        }
    }

    public void loadTrip() {
        view.showLoading();
        // subscribeOn moves the network call to io, and observeOn brings showTrip and handleError
        // back to the ui scheduler so they can touch the view; the subscription goes to
        // BasePresenter.replaceDisposable.
        replaceDisposable(DravoRaApi.getInstance().getTripSummary(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showTrip, this::handleError));
    }

    /**
     * currentTrip is stored before the view calls, so a later onDismissed redraws this same trip;
     * the spinner is hidden only after the trip is shown.
     */
    private void showTrip(Trip trip) throws Exception {
        currentTrip = trip;
        view.setTitle(currentTrip.getStartTimeText());
        view.showTrip(currentTrip);
        view.hideLoading();
    }
}
