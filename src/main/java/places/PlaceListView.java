/*
 * Calls the place list screen makes on its presenter: page loads, deletion, the paginator and
 * messages.
 */
package places;

import app.graphql.TripActions;
import pagination.PaginationScrollListener.Paginator;

public interface PlaceListView extends TripActions {
    void hideLoading();

    void loadPlaces(int page, boolean isRefreshing);

    void deletePlace(String id);

    Paginator getPaginationListener();

    void showMessage(String title, String message);
}
