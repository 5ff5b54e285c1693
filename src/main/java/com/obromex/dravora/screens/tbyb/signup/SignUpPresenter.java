/*
 * Runs trial sign-up as a chain of asynchronous steps. submit sends the postal code to startTrial,
 * whose result pair supplies a username and password for login. A successful login logs an event
 * and makes sure a push token is stored, fetching one from Firebase Messaging when none is saved,
 * and then loads the user profile. handleLogin sends the user to the terms screen or reports the
 * primary vehicle id. The continue button is enabled only while terms are accepted and a postal
 * code is set.
 */
package com.obromex.dravora.screens.tbyb.signup;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.network.SetupTrackerWorker;

import com.apollographql.apollo3.api.ApolloResponse;
import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.schedulers.SchedulerProvider;
import app.tbyb.signup.SignUpContract;
import app.tbyb.signup.SignUpView;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Logger;
import app.ui.Prefs;
import androidx.core.util.Pair;

public class SignUpPresenter extends BasePresenter<SignUpView> implements SignUpContract {

    private String postalCode;
    private boolean termsAccepted;

    SignUpPresenter(SignUpView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Continue needs accepted terms and a non-empty postal code, and is rechecked on each change.
     */
    private void updateContinueButton() {
        view.setContinueEnabled(termsAccepted && !TextUtils.isEmpty(postalCode));
    }

    @Override
    public void onLoaded() {
        updateContinueButton();
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable.getClass() == ApiException.class) {
            view.hideLoading();
            String code = ((ApiException) throwable).getCode();
            if ("forbidden".equals(code)) {
                view.showErrorDialog(2131755212, 2131755081);
                return;
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        updateContinueButton();
    }

    /**
     * A failed or null token is not stored, but fetchLoginStatus is still called.
     */
    private void handleToken(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            Prefs.setPushId(task.getResult());
        }
        fetchLoginStatus();
    }

    /**
     * Runs for each value login emits. With a saved push id the profile is fetched at once.
     * Otherwise handleToken fetches it once the token task completes, whether or not the task
     * succeeded.
     */
    private void requestPushToken() throws Exception {
        FirebaseAnalyticsHelper.logEvent("tbyb_sign_up");
        String pushId = Prefs.getPushId();
        if (TextUtils.isEmpty(pushId)) {
            FirebaseMessaging.getInstance()
                    .getToken().addOnCompleteListener(this::handleToken);
        } else {
            fetchLoginStatus();
        }
    }

    private void handleLogin(ApolloResponse<CurrentUserQuery.Data> response) throws Exception {
        try {
            SetupTrackerWorker.configureTracker();
            Logger.debug(tag, "Login");
            CurrentUserQuery.Data data = response.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser currentUser = data.getCurrentUser();
                if (currentUser != null) {
                    // Terms take priority over the vehicle: a newer trial agreement or no recorded
                    // acceptance sends the user to the terms screen before the driver is read.
                    if (currentUser.isNewTrialTosAvailable() || currentUser.getTrialTosAcceptedAt() == null) {
                        view.showTermsScreen();
                        return;
                    }
                    CurrentUserQuery.Driver driver = currentUser.getDriver();
                    CurrentUserQuery.PrimaryVehicle primaryVehicle = driver != null ? driver.getPrimaryVehicle() : null;
                    // A missing driver or primary vehicle is reported as an empty id. If data or
                    // the current user is null, neither callback runs.
                    view.onPrimaryVehicle(primaryVehicle != null ? primaryVehicle.getId() : "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(2131755213);
        }
    }

    private void handleSignUpResult(Pair pair) throws Exception {
        // Pair is raw, so first is cast to the username and second to the password.
        submitCredentials((String) pair.first, (String) pair.second);
    }

    private void fetchLoginStatus() {
        // This completion callback hides the loading indicator that submit showed. Earlier steps
        // in the chain hide it only through handleError.
        addDisposable(DravoRaApi.getInstance()
                .getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::handleLogin, this::handleError, view::hideLoading));
    }

    private void submitCredentials(String username, String password) {
        replaceDisposable(DravoRaApi.getInstance()
                .login(username, password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::requestPushToken, this::handleError));
    }

    @Override
    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
        updateContinueButton();
    }

    @Override
    public void submit() {
        view.showLoading();
        replaceDisposable(DravoRaApi.getInstance()
                .startTrial(postalCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::handleSignUpResult, this::handleError));
    }

}
