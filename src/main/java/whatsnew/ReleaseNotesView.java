/*
 * What the presenter asks of the release notes screen: loading, notes, content ready, routing on.
 */
package whatsnew;

import app.graphql.TripListView;

public interface ReleaseNotesView extends TripListView<ReleaseNotesContract> {
    /** The notes are loading. */
    void showProgress();

    void showReleaseNotes(String text);

    void showContent();

    void routeStart(String vehicleId);
}
