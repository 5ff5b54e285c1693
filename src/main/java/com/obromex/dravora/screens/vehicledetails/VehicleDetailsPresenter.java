/*
 * onLoaded either binds the embedded sample or registers the tracking setup listener, fetches the
 * driver and asks once for location permission. bindDriver stores the vehicle, last trip and trip
 * id and pushes them to the view. The click handlers later read that stored state to open dialogs
 * and screens. Each completed fetch schedules another after a delay, so loading repeats until
 * onEmpty disposes the subscriptions and unregisters the listener.
 */
package com.obromex.dravora.screens.vehicledetails;

import io.reactivex.rxjava3.core.Flowable;

import com.obromex.dravora.R;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.content.Driver;
import com.obromex.dravora.content.Location;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.dravora.content.VehicleScoring;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import com.google.gson.Gson;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.insights.Place;
import app.schedulers.SchedulerProvider;
import app.bridaza.BridaZaPresenter;
import app.bridaza.BridaZaView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Loads the driver from DravoRaApi, or a built-in sample in demo mode, and binds the last trip,
 * vehicle status and score to the overview view.
 */
public class VehicleDetailsPresenter extends BasePresenter<BridaZaView> implements BridaZaPresenter {

	/**
	 * Null until a driver with a last trip is bound. It is passed unchanged to the trip details
	 * clicks.
	 */
	private String tripId;
    private String label;
    /**
     * Doubles as the loaded flag, since onLoaded shows the spinner only while it is null.
     */
    private Vehicle vehicle;
    /**
     * Guards the sample load and the map redraw.
     */
    private Trip trip;
    /**
     * Limits the permission request to once per presenter instance. A presenter newly created by
     * the activity asks again.
     */
    private boolean permissionRequested;
    private SetupFailureListener setupFailureListener;
    private boolean demoMode;


    /**
     * The view reference lives in the base class, which the listener below reaches through
     * VehicleDetailsPresenter.this.
     */
    VehicleDetailsPresenter(boolean demoMode, BridaZaView view, SchedulerProvider schedulerProvider) {
        
		super(view, schedulerProvider);
        this.demoMode = demoMode;
		
		// Registered in onLoaded outside demo mode and unregistered in onEmpty. Of the permission
		// denials, only fine location produces a message.
		setupFailureListener = new SetupFailureListener() {
            @Override
            public void onLocationSettingsNotMet(Exception e) {
                VehicleDetailsPresenter.this.view.showErrorMessage(R.string.error_location_settings);
            }

            @Override
            public void onPermissionNotGranted(String permission) {
                
				if("android.permission.ACCESS_FINE_LOCATION".equals(permission)) {
                    VehicleDetailsPresenter.this.view.showErrorMessage(R.string.error_location_permission);
                }
            }
        };
    }

	/**
	 * Completion handler of every fetch: it starts the next one with cacheNetwork true after the 5
	 * second delay, so a finished stream is requested again rather than ending.
	 */
	private void retryFetch() throws Exception {

		fetchDriver(true, false);
	}

	// Shows a built-in sample driver instead of loading one from the server
	private void loadSampleDriver() {

		String tripTime;
		// Runs only while no trip is bound, so repeated onLoaded calls in demo mode don't rebind
		// the sample once it has supplied a last trip.
		if (trip == null) {

			// The first trip's start is set one month before now at a fixed time of day, so its
			// age is the same whenever the demo runs.
			Calendar calendar1 = Calendar.getInstance();
			calendar1.add(Calendar.MONTH, -1);
			tripTime = calendar1.get(Calendar.YEAR) + "-" + new SimpleDateFormat("MM", Locale.getDefault()).format(calendar1.getTime()) +
					"-" + new SimpleDateFormat("dd", Locale.getDefault()).format(calendar1.getTime()) + "T15:39:04.000000Z";

			String json = "{\"firstTrip\":{\"id\":\"1767\",\"startTime\":\"" + tripTime + "\"},\"id\":\"15\",\"lastTrip\":{\"callUsageCount\":0,\"declineTripReason\":null,\"distance\":9.29,\"driverDeclined\":false,\"duration\":278.984,\"endTime\":\"2022-11-16T17:03:45.315000Z\",\"harshAccelerationCount\":0,\"harshBrakingCount\":0,\"harshTurnCount\":0,\"id\":\"7249\",\"monitorSpeedingCount\":0,\"phoneUsageCount\":0,\"route\":{\"id\":\"6300\",\"main\":\"c|ocFnfdiVmAnByAzCkAhDgAzDo@bDGn@[lCSnCKpCAhA@tD`AhYDdAHpDAbEQhEa@vEe@bDaArEg@hBy@dCcAdCkBpDcDjF{NtUuLxScJzO\",\"speedLimitIndex\":[{\"startIndex\":0,\"stopIndex\":24,\"style\":\"none\"},{\"startIndex\":24,\"stopIndex\":26,\"style\":\"0-10\"},{\"startIndex\":26,\"stopIndex\":27,\"style\":\"none\"}]},\"speedingCount\":1,\"speedingDistance\":0.42,\"startPlace\":null,\"startPoint\":{\"id\":\"44931\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Woodside\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"Junipero Serra Freeway,Woodside,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"Junipero Serra Freeway\"}},\"locationFragment\":{\"latitude\":37.4421,\"longitude\":-122.251436}},\"timestamp\":\"2022-11-16T16:59:06.331000Z\"},\"startTime\":\"2022-11-16T16:59:06.331000Z\",\"stopPlace\":null,\"stopPoint\":{\"id\":\"44935\",\"location\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"EmeraldLake\",\"country\":\"USA\",\"countryCode\":\"us\",\"fullAddress\":\"JuniperoSerraFreeway,EmeraldLake,SanMateoCounty,California,94062,USA\",\"houseNumber\":null,\"postalCode\":\"94062\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"JuniperoSerraFreeway\"}},\"locationFragment\":{\"latitude\":37.453338,\"longitude\":-122.283069}},\"timestamp\":\"2022-11-16T17:03:45.315000Z\"},\"tripCategory\":null},\"primaryVehicle\":{\"drivingStatus\":\"PARKED\",\"drivingStatusLocation\":{\"__typename\":\"Location\",\"address\":{\"__typename\":\"Address\",\"addressFragment\":{\"city\":\"Cupertino\",\"country\":\"UnitedStates\",\"countryCode\":\"us\",\"fullAddress\":\"InfiniteLoop2,2,InfiniteLoop,AppleCampus,Cupertino,SantaClaraCounty,California,95014,UnitedStates\",\"houseNumber\":\"2\",\"postalCode\":\"95014\",\"state\":\"California\",\"stateCode\":\"California\",\"street\":\"InfiniteLoop\"}},\"locationFragment\":{\"latitude\":37.33259552,\"longitude\":-122.03031802}},\"drivingStatusPlace\":null,\"drivingStatusTimestamp\":\"2023-07-08T12:30:53.794000Z\",\"id\":\"11\",\"location\":{\"__typename\":\"Location\",\"address\":null,\"locationFragment\":{\"latitude\":37.33259552,\"longitude\":-122.03031802}},\"locationTimestamp\":\"2023-07-08T12:30:53.794000Z\",\"model\":null,\"nickname\":null,\"uuid\":\"fc312d5e-5d42-432a-8d1f-a7e4f3609f9a\"},\"suspended\":false,\"trialDaysCount\":null}";

			Driver demoDriver = Driver.fromQuery(new Gson().fromJson(json, VehicleDetailsQuery.Driver.class), "Jamie Rivers");

			// Sample score: program start one month back, scoring update one day before that, and
			// a current discount of 30.
			VehicleScoring vehicleScoring = new VehicleScoring();
			vehicleScoring.setProgramStartAt(calendar1.getTime());
			calendar1.add(Calendar.DAY_OF_YEAR, -1);
			vehicleScoring.setScoringUpdatedAt(calendar1.getTime());
			vehicleScoring.setCurrentDiscount(30);
			demoDriver.getPrimaryVehicle().setScoring(vehicleScoring);

			bindDriver(demoDriver);
		}
	}

	/**
	 * Errors go to handleError and end that chain, because only the completion callback schedules
	 * another fetch.
	 */
	private void fetchDriver(boolean cacheNetwork, boolean firstTry) {

		Flowable<Driver> driverFlow = DravoRaApi.getInstance()
			.getDriver(cacheNetwork)
			.subscribeOn(schedulerProvider.io())
			.observeOn(schedulerProvider.ui());

		// Registering the subscription lets onEmpty dispose it. firstTry selects 0 instead of 5
		// seconds.
		addDisposable(
			driverFlow
				.delaySubscription(firstTry ? 0 : 5, TimeUnit.SECONDS)
				.subscribe(this::bindDriver, this::handleError, this::retryFetch)
		);
	}

	/**
	 * The header is refreshed on every bind, with null model and id when there is no primary
	 * vehicle. Trip, summary, vehicle info and score need both a vehicle and a last trip, and
	 * otherwise the empty state shows. Loading is hidden on both paths.
	 */
	private void bindDriver(Driver driver) {

		vehicle = driver.getPrimaryVehicle();
		label = driver.getLabel();
		String nickname = vehicle != null ? vehicle.getModel() : null;
		String vehicleId = vehicle != null ? vehicle.getUuid() : null;
		view.showMessage(label, nickname, vehicleId);

		if (vehicle != null && driver.getLastTrip() != null) {

			trip = driver.getLastTrip();
			tripId = trip.getTripId();

			view.showTrip(trip);

			view.showTripSummary(trip.getStopPoint().getFormattedTimestamp(), trip.getStartPoint().getTimeText(),
				trip.getStopPoint().getTimeText(), trip.getStartLocationName(), trip.getStopLocationName(),
				trip.getDistance(), trip.getDurationMinutes(), trip.getOdometer(), trip.getTotalEventCount(),
				trip.getSpeedingDistance(), trip.getHarshBrakingCount(), trip.getCallUsageCount(), trip.getPhoneUsageCount());

			view.showVehicleInfo(vehicle.getDrivingStatus(), vehicle.getDrivingStatusTimestamp(), vehicle.getPlaceName());

			// Below 1000 of mileage monitoring distance a progress circle replaces the score,
			// capped at 999. For example, 420 shows a circle at 420, while 1200, or monitoring
			// off, shows the score.
			if (vehicle.isMileageMonitoring() && vehicle.getMileageMonitoringDistance() < 1000) {
				view.showCircleProgress(Math.min(vehicle.getMileageMonitoringDistance(), 999));
            } else {
				view.showScore(vehicle.getScoring(), driver.getFirstTrip(), driver.isProgramEnded(), vehicle.isMileageMonitoring());
            }

        } else {
			view.showEmptyState();
		}

		view.hideLoading();
	}

    @Override
    public void setTrackingEnabled(boolean isTrackingEnabled) {
        // Uses the label from the last bind, which is null before any driver has loaded.
        view.openTrips(label, isTrackingEnabled);
    }

	@Override
	public void onLoaded() {

		// Only the first load shows the spinner, so later calls refresh behind the data already
		// shown.
		if(vehicle == null) {
			view.showLoading();
        }

		if(demoMode) {

			loadSampleDriver();

		} else {

			// Registered before the fetch, so setup failures during loading reach the view as
			// messages.
			ModusTracking.registerSetupFailListener(setupFailureListener);

			fetchDriver(false, true);

			if (!permissionRequested) {

				permissionRequested = true;
				view.requestLocationPermissions();
			}
		}
	}

    @Override
	public void onMapReady() {
		// Redraws the stored trip when the map becomes ready after bindDriver has run. Before any
		// trip is bound it does nothing.
		if (trip != null) {
			view.showTrip(trip);
		}
	}

	@Override
	public void onEmpty() {
		super.onEmpty();

		// Also called in demo mode, where nothing was registered.
		ModusTracking.unregisterSetupFailListener();
	}

	@Override
	public void onTitleClick() {
		// tripId is still null if no driver with a last trip has been bound.
		view.openTripDetails(tripId);
	}

	@Override
	public void onPlaceDialogDismissed() {
		// Refetches at once with cacheNetwork true, so the screen updates after the place dialog
		// closes.
		fetchDriver(true, true);
	}

	/**
	 * Opens the place dialog for the trip's start. A saved place passes its id, name, coordinates,
	 * radius and address. Without one, the dialog gets a null id, an empty name, radius 0, the
	 * start point's coordinates and the start location name as the address.
	 */
	@Override
	public void onScoreClick() {

        if(trip != null) {

            Place startPlace = trip.getStartPlace();
            if (startPlace == null) {

                Location startLocation = trip.getStartPoint().getLocation();
                view.showPlaceDialog(null, "", startLocation.getLatitude(), startLocation.getLongitude(), 0, trip.getStartLocationName());

            } else {

                view.showPlaceDialog(startPlace.getId(), startPlace.getName(), startPlace.getLatitude(), startPlace.getLongitude(), startPlace.getRadius(), startPlace.getAddress());
            }

        } else {
            view.showErrorMessage(R.string.trip_not_loaded_error);
        }
	}

	/**
	 * Mirrors onScoreClick, using the stop place and stop point instead of the start.
	 */
	@Override
	public void onEventsClick() {

        if (trip != null) {

            Place stopPlace = trip.getStopPlace();
            if (stopPlace != null) {
                view.showPlaceDialog(stopPlace.getId(), stopPlace.getName(), stopPlace.getLatitude(), stopPlace.getLongitude(), stopPlace.getRadius(), stopPlace.getAddress());
            } else {
                Location stopLocation = trip.getStopPoint().getLocation();
                view.showPlaceDialog(null, "", stopLocation.getLatitude(), stopLocation.getLongitude(), 0, trip.getStopLocationName());
            }
        } else {
            view.showErrorMessage(R.string.trip_not_loaded_error);
        }
	}

	@Override
	public void onTripsClick() {
		view.openTripDetails(tripId);
	}

    /**
     * Opens the discount score for the bound vehicle and does nothing before one is bound.
     */
    @Override
    public void onRetry() {
        if (vehicle != null) {
            view.openDiscountScore(vehicle.getId());
        }
    }
}
