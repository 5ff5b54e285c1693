package eventlist;

import com.obromex.dravora.screens.tripevents.TripEventsPresenter;

import app.schedulers.SchedulerProvider;

/**
 * Loads the trip for the landscape events screen, as the portrait presenter does.
 */
public class TripEventsListPresenter extends TripEventsPresenter {

    public TripEventsListPresenter(String tripId, TripEventsFragment view, SchedulerProvider schedulerProvider) {
        super(tripId, view, schedulerProvider);
    }
}
