/*
 * Operations the presenter calls on the setup pager: build pages, move between them, and route
 * onward.
 */
package onboarding;

import app.graphql.TripListView;

public interface SetupView extends TripListView<PageChangeListener> {
    void initPages();

    void goToPage(int pageIndex);

    void showMessage(String licensePlate, String vehicleNumber, int status);
}
