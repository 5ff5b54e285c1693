package welcome;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * The welcome chooser's presenter. It loads nothing; through BasePresenter it runs the device
 * check when the screen shows.
 */
public class WelcomePresenter extends BasePresenter<WelcomeFragment> {

    public WelcomePresenter(WelcomeFragment view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onLoaded() {
    }
}
