package loginphone;

import app.graphql.TripListView;

public interface LoginPhoneView extends TripListView<LoginPhoneContract> {
    void showError(int msgId, Object... params);

    void setPhoneError(boolean empty);

    void setEmailError(boolean empty);

    void setSubmitEnabled(boolean enabled);

    /** Opens the code screen for the one of phone and e-mail that is not null. */
    void navigateToVerification(String phone, String email);

    void resetForm();
}
