package loginphone;

import app.graphql.TripActions;

public interface LoginPhoneContract extends TripActions {
    /** Sends a sign-in code to the phone, or else to the e-mail. */
    void requestCode(String phone, String email);

    /** Flags empty fields and enables submit when either entry is valid. */
    void showValidation(String phone, String email);
}
