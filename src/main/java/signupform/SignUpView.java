package signupform;

import app.graphql.TripListView;

public interface SignUpView extends TripListView<SignUpContract> {
    void showError(int msgId, Object... params);

    void setSubmitEnabled(boolean enabled);

    /** Opens the code screen for the new account. */
    void navigateToVerification(String phone, String email);

    /** Starts the form over. */
    void reload();
}
