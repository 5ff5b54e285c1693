/*
 * Drives the one-time-code screen. onLoaded shows where the code was sent. onCodeEntered sends the
 * phone (or the email when no phone is given) with the code to login. On success onCodeVerified
 * logs analytics, tries to obtain a push token when none is stored, then requestLogin fetches the
 * current user. onLoginResponse routes the result to a terms screen or the start screen. onResend
 * and onEditNumber request new codes. The usingPhone flag, set in onLoaded and flipped by
 * onResend, picks the channel. Every request reports failures through handleError.
 */
package com.obromex.dravora.screens.code;

import android.text.TextUtils;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.network.SetupTrackerWorker;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.otp.OtpPresenter;
import app.otp.OtpView;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Logger;
import app.ui.Prefs;
import app.ui.ViewUtils;

import com.apollographql.apollo3.api.ApolloResponse;

import app.schedulers.SchedulerProvider;

public class LoginCodePresenter extends BasePresenter<OtpView> implements OtpPresenter {

    /**
     * Values as passed by the activity; either may be null or empty.
     */
    private String phone, email;
    /**
     * usingPhone is set only by onLoaded when a phone is present, and it flips on each onResend.
     * createAccount only chooses which analytics event onCodeVerified logs.
     */
    private boolean usingPhone, createAccount;
    /**
     * -1 means neither value was given, 0 means phone and 1 means email. It is read only for
     * analytics in onCodeVerified.
     */
    private int loginMethod = -1;

    LoginCodePresenter(OtpView view, SchedulerProvider schedulerProvider, String phone, String email, boolean createAccount) {
        super(view, schedulerProvider);
        this.phone = phone;
        this.email = email;
        this.createAccount = createAccount;
        // The phone takes priority. For example, phone "" with a non-empty email gives 1, and both
        // non-empty gives 0.
        if(!TextUtils.isEmpty(phone)) {
            loginMethod = 0;
        } else if(!TextUtils.isEmpty(this.email)) {
            loginMethod = 1;
        }
    }

    /**
     * The response payload is ignored. Only the email is shown again as the destination of the
     * code.
     */
    private void onEmailCodeRequested(ApolloResponse<?> response) {
        view.showCodeSentMessage(email);
    }

    /**
     * A failed or null token is not stored, but login is still requested.
     */
    private void onPushTokenFetched(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            Prefs.setPushId(task.getResult());
        }
        requestLogin();
    }

    /**
     * Analytics are logged first. The profile is requested after a token fetch is attempted
     * when no push id is stored, and at once otherwise.
     */
    private void onCodeVerified() {
        // With createAccount true, sign_up is logged whatever the method. Otherwise nothing is
        // logged when loginMethod is still -1.
        if (!createAccount) {
            if(loginMethod == 0) {
                FirebaseAnalyticsHelper.logEvent("login_via_phone_number");
            } else if(loginMethod == 1) {
                FirebaseAnalyticsHelper.logEvent("login_via_email");
            }
        } else {
            FirebaseAnalyticsHelper.logEvent("sign_up");
        }
       if(TextUtils.isEmpty(Prefs.getPushId())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenFetched(task));
        } else {
            requestLogin();
        }
    }

    /**
     * Tracker setup runs first, inside the try. If data or the current user is null, nothing is
     * shown and no navigation happens. Any exception thrown in this block, including one from
     * tracker setup, ends in a generic error message. The checks run in order: missing acceptance
     * opens the full terms, then updated terms open the update view, and only after both pass does
     * the start screen open.
     */
    private void onLoginResponse(ApolloResponse<CurrentUserQuery.Data> response) {

        try {
            SetupTrackerWorker.configureTracker();

            Logger.debug(LoginCodePresenter.class.getSimpleName(), "Login");

            CurrentUserQuery.Data data = response.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser currentUserProfile = data.getCurrentUser();
                if (currentUserProfile != null) {
                    CurrentUserQuery.Driver driver = currentUserProfile.getDriver();
                    // A null driver counts as non-trial, so such users go through the paid-terms
                    // checks.
                    boolean trialOnly = driver != null && driver.isTrial();
                    boolean showNotApprovedTrialTosAlert = trialOnly &&
                            (currentUserProfile.isNewTrialTosAvailable() || currentUserProfile.getTrialTosAcceptedAt() == null);

                    // && binds tighter than ||, so this is true when tosAcceptedAt is null, or
                    // when new extended terms exist, extended terms were never accepted and the
                    // driver is not suspended. Example: tosAcceptedAt set, new extended terms
                    // available, extendedTosAcceptedAt null, not suspended gives showTos.
                    boolean showNotApprovedPaidTosAlert = !trialOnly &&
                            (currentUserProfile.getTosAcceptedAt() == null ||
                                    currentUserProfile.isNewExtendedTosAvailable() &&
                                            currentUserProfile.getExtendedTosAcceptedAt() == null &&
                                            !ViewUtils.isDriverSuspended(currentUserProfile));
                    if (showNotApprovedTrialTosAlert || showNotApprovedPaidTosAlert) {
                        view.showTos();
                        return;
                    }

                    boolean showUpdatedTrialTos = trialOnly && currentUserProfile.isNewTrialTosAvailable();
                    // Reached only when no acceptance is missing. For example, a non-trial user
                    // who accepted everything but has new base terms available gets
                    // openTosUpdated.
                    boolean showUpdatedPaidTos = !trialOnly && (currentUserProfile.isNewTosAvailable() ||
                            currentUserProfile.isNewExtendedTosAvailable() && !ViewUtils.isDriverSuspended(currentUserProfile));

                    if (showUpdatedTrialTos || showUpdatedPaidTos) {
                        // The stored extended-terms acceptance is cleared whenever new extended
                        // terms exist, even when it was the base terms that triggered this branch.
                        if (currentUserProfile.isNewExtendedTosAvailable()) {
                            Prefs.setExtendedTosAccepted(false);
                        }
                        view.openTosUpdated();
                        return;
                    }

                    CurrentUserQuery.PrimaryVehicle primaryVehicle = driver != null ? driver.getPrimaryVehicle() : null;
                    // An empty string is passed when there is no driver or no primary vehicle.
                    view.openStartScreen(primaryVehicle != null ? primaryVehicle.getId() : "");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage(2131755213);
        }
    }

    private static void onResendSmsResponse(ApolloResponse<?> response) {
    }

    private static void onResendEmailResponse(ApolloResponse<?> response) {
    }

    /**
     * The phone is preferred over the email. When both are empty, no message is shown, resend
     * visibility is left unchanged and usingPhone stays false.
     */
    @Override
    public void onLoaded() {
        if (!TextUtils.isEmpty(phone)) {
            usingPhone = true;
            view.showPhoneCodeSentMessage(phone);
            view.setResendVisible(true);
        } else if (!TextUtils.isEmpty(email)) {
            view.showCodeSentMessage(email);
            view.setResendVisible(true);
        }
    }

    /**
     * Runs the profile query on the io scheduler and delivers results on the ui scheduler. Both
     * the token path and the stored-token path end here, and hideLoading is the completion
     * callback.
     */
    private void requestLogin() {
        addDisposable(DravoRaApi.getInstance().getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> onLoginResponse(response), this::handleError, view::hideLoading)
        );
    }

    @Override
    public void handleError(Throwable e) {
        e = requestError(e);
        // A 401 is detected from the message text. The typed code is cleared so the user can enter
        // it again.
        if (e.getClass() == ApolloHttpException.class && e.getMessage().contains("401")) {
            view.showErrorMessage(2131755195);
            view.clearCode();
        } else if (e.getClass() == ApiException.class) {
            final ApiException apiException = (ApiException) e;
            switch (apiException.getCode()) {
                case "not_found":
                    view.showErrorMessage(2131755207);
                    break;
                default:
                    super.handleError(e);
            }
        } else {
            super.handleError(e);
        }
    }

    @Override
    public void onResend() {
        if (usingPhone) {
            FirebaseAnalyticsHelper.logEvent("send_code_via_email");
            if (!TextUtils.isEmpty(email)) {
                view.showLoadingState();
                replaceDisposable(DravoRaApi.getInstance().sendLoginEmail(email)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(response -> onEmailCodeRequested(response), this::handleError, view::hideLoading)
                );
            } else {
                view.closeWithSuccess();
            }
        } else {
            view.closeWithSuccess();
        }
        // The flag flips even when the screen is being closed, and it decides the channel for a
        // later onEditNumber.
        usingPhone = !usingPhone;
    }

    @Override
    public void onCodeEntered(String code) {
        String phonenumber = "";
        if(!TextUtils.isEmpty(phone)) {
            phonenumber = phone;
        }else{
            phonenumber = email;
        }

        view.showLoadingState();
        replaceDisposable(DravoRaApi.getInstance().login(phonenumber, code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onCodeVerified, this::handleError)
        );
    }

    @Override
    public void onEditNumber() {
        view.clearCode();
        view.showLoadingState();
        if (usingPhone) {
            FirebaseAnalyticsHelper.logEvent("resend_sms");
            replaceDisposable(DravoRaApi.getInstance().sendLoginSms(phone)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(response -> onResendSmsResponse(response), this::handleError, view::hideLoading)
            );
        } else {
            FirebaseAnalyticsHelper.logEvent("resend_email");
            replaceDisposable(DravoRaApi.getInstance().sendLoginEmail(email)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(response -> onResendEmailResponse(response), this::handleError, view::hideLoading)
            );
        }
    }
}
