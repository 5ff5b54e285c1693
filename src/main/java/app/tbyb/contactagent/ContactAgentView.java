/*
 * Lists the calls the contact presenter makes on its screen.
 */
package app.tbyb.contactagent;

import app.graphql.TripListView;

public interface ContactAgentView extends TripListView<ContactAgentContract> {
    void showError(int msgId, Object... params);

    void showErrorDialog(int titleId, int messageId);

    /** Prefills the postal code. */
    void showPostalCode(String postalCode);

    void setSubmitEnabled(boolean enabled);

    /**
     * Called after a successful submit. The fragment then closes with RESULT_OK.
     */
    void onSubmitSuccess();
}
