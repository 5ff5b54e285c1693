package app.standby;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * The stand-by screen's presenter. It loads nothing; through BasePresenter it runs the device
 * check when the screen shows.
 */
public class StandByPresenter extends BasePresenter<StandByFragment> {

    public StandByPresenter(StandByFragment view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onLoaded() {
    }
}
