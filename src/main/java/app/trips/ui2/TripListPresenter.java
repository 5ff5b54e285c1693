package app.trips.ui2;

import com.obromex.dravora.content.Trip;

import app.graphql.TripActions;

public interface TripListPresenter extends TripActions {

    /**
     * Called by the fragment for each trip row click.
     */
    void onTripSelected(Trip trip);

    @Override
    void onEmpty();

    /**
     * The fragment passes this to com.paginate.Paginate.with when it attaches headers.
     */
    com.paginate.Paginate.Callbacks getStickyListener();
}
