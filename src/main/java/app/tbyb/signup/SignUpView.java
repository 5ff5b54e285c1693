package app.tbyb.signup;

import app.graphql.TripListView;

public interface SignUpView extends TripListView<SignUpContract> {
    void showError(int msgId, Object... params);

    void setContinueEnabled(boolean enabled);

    void showErrorDialog(int titleId, int messageId);

    /** The trial's terms, still to be accepted. */
    void showTermsScreen();

    /** Signed in with accepted terms: on to the start screen. */
    void onPrimaryVehicle(String vehicleId);
}
