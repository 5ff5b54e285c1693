/*
 * Drives the login form. requestCode sends a login code by SMS when a phone is given, otherwise by
 * email, and on success navigates to verification with whichever contact was used. showValidation
 * flags empty fields and enables submit when either contact passes its format check. Phone input
 * is treated as local digits, and "+1" is prefixed wherever the number goes to the API, a
 * validator or the view. Errors with known ApiException codes map to specific messages; the rest
 * go to the base handler.
 */
package com.obromex.dravora.screens.signin.phone;

import android.text.TextUtils;

import com.obromex.dravora.R;
import com.obromex.dravora.network.ApiException;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import loginphone.LoginPhoneContract;
import loginphone.LoginPhoneView;
import com.apollographql.apollo3.api.ApolloResponse;
import app.schedulers.SchedulerProvider;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.FormatUtils;

public class LoginPhoneEmailPresenter extends BasePresenter<LoginPhoneView> implements LoginPhoneContract {

    LoginPhoneEmailPresenter(LoginPhoneView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void requestCode(String phone, String email) {
        // Phone wins when both are filled; when both are empty nothing is sent and no loading is
        // shown. For example, "5551234567" is sent as "+15551234567".
        if (!TextUtils.isEmpty(phone)) {
            view.showLoading();
            replaceDisposable(DravoRaApi.getInstance().sendLoginSms(String.format("+1%s", phone))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(r -> sendSmsCode(phone, r), this::handleError, view::hideLoading));
        } else if (!TextUtils.isEmpty(email)) {
            // Only the email path logs an analytics event before sending.
            view.showLoading();
            FirebaseAnalyticsHelper.logEvent("send_code_via_email");
            replaceDisposable(DravoRaApi.getInstance().sendLoginEmail(email)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(r -> sendEmailCode(email, r), this::handleError, view::hideLoading));
        }
    }

    @Override
    public void handleError(Throwable e) {
        // The exact-class comparison means ApiException subclasses, like codes other than these
        // two, fall through to the base handler.
        if (e.getClass() == ApiException.class) {
            String code = ((ApiException) e).getCode();
            switch (code) {
                case "validation_format":
                    view.showError(R.string.login_phone_error_format);
                    return;
                case "not_found":
                    view.showError(R.string.entry_error);
                    return;
            }
        }
        super.handleError(e);
    }

    @Override
    public void showValidation(String phone, String email) {
        // Each field is flagged on its own, but submit needs only one valid contact: the
        // "+1"-prefixed phone passing isValidPhone, or the email passing isValidSecret.
        view.setPhoneError(TextUtils.isEmpty(phone));
        view.setEmailError(TextUtils.isEmpty(email));
        boolean isValid = FormatUtils.isValidPhone(String.format("+1%s", phone)) || FormatUtils.isValidSecret(email);
        view.setSubmitEnabled(isValid);
    }

    private void sendSmsCode(String phoneNumber, ApolloResponse<?> r) throws Exception {
        // The verification screen gets the full "+1" number and a null email, the mirror of
        // sendEmailCode.
        view.navigateToVerification(String.format("+1%s", phoneNumber), null);
    }

    private void sendEmailCode(String email, ApolloResponse<?> r) throws Exception {
        view.navigateToVerification(null, email);
    }

    /**
     * Called when the view has loaded, and it clears the form.
     */
    @Override
    public void onLoaded() {
        view.resetForm();
    }
}
