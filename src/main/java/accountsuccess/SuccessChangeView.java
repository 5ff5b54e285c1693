/*
 * View of the success screen; declares nothing beyond TripListView.
 */
package accountsuccess;

import app.graphql.TripListView;

public interface SuccessChangeView extends TripListView<SuccessChangePresenter> {
}
