/*
 * Drives the portrait trip map for a trial driver by polling the driver record and pushing vehicle
 * status, last trip and trial progress to the view. onLoaded starts an immediate load, and each
 * load's completion queues another, so polling continues while the subscription lives. bindDriver
 * sends drivers whose trial needs an agent or has ended to other screens and calls onEmpty, which
 * also unregisters the tracking listener. Otherwise it caches the vehicle, driver label, trip and
 * trip id, which the navigation methods later hand to the view.
 */
package com.obromex.dravora.screens.tbyb;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.schema.TrialStatusEnum;
import app.schedulers.SchedulerProvider;
import app.trips.ui.TripMapPresenter;
import app.trips.ui.TripMapView;
import app.ui.FormatUtils;

import com.obromex.dravora.content.Driver;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import java.util.concurrent.TimeUnit;

public class TbybPresenter extends BasePresenter<TripMapView> implements TripMapPresenter {

    private Vehicle vehicle;
    private String driverName;
    private Trip trip;
    private boolean started;

    private String tripName;
    /**
     * Turns tracking setup failures into view errors. A denied permission shows an error only when
     * it is fine location.
     */
    private SetupFailureListener setupFailureListener = new SetupFailureListener() {
        @Override
        public void onLocationSettingsNotMet(Exception e) {
            view.showError(2131755210);
        }

        @Override
        public void onPermissionNotGranted(String s) {
            if ("android.permission.ACCESS_FINE_LOCATION".equals(s)) {
                view.showError(2131755211);
            }
        }
    };

    TbybPresenter(TripMapView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onLoaded() {
        // view.onRefresh is only called while no vehicle has been bound yet.
        if (vehicle == null)  view.onRefresh();
        ModusTracking.registerSetupFailListener(setupFailureListener);
        loadDriver(false, true);
        // started limits the location permission request to the first onLoaded on this presenter
        // instance.
        if (!started) {
            started = true;
            view.requestLocationPermissions();
        }
    }

    @Override
    public void showNickname() {
        view.openTrips(driverName);
    }

    @Override
    public void refreshTrip() {
        if (trip != null) view.showTrip(trip);
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        ModusTracking.unregisterSetupFailListener();
    }

    /**
     * Expects bindDriver to have run, since vehicle and tripName are only assigned there.
     */
    @Override
    public void openTripDetails() {
        view.openTripDetails(vehicle.getId(), tripName);
    }

    @Override
    public void openTripHistory() {
        view.openTrips(driverName);
    }

    @Override
    public void showSetupComplete() {
        view.openTbybDetails();
    }

    /**
     * Completion callback of loadDriver. Later loads show the dialog and wait five seconds, unlike
     * the first load from onLoaded, which is instant and shows no dialog.
     */
    private void reloadDriver() throws Exception {
        loadDriver(true, false);
    }

    // Each completed load schedules the next one after a 5 second delay
    private void loadDriver(boolean showDialog, boolean instant) {
        addDisposable(DravoRaApi.getInstance()
                .getDriver(showDialog)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .delaySubscription(instant ? 0 : 5L, TimeUnit.SECONDS)
                .subscribe(this::bindDriver, this::handleError, this::reloadDriver));
    }

    private void bindDriver(Driver driver) throws Exception {
        // Both early exits leave vehicle, trip and driverName as they were and call onEmpty.
        if (driver.getProfile() == TrialStatusEnum.CONTACT_AGENT) {
            view.openStandBy();
            onEmpty();
            return;
        }
        if (driver.isProgramEnded()) {
            view.openGreatJob();
            onEmpty();
            return;
        }
        vehicle = driver.getPrimaryVehicle();
        driverName = driver.getLabel();
        view.showVehicle(vehicle.getDrivingStatus(), vehicle.getDrivingStatusTimestamp(), vehicle.getPlaceName());
        // With no last trip, trip and tripName keep any values from an earlier poll, so
        // refreshTrip still shows that earlier trip.
        if (driver.getLastTrip() == null) {
            view.showEmptyState();
        } else {
            trip = driver.getLastTrip();
            tripName = trip.getTripId();
            view.showTrip(trip);
            view.showTripSummary(trip.getStopPoint().getFormattedTimestamp(), trip.getStartPoint().getTimeText(), trip.getStopPoint().getTimeText(),
                    trip.getStartLocationName(), trip.getStopLocationName(), trip.getDistance(), trip.getDurationMinutes(), trip.getOdometer(),
                    trip.getTotalEventCount(), trip.getSpeedingDistance(), trip.getHarshBrakingCount(), trip.getCallUsageCount(), trip.getPhoneUsageCount());
        }

        view.showLastTrip(driver.getProgramStartAt(), driver.getTrialDaysCount());
        view.onDriverLoaded();
    }

}
