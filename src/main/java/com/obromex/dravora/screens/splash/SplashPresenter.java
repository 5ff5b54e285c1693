/*
 * Runs the startup checks behind the splash screen. onLoaded starts an online check, and once the
 * device is online it fetches the version status, which can stop on a required or optional update.
 * Otherwise navigateNext loads the current user, and the user's trial and terms state picks the
 * terms page, a terms update, the no-internet view or the start screen. proceedAfterSplash lets
 * the view re-enter at navigateNext. Construction also requests an FCM push token when none is
 * stored and saves it to Prefs.
 */
package com.obromex.dravora.screens.splash;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.dravora.network.SetupTrackerWorker;

import java.util.concurrent.TimeUnit;

import androidx.core.util.Pair;
import io.reactivex.rxjava3.core.Single;
import app.dravora.DravoRaApi;
import app.dravora.ConnectionUtils;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import com.apollographql.apollo3.api.ApolloResponse;
import app.schedulers.SchedulerProvider;
import app.graphql.schema.TrialStatusEnum;
import splashscreen.SplashContract;
import splashscreen.SplashView;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Logger;
import app.ui.Prefs;
import app.ui.ViewUtils;
import app.insights.AppVersion;

public class SplashPresenter extends BasePresenter<SplashView> implements SplashContract {
    SplashPresenter(SplashView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        // The token is requested only while the stored push id is empty. A failed request stores
        // nothing, so the next construction asks again.
        if (TextUtils.isEmpty(Prefs.getPushId())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenComplete(task));
        }
    }

    /**
     * Runs through Single.fromCallable on the io scheduler, so this blocking check stays off the
     * UI thread.
     */
    private static Boolean isInternetAvailable() throws Exception {
        return DravoRaApi.getInstance().isOnline();
    }

    /**
     * A failed request goes to onVersionError, which continues with navigateNext rather than
     * blocking startup.
     */
    private void checkVersion() {
        replaceDisposable(DravoRaApi.getInstance().getVersionStatus()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onVersionChecked, this::onVersionError));
    }

    // The first check runs at once; later ones repeat every 5 seconds until it passes
    private void scheduleOnlineCheck(boolean first) {
        // A false result leads back here with first set to false, so an offline device is polled
        // at 5-second intervals until isOnline returns true.
        replaceDisposable(Single.fromCallable(SplashPresenter::isInternetAvailable)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .delaySubscription(first ? 0L : 5L, TimeUnit.SECONDS)
                .subscribe(this::onOnlineChecked, this::handleError));
    }

    private void navigateNext() {
        // This is a separate local connectivity check. When it fails, the no-internet view shows
        // and the profile is not fetched.
        if (!ConnectionUtils.isConnected()) {
            view.showNoInternet();
        } else {
            addDisposable(DravoRaApi.getInstance().getUserProfile()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::onTermsChecked, this::handleError));
        }
    }

    /**
     * showRequiredUpdate needs both r.second and r.first to pass isNewerThanMinimum. When only r.second passes,
     * the optional update shows at most once per 86400000 ms (24 × 60 × 60 × 1000, one day), and the
     * time is saved before showing. Every other case goes on to navigateNext.
     */
    private void onVersionChecked(Pair<AppVersion, AppVersion> r) throws Exception {
        if (r.second.isNewerThanMinimum()) {
            if (r.first.isNewerThanMinimum()) {
                view.showRequiredUpdate();
            } else if (System.currentTimeMillis() - Prefs.getDialogMillis() >= 86400000L) {
                Prefs.setDialogMillis(System.currentTimeMillis());
                view.showOptionalUpdate();
            } else {
                navigateNext();
            }
        } else {
            navigateNext();
        }
    }

    private void onVersionError(Throwable e) throws Exception {
        navigateNext();
    }

    /**
     * showOnlineState gets the result either way; a false result schedules another check instead of
     * loading.
     */
    private void onOnlineChecked(Boolean online) throws Exception {
        // Only a true result moves on to the version check.
        if (online) {
            checkVersion();
        } else {
            scheduleOnlineCheck(false);
        }
        view.showOnlineState(online);
    }

    private void onTermsChecked(ApolloResponse<CurrentUserQuery.Data> responseEvent) throws Exception {
        // The tracker is configured on every successful profile load, before any of the fields
        // below are inspected.
        SetupTrackerWorker.configureTracker();
        CurrentUserQuery.Data d = (CurrentUserQuery.Data) responseEvent.data;
        // When either data or user is null, no view method is called.
        if (d != null) {
            final CurrentUserQuery.CurrentUser user = d.getCurrentUser();
            if (user != null) {
                // isTrial stays false when there is no driver, so such users follow the non-trial
                // terms rules.
                boolean isTrial = false;
                final CurrentUserQuery.Driver driver = user.getDriver();
                if (driver != null) {
                    isTrial = driver.isTrial();
                }
                if (isTrial) {
                    // An expired trial shows the no-internet view instead of continuing.
                    if (user.getTrialStatus()== TrialStatusEnum.EXPIRED) {
                        view.showNoInternet();
                        return;
                    } else if (user.isNewTrialTosAvailable() || (user.getTrialTosAcceptedAt() == null)) {
                        view.showTermsPage();
                        return;
                    }
                } else if ((user.getTosAcceptedAt() == null) || (user.isNewExtendedTosAvailable() && user.getExtendedTosAcceptedAt() == null && !ViewUtils.isDriverSuspended(user))) {
                    view.showTermsPage();
                    return;
                } else if ((user.isNewTosAvailable() || (user.isNewExtendedTosAvailable() && !ViewUtils.isDriverSuspended(user)))) {
                    if (user.isNewExtendedTosAvailable()) {
                        Prefs.setExtendedTosAccepted(false);
                    }
                    view.showTermsUpdate();
                    return;
                } else if (Prefs.isExtendedTosAccepted()) {
                    // This only logs an event, and the flow still reaches navigateToStart.
                    FirebaseAnalyticsHelper.logEvent("app_open_after_end_tos_accepted");
                }
                // Trial users who pass their checks also reach this point. An empty id is passed
                // when there is no driver or primary vehicle.
                final CurrentUserQuery.PrimaryVehicle primaryVehicle = driver != null ? driver.getPrimaryVehicle() : null;
                view.navigateToStart(primaryVehicle != null ? primaryVehicle.getId() : "");
            }
        }
    }


    private static void onFcmTokenComplete(Task<String> task) {
        // The token is saved only when the task succeeded with a non-null result, and any other
        // outcome logs a warning with the task's exception.
        if (task.isSuccessful() && task.getResult() != null) {
            Prefs.setPushId(task.getResult());
        } else {
            Logger.warn(SplashPresenter.class.getSimpleName(), "get FCM token failed: " + task.getException());
        }
    }

    @Override
    public void onLoaded() {
        // The first online check runs with no delay.
        scheduleOnlineCheck(true);
    }

    @Override
    public void proceedAfterSplash() {
        navigateNext();
    }
}
