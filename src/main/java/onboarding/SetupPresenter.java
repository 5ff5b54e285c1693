/*
 * Drives the setup flow for a SetupView. onLoaded has the view build its pages. Each finished page
 * either advances the pager or, on the last page, marks the welcome screens as seen and loads the
 * user profile so the view can route onward with the primary vehicle's details.
 */
package onboarding;

import com.obromex.dravora.R;
import com.obromex.dravora.content.Vehicle;

import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;

import com.apollographql.apollo3.api.ApolloResponse;

import app.ui.Prefs;

import app.dravora.DravoRaApi;

import app.schedulers.SchedulerProvider;

public class SetupPresenter extends BasePresenter<SetupView> implements PageChangeListener {

    public SetupPresenter(SetupView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Expects result.data to be CurrentUserQuery.Data. A failed cast or a null data or user is
     * caught and shown as the default error; a user without a driver moves on like one without a
     * primary vehicle.
     */
    private void onVehicleLoaded(ApolloResponse<?> result) throws Exception {
        try {
            CurrentUserQuery.Driver driver = ((CurrentUserQuery.Data) result.data).getCurrentUser().getDriver();
            CurrentUserQuery.PrimaryVehicle vehicle = driver != null ? driver.getPrimaryVehicle() : null;
            if (vehicle != null) {
                view.showMessage(vehicle.getId(), vehicle.getUuid(),
                        Vehicle.drivingStatusToCode(vehicle.getDrivingStatus()));

            } else {
                // When there is no primary vehicle, empty values and status 0 are passed, so the
                // view still routes onward.
                view.showMessage("", "", 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showErrorMessage(R.string.default_err_msg);
        }
    }

    /**
     * Runs the profile request on the io scheduler and delivers results on ui; the subscription is
     * registered with addDisposable, errors go to handleError, and completion hides loading.
     */
    private void fetchVehicleInfo() {
        addDisposable(DravoRaApi.getInstance().getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onVehicleLoaded,
                        this::handleError,
                        view::hideLoading));

    }

    @Override
    public void onPageChanged(int currentPage, int total) {
        // With 4 pages, indexes 0 to 2 move to the next page and index 3 finishes setup.
        if (currentPage != total - 1) {
            view.goToPage(currentPage + 1);
        } else {
            Prefs.setWelcomeScreens(true);
            fetchVehicleInfo();
        }
    }

    @Override
    public void onLoaded() {
        view.initPages();
    }
}
