package eventlist;

import app.trip.route.TripMapFragment;

/**
 * Landscape trip events: the same map and event pager as portrait; EventPagerAdapter picks the
 * landscape card layout by orientation.
 */
public class TripEventsFragment extends TripMapFragment {

    public static TripEventsFragment newInstance() {
        return new TripEventsFragment();
    }
}
