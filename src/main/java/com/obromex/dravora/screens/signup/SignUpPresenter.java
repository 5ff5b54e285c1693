/*
 * Collects sign-up fields through setEmail, setPhone and setPassword, and after each one
 * re-evaluates whether submit may be enabled. submit creates the account from the stored values
 * and, on success, navigates to verification with the phone number and password. The fields stay
 * null until their setters run, and submit itself does not re-check them. Known ApiException codes
 * show specific messages, and client_error offers a retry that asks the view to reload.
 */
package com.obromex.dravora.screens.signup;

import android.text.TextUtils;
import android.view.View;

import com.obromex.dravora.R;
import com.obromex.dravora.network.ApiException;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import com.apollographql.apollo3.api.ApolloResponse;
import app.schedulers.SchedulerProvider;
import signupform.SignUpContract;
import signupform.SignUpView;
import app.ui.FormatUtils;

public class SignUpPresenter extends BasePresenter<SignUpView> implements SignUpContract {

    /**
     * Form state is held here between setter calls and read by updateSubmitState, submit and
     * onRegistered.
     */
    private String email;
    private String phoneNumber;
    private String password;

    SignUpPresenter(SignUpView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void submit() {
        view.showLoading();
        replaceDisposable(DravoRaApi.getInstance().createAccount(email, password, phoneNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onRegistered, this::handleError, view::hideLoading));
    }

    @Override
    public void onLoaded() {
        updateSubmitState();
    }

    @Override
    public void handleError(Throwable e) {
        if (e.getClass() == ApiException.class) {
            // After an error the completion callback that hides loading never runs, so loading is
            // hidden here before any of the known codes shows its message.
            view.hideLoading();
            String code = ((ApiException) e).getCode();
            switch (code) {
                case "client_error":
                    view.showErrorWithAction(R.string.sign_up_error, R.string.action_retry, this::onRetryClick);
                    return;
                case "validation_format":
                    view.showError(R.string.login_phone_error_format);
                    return;
                case "not_found":
                    view.showError(R.string.sign_up_error_not_found);
                    return;
            }
        }
        super.handleError(e);
    }

    private void updateSubmitState() {
        // Email only has to be non-empty, and a null email counts as empty. The phone is checked
        // in its stored "+1" form, and the password must pass isValidSecret.
        boolean isEnabled = !TextUtils.isEmpty(email) && FormatUtils.isValidPhone(phoneNumber) && FormatUtils.isValidSecret(password);
        view.setSubmitEnabled(isEnabled);
    }

    private void onRegistered(ApolloResponse<?> responseEvent) throws Exception {
        view.navigateToVerification(phoneNumber, password);
    }

    @Override
    public void setPhone(String phone) {
        // The prefix is stored, so createAccount and navigateToVerification receive "+15551234567"
        // for input "5551234567". A null input becomes "+1null" through String.format.
        phoneNumber = String.format("+1%s", phone);
        updateSubmitState();
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
        updateSubmitState();
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
        updateSubmitState();
    }

    /**
     * The clicked View parameter shadows the field, so this.view is needed to reach the
     * presenter's view.
     */
    private void onRetryClick(View view) {
        this.view.reload();
    }
}
