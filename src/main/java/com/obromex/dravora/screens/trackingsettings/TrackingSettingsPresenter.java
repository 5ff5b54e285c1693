/*
 * Turns trip tracking on or off and keeps the toggle loading until the tracking service reports a
 * matching state. trackingToggled holds what the user asked for and trackingEnabled what has been
 * confirmed; while they differ the view shows progress. onTrackingToggled stores the preference
 * and enqueues the tracker setup worker, the registered listener reconciles the two flags, and
 * onDetach unregisters it.
 */
package com.obromex.dravora.screens.trackingsettings;

import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingStateChangeListener;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;
import app.trackingsettings.TrackingSettingsContract;
import app.trackingsettings.TrackingSettingsView;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Prefs;
import work.WorkRequests;

public class TrackingSettingsPresenter extends BasePresenter<TrackingSettingsView> implements TrackingSettingsContract {

    /**
     * State the user asked for; it starts equal to the confirmed state.
     */
    private boolean trackingToggled;
    /**
     * Read from preferences once, when the presenter is created.
     */
    private boolean trackingEnabled = Prefs.isTripTracking();
    /**
     * Kept in a field so the instance registered in onLoaded is the same one unregistered in
     * onDetach.
     */
    private final TrackingStateChangeListener trackingListener = this::onTrackingStateChanged;

    TrackingSettingsPresenter(TrackingSettingsView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        trackingToggled = trackingEnabled;
    }

    // STATE_DOWN and STATE_UNPLUGGED mean that tracking is not running
    private void onTrackingStateChanged(int state) {
        // Once the requested and confirmed states agree, further state reports do not touch the
        // view. For example, after toggling on from stopped, STATE_DOWN reports keep the spinner
        // up and the first other state confirms it.
        if (trackingToggled != trackingEnabled) {
            if (trackingToggled) {
                // Turning on is confirmed by any state except those two; turning off only by one of them.
                if (state != ModusTracking.STATE_DOWN && state != ModusTracking.STATE_UNPLUGGED) {
                    trackingEnabled = true;
                    view.hideLoading();
                    view.updateToggle();
                }
            } else if (state == ModusTracking.STATE_DOWN || state == ModusTracking.STATE_UNPLUGGED) {
                trackingEnabled = false;
                view.hideLoading();
                view.updateToggle();
            }
        }
    }

    @Override
    public void onLoaded() {
        // If a toggle is still unconfirmed, progress is shown instead of the stored state.
        if (trackingToggled == trackingEnabled) view.showTrackingState(Prefs.isTripTracking(), Prefs.isDriverSuspended());
        else view.showProgress();
        ModusTracking.registerTrackingStateChangeListener(trackingListener);
    }

    @Override
    public void onTrackingToggled(boolean enabled) {
        // Logged before the change is applied, so a toggle whose confirmation never arrives is
        // still counted.
        FirebaseAnalyticsHelper.logEventWithParam("trip_tracking_change", "change", enabled ? "Turn On" : "Turn Off");
        view.showProgress();
        trackingToggled = enabled;
        // The tracker setup applies the preference (it starts or stops the service). The toggle
        // updates when the listener sees the new state.
        Prefs.setTripTracking(enabled);
        SetupTrackerWorker.enqueue(WorkRequests.create(null));
    }

    @Override
    public void onDetach() {
        onEmpty();
        // Removes the listener registered in onLoaded, so state changes stop reaching this
        // presenter.
        ModusTracking.unregisterTrackingStateChangeListener(trackingListener);
    }
}
