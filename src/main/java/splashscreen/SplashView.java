package splashscreen;

import app.graphql.TripListView;

public interface SplashView extends TripListView<SplashContract> {
    /** No connection, or an expired trial: a message with a retry. */
    void showNoInternet();

    /** A required update: the update dialog whose exit ends the app. */
    void navigateToMain();

    /** An optional update: the update dialog whose cancel goes on. */
    void showWelcomeScreens();

    /** The result of each online check. */
    void showConsent(boolean online);

    void showTermsPage();

    void showTermsUpdate();

    void navigateToStart(String vehicleId);
}
