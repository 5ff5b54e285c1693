package splashscreen;

import app.graphql.TripActions;

public interface SplashContract extends TripActions {
    /** Goes on from the splash: checks the connection and loads the user. */
    void proceedAfterSplash();
}
