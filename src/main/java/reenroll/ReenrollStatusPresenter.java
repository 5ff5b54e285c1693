/*
 * Loads the current user's profile while the screen is subscribed and picks one of three views
 * from the driver's re-enrolment request. The fetch runs on the io scheduler and is delivered on
 * the ui scheduler, with failures going to handleError. onLoaded does nothing, so loading starts
 * only from subscribe.
 */
package reenroll;

import com.apollographql.apollo3.api.ApolloResponse;

import java.util.Date;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.schedulers.SchedulerProvider;
import app.ui.MonthUtils;

/**
 * Shows where the driver's re-enrolment request stands: approved with a planned date, declined,
 * or still waiting.
 */
public class ReenrollStatusPresenter extends BasePresenter<ReenrollStatusView> implements ReenrollStatusContract {

    public ReenrollStatusPresenter(ReenrollStatusView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void subscribe() {
        replaceDisposable(DravoRaApi.getInstance().getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onProfileLoaded, this::handleError));
    }

    private void onProfileLoaded(ApolloResponse<CurrentUserQuery.Data> response) {
        CurrentUserQuery.CurrentUser user = response.data != null ? response.data.getCurrentUser() : null;
        CurrentUserQuery.Driver driver = user != null ? user.getDriver() : null;
        // A response without data, user or driver shows nothing at all.
        if (driver == null) return;
        CurrentUserQuery.ReenrollRequest request = driver.getReenrollRequest();
        ReenrollRequestStatusEnum status = request != null ? request.getStatus() : null;
        Date planned = driver.getPrimaryVehicle() != null ? driver.getPrimaryVehicle().getPlannedReenrollDate() : null;
        // APPROVED also needs a planned date. APPROVED without one, a missing request or any other
        // status falls through to the support links.
        if (status == ReenrollRequestStatusEnum.APPROVED && planned != null) {
            // Clamped so that a negative day count from daysBetween shows as 0.
            int days = (int) Math.max(0, MonthUtils.daysBetween(new Date(), planned));
            view.showReenrollInfo(user.getName() != null ? user.getName() : "", days, planned);
        } else if (status == ReenrollRequestStatusEnum.DECLINED) {
            view.showSupportContent();
        } else {
            view.showSupportLinks();
        }
    }

    @Override
    public void unsubscribe() {
        onEmpty();
    }

    @Override
    public void onLoaded() {
    }
}
