/*
 * Loads the driver through the shared API, shows that driver's last trip or an empty state, and
 * keeps reloading while active. onLoaded registers a tracking setup failure listener, starts a
 * fetch and asks once for location permission. onEmpty unregisters the listener. Each fetch
 * subscribes after a delay and, on completion, starts the next forced fetch, so fresh results keep
 * flowing into onDriverLoaded.
 */
package app.tracking.ui;

import android.Manifest;

import com.obromex.dravora.R;
import com.obromex.dravora.content.Driver;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.SetupFailureListener;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;
import app.ui.Prefs;

public class TripMapPresenter extends BasePresenter<TripView> implements TripPresenter {

    /**
     * The last trip seen, kept so refreshTrip can redraw it when the map becomes ready.
     */
    private Trip trip;
    private Driver driver;
    /**
     * Set on the first onLoaded, so the permission prompt is requested at most once per presenter.
     */
    private boolean permissionRequested;

    private SetupFailureListener setupFailureListener = new SetupFailureListener() {
        @Override
        public void onLocationSettingsNotMet(Exception e) {
            view.showErrorMessage(R.string.error_locationSettingsDisabled);
        }

        @Override
        public void onPermissionNotGranted(String permission) {
            // Only a missing fine location permission gets a message; other permissions are
            // ignored.
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                view.showErrorMessage(R.string.error_permissionGrantLocationOnSettings);
            }
        }
    };

    public TripMapPresenter(TripView view, SchedulerProvider schedulers) {
        super(view, schedulers);
    }

    private void onDriverLoaded(Driver driver) throws Exception {
        this.driver = driver;

        if (!Prefs.isTrial()) {
            String model = null, tag = null;
            // Without a primary vehicle, model and tag stay null and are passed on as null.
            Vehicle primaryVehicle = driver.getPrimaryVehicle();
            if (primaryVehicle != null) {
                model = primaryVehicle.getModel();
                tag = primaryVehicle.getUuid();
            }
            view.showMessage(driver.getLabel(), model, tag);
        }

        // A driver without a last trip gets the empty state, with trial texts when the account is
        // a trial.
        if (driver.getLastTrip() == null) {
            view.showEmptyState(Prefs.isTrial());
        } else {
            trip = driver.getLastTrip();
            view.showTrip(driver.getLastTrip());
        }

        view.showLoading();
    }

    private void reloadDriver() throws Exception {
        fetchDriver(true);
    }

    private void fetchDriver(boolean force) {
        Flowable<Driver> source = DravoRaApi.getInstance().getDriver(force)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());

        // Once a driver is known, wait before fetching; completion starts a forced reload
        long seconds = driver != null ? 5 : 0;

        Consumer<Driver> onDataLoaded = this::onDriverLoaded;
        Action onLoaded = this::reloadDriver;
        // Example: the first fetch, with no driver yet, subscribes at once; after onDriverLoaded
        // stores a driver, completion calls reloadDriver, whose forced fetch waits 5 seconds, and
        // so on every 5 seconds.
        replaceDisposable(source
            .delaySubscription(seconds, TimeUnit.SECONDS)
            .subscribe(onDataLoaded, this::handleError, onLoaded));
    }

    @Override
    public void onLoaded() {
        // onRefresh runs only while no driver has arrived yet, i.e. on the first load.
        if (driver == null) {
            view.onRefresh();
        }
        ModusTracking.registerSetupFailListener(setupFailureListener);
        fetchDriver(false);
        if (!permissionRequested) {
            permissionRequested = true;
            view.requestLocationPermission();
        }
    }

    @Override
    public void refreshTrip() {
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Pairs with the registration in onLoaded, so the listener is registered between the
        // view's onResume and onPause.
        ModusTracking.unregisterSetupFailListener();
    }
}
