/*
 * Confirms a new phone number: it shows where the code went, sends the entered code for
 * activation, and asks for a new code on request. Success closes the code screen. A failed code
 * clears the input before the error is handled.
 */
package accountcode;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.schema.UnactivatedCredentialType;
import app.otp.OtpPresenter;
import app.otp.OtpView;
import app.schedulers.SchedulerProvider;

/**
 * Confirms a new phone with the code sent to it; either button asks for a new code.
 */
public class ChangeAccountCodePresenter extends BasePresenter<OtpView> implements OtpPresenter {
    /**
     * Fixed for the life of the screen, so every resend, including one from the edit-number
     * button, goes to this same number.
     */
    private final String phone;

    public ChangeAccountCodePresenter(OtpView view, SchedulerProvider schedulerProvider, String phone) {
        super(view, schedulerProvider);
        this.phone = phone;
    }

    @Override
    public void onLoaded() {
        view.showCodeSentMessage(phone);
        view.setResendVisible(true);
    }

    @Override
    public void onCodeEntered(String code) {
        // As on the sign-in code screen: the input waits until the answer comes.
        view.showLoadingState();
        replaceDisposable(DravoRaApi.getInstance().activatePhone(code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(status -> view.closeWithSuccess(), error -> {
                    view.clearCode();
                    handleError(error);
                }));
    }

    @Override
    public void onResend() {
        // Clears the old code before asking again. The loading state ends only when the request
        // completes, and the code-sent message for the same number is shown again.
        view.clearCode();
        view.showLoadingState();
        replaceDisposable(DravoRaApi.getInstance().resendConfirmationCode(UnactivatedCredentialType.PHONE, phone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> view.showCodeSentMessage(phone), this::handleError, view::hideLoading));
    }

    @Override
    public void onEditNumber() {
        onResend();
    }
}
