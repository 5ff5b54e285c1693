package accountsuccess;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * The success screen loads nothing: it only reports that the change is saved.
 */
public class SuccessChangePresenter extends BasePresenter<SuccessChangeView> {

    public SuccessChangePresenter(SuccessChangeView view) {
        super(view, SchedulerProvider.getInstance());
    }

    @Override
    public void onLoaded() {
    }
}
