package app.otp;

import app.graphql.TripListView;

public interface OtpView extends TripListView<OtpPresenter> {
    void setResendVisible(boolean visible);

    void showError(String errorMessage);

    void showTos();

    void showCodeSentMessage(String message);

    /**
     * Clearing the input also empties all six digit boxes shown.
     */
    void clearCode();

    void openTosUpdated();

    void showTosUpdateMessage(String tosMessage);

    void closeWithSuccess();
}
