/*
 * The read-only terms screen's callbacks: an error message or the terms.
 */
package app.tosview;

import app.graphql.TripListView;

public interface TosViewView extends TripListView<TosViewContract> {
    void showError(int msgId, Object... params);

    void showTerms(String title, String body);
}
