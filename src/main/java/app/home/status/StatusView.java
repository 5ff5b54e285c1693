/*
 * Callbacks StatusPresenter drives on the dashboard: rendering the summed stats, tracker setup
 * after a restart, and opening contact-agent or standby.
 */
package app.home.status;

import app.graphql.TripListView;

public interface StatusView extends TripListView<StatusNavigator> {
    void onTrackerSetup(String vehicleId);

    void showStats(int progress, double distance, int count, double score, long total, int first, int second, String name);

    void openContactAgent(String postalCode);

    void openStandBy();
}
