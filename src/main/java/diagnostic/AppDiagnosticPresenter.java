package diagnostic;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;
import com.obromex.dravora.network.BackgroundFetchWorker;

/**
 * While the diagnostic screen is shown, the settings it checks are reported to the server as well
 * (the background fetch sends them).
 */
public final class AppDiagnosticPresenter extends BasePresenter<AppDiagnosticView> implements AppDiagnosticPresenterContract {

    public AppDiagnosticPresenter(AppDiagnosticView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onLoaded() {
        BackgroundFetchWorker.startOneTime(view.getContext());
    }

    @Override
    public void subscribe() {
        onLoaded();
    }

    @Override
    public void unsubscribe() {
        onEmpty();
    }
}
