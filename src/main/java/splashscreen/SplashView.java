package splashscreen;

import app.graphql.TripListView;

public interface SplashView extends TripListView<SplashContract> {
    /** No connection, or an expired trial: a message with a retry. */
    void showNoInternet();

    /** A required update: the update dialog whose exit ends the app. */
    void showRequiredUpdate();

    /** An optional update: the update dialog whose cancel goes on. */
    void showOptionalUpdate();

    /** The result of each online check. */
    void showOnlineState(boolean online);

    void showTermsPage();

    void showTermsUpdate();

    void navigateToStart(String vehicleId);
}
