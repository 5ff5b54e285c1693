package app.tos;

import app.graphql.TripListView;

public interface TosView extends TripListView<TosContract> {
    void showError(int msgId, Object... params);

    void showContent();

    void showTerms(String title, String body);

    /** An accept or decline is under way. */
    void showProgress();

    /** All terms accepted: on to the start screen. */
    void openVehicle(String vehicleId);

    /** Signed out after declining. */
    void navigateNext();
}
