/*
 * Lists the actions the contact form sends to its presenter: one setter per form field, plus
 * submit.
 */
package app.tbyb.contactagent;

import app.graphql.TripActions;

public interface ContactAgentContract extends TripActions {
    void setPhone(String phone);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setEmail(String email);

    /** The postal code. */
    void setPostalCode(String postalCode);

    /**
     * Sends the values gathered through the setters.
     */
    void submit();
}
