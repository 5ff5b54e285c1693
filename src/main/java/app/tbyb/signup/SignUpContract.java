/*
 * Lists the actions the trial sign-up form sends to its presenter.
 */
package app.tbyb.signup;

import app.graphql.TripActions;

public interface SignUpContract extends TripActions {
    /** The postal code. */
    void setPostalCode(String postalCode);

    void setTermsAccepted(boolean termsAccepted);

    void submit();
}
