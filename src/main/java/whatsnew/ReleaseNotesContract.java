package whatsnew;

import app.graphql.TripActions;

public interface ReleaseNotesContract extends TripActions {
    /** Marks this version's notes as seen and goes on to the start screen. */
    void onContinue();
}
