/*
 * Screen operations for code entry: resend visibility, sent-code messages, clearing input, success
 * result and navigation to start or terms screens.
 */
package app.otp;

import app.graphql.TripListView;

public interface OtpView extends TripListView<OtpPresenter> {
    void setResendVisible(boolean visible);

    void openStartScreen(String vehicleId);

    void showTos();

    void showCodeSentMessage(String recipient);

    void clearCode();

    void openTosUpdated();

    void showPhoneCodeSentMessage(String phone);

    void closeWithSuccess();
}
