/*
 * Actions the code entry screen reports: resend, completed code, number editing.
 */
package app.otp;

import app.graphql.TripActions;

public interface OtpPresenter extends TripActions {
    void onResend();

    void onCodeEntered(String code);

    void onEditNumber();
}
