package app.tosupdated;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * The terms-updated notice's presenter. It loads nothing; through BasePresenter it runs the device
 * check when the screen shows.
 */
public class TosUpdatedPresenter extends BasePresenter<TosUpdatedFragment> {

    public TosUpdatedPresenter(TosUpdatedFragment view) {
        super(view, SchedulerProvider.getInstance());
    }

    @Override
    public void onLoaded() {
    }
}
