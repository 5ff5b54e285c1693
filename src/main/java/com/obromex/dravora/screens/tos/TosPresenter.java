/*
 * Decides which terms document the user must accept, then drives accepting or declining it.
 * onLoaded fetches the user profile, onTermsStatusLoaded picks a status (0 regular, 1 extended, 2
 * trial), and loadTermsForStatus fetches that document's text into content, which onAcceptClicked
 * sends back to the server. After an accept, status 1 opens the vehicle screen; any other status
 * rechecks the profile so a further pending document can follow. Declining signs the user out.
 * content and tosStatus are shared across these callbacks, and content is null until the chosen
 * document's text arrives.
 */
package com.obromex.dravora.screens.tos;

import android.text.TextUtils;

import app.dravora.DravoRaApi;
import app.dravora.TermsRepository;
import com.apollographql.apollo3.api.ApolloResponse;
import app.graphql.AcceptActiveTosMutation;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.insights.StringPair;
import io.reactivex.rxjava3.core.Flowable;
import app.schedulers.SchedulerProvider;
import app.tos.TosContract;
import app.tos.TosView;
import app.ui.Prefs;
import app.ui.ViewUtils;

import com.obromex.dravora.R;

import java.util.Locale;

public class TosPresenter extends BasePresenter<TosView> implements TosContract {

    /**
     * Text to send on accept, taken from the first element of the loaded pair; it is reset to null
     * before each load, so an accept click during a load rechecks the status instead of sending
     * old text.
     */
    private String content;
    /**
     * Which document is on screen: 0 regular, 1 extended, 2 trial; only the value 1 changes what
     * onAcceptResponse does.
     */
    private int tosStatus;

    TosPresenter(TosView view) {
        super(view, SchedulerProvider.getInstance());
    }

    /**
     * Shows no loading state itself; loadTermsForStatus does that once a document is chosen.
     */
    private void checkTermsStatus() {
        addDisposable(DravoRaApi.getInstance()
                .getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onTermsStatusLoaded, this::handleError));
    }

    /**
     * Checks run in order and the first match wins. A trial driver gets 2 when a new trial ToS
     * exists or none was accepted. Anyone else gets 0 for a new or never-accepted regular ToS, and
     * only then 1 for a new extended ToS, unless suspended. For example, a non-trial user with
     * both a new regular and a new extended ToS sees 0 first, and the extended one comes on the
     * recheck after accepting.
     */
    private void onTermsStatusLoaded(ApolloResponse<?> responseEvent) throws Exception {
        CurrentUserQuery.Data profile = (CurrentUserQuery.Data) responseEvent.data;
        // With no data or no current user the method returns without touching the view.
        if (profile != null) {
            CurrentUserQuery.CurrentUser currentUser = profile.getCurrentUser();
            if (currentUser != null) {
                CurrentUserQuery.Driver driver = currentUser.getDriver();
                boolean isTrial = driver != null && driver.isTrial();
                if (isTrial) {
                    if (currentUser.isNewTrialTosAvailable() || currentUser.getTrialTosAcceptedAt() == null) {
                        tosStatus = 2;
                        content = null;
                        loadTermsForStatus(tosStatus);
                        return;
                    }
                } else {
                    if (currentUser.isNewTosAvailable() || currentUser.getTosAcceptedAt() == null) {
                        tosStatus = 0;
                        content = null;
                        loadTermsForStatus(tosStatus);
                        return;
                    }
                    if (currentUser.isNewExtendedTosAvailable() && !ViewUtils.isDriverSuspended(currentUser)) {
                        // Clears the stored extended-acceptance flag before the extended terms are
                        // shown; onAcceptResponse sets it back to true.
                        Prefs.setExtendedTosAccepted(false);
                        tosStatus = 1;
                        content = null;
                        loadTermsForStatus(tosStatus);
                        return;
                    }
                }
                // Reached only when nothing is pending; a missing driver or vehicle sends an empty
                // id instead of null.
                CurrentUserQuery.PrimaryVehicle primaryVehicle = driver != null ? driver.getPrimaryVehicle() : null;
                view.openVehicle(primaryVehicle != null ? primaryVehicle.getId() : "");
            }
        }
    }

    private void onTermsContentLoaded(StringPair pair) throws Exception {
        // The first element is what gets sent on accept; the second is handed to the view for
        // display.
        content = pair.getFirst();
        view.hideLoading();
        view.showContent();
        // Null or empty text is treated as a failed load and shows the generic error instead of
        // the terms.
        if (!TextUtils.isEmpty(content)) view.showTerms("", pair.getSecond());
        else view.showError(R.string.error_message);
    }

    private void onAcceptResponse(ApolloResponse<?> r) throws Exception {
        AcceptActiveTosMutation.Data profile = (AcceptActiveTosMutation.Data) r.data;
        // The alert badge count from the mutation result is stored whatever the status.
        Prefs.setAlertsCount(profile.getAcceptActiveTos().getBadgeCount());
        // Extended terms come last in onTermsStatusLoaded's order, so accepting them goes straight
        // to the vehicle. Other statuses recheck the profile, which either shows the next pending
        // document or opens the vehicle.
        if (tosStatus == 1) {
            Prefs.setExtendedTosAccepted(true);
            AcceptActiveTosMutation.Driver driver = profile.getAcceptActiveTos().getDriver();
            AcceptActiveTosMutation.Vehicle vehicle = driver != null ? driver.getVehicle() : null;
            view.openVehicle(vehicle != null ? vehicle.getId() : "");
        }
        else { checkTermsStatus(); }
    }

    /**
     * Success handler for the sign-out started by onDeclineClicked; the returned string is
     * ignored. It clears the terms cache and the welcome-screen flag before the view moves on.
     */
    private void onTermsAccepted(@SuppressWarnings("unused") String response) throws Exception {
        TermsRepository.getInstance().clearCache();
        Prefs.setWelcomeScreens(false);
        view.navigateNext();
    }

    /**
     * Status 1 requests the extended terms, 2 the trial terms, and any other value the regular
     * terms, each in the device language code, for example "en".
     */
    private void loadTermsForStatus(int status) {
        view.showLoading();
        final DravoRaApi api = DravoRaApi.getInstance();
        final String lang = Locale.getDefault().getLanguage();
        Flowable<StringPair> req;
        switch (status) {
            case 1: req = api.getActiveExtendedTos(lang); break;
            case 2: req = api.getActiveTrialTos(lang); break;
            default: req = api.getActiveTos(lang); break;
        }
        replaceDisposable(req
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onTermsContentLoaded, this::handleError));
    }

    @Override
    public void onLoaded() {
        checkTermsStatus();
    }

    @Override
    public void onAcceptClicked() {
        // With no text loaded yet, the click restarts the status check instead of accepting.
        if (content == null) checkTermsStatus();
        else {
            view.showProgress();
            addDisposable(DravoRaApi.getInstance()
                    .acceptActiveTos(content)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::onAcceptResponse, this::handleError));
        }
    }

    @Override
    public void onDeclineClicked() {
        // Declining needs no loaded terms; it shows progress and signs the user out.
        view.showProgress();
        replaceDisposable(DravoRaApi.getInstance()
                .signOut()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onTermsAccepted, this::handleError));
    }
}
