package reenroll;

import app.graphql.TripActions;

public interface ReenrollStatusContract extends TripActions {
    /** Loads the re-enrolment request while the screen is resumed. */
    void subscribe();

    void unsubscribe();
}
