/*
 * Presenter callback that receives the finished page index and the total page count.
 */
package onboarding;

import app.graphql.TripActions;

public interface PageChangeListener extends TripActions {
    void onPageChanged(int currentPage, int total);
}
