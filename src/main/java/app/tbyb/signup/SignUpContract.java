package app.tbyb.signup;

import app.graphql.TripActions;

public interface SignUpContract extends TripActions {
    /** The postal code, under the presenter's name for it. */
    void setEmail(String email);

    void setTermsAccepted(boolean termsAccepted);

    void submit();
}
