package places;

import app.graphql.TripListView;
import app.insights.LimitedList;

public interface PlaceListViewContract extends TripListView<PlaceListView> {
    /** A further page: appended. */
    void addPlaces(LimitedList places);

    /** A fresh first page: replaces the list. */
    void setPlaces(LimitedList places);

    void showError(int msgId, Object... params);

    void displayMessage(String title, String message);
}
