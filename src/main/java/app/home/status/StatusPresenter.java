/*
 * Loads trial statistics page by page, sums them across pages and pushes the totals to StatusView;
 * it also runs the contact-agent and restart-trial requests. Each request runs on the io
 * scheduler, delivers on the ui scheduler and is passed to replaceDisposable, with errors going to
 * handleError. onLoaded starts at page 0, loadStats asks for one page of 100, and onStatsUpdate
 * either requests the next page or renders, so the accumulator fields are state shared across
 * these calls.
 */
package app.home.status;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.graphql.schema.ResponseStatusEnum;
import app.insights.TripScoreSummary;

import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.utils.DateFormats;

import com.apollographql.apollo3.api.ApolloResponse;
import app.schedulers.SchedulerProvider;

public class StatusPresenter extends BasePresenter<StatusView> implements StatusNavigator {

    /**
     * These are running totals across fetched pages; only progress and score reset when a load
     * starts again from page 0.
     */
    private int progress;
    private double score;
    /**
     * Set once stats have been rendered; while it is false, each onLoaded starts a new load.
     */
    private boolean started = false;
    private double distance;
    private int count;
    private double durationSeconds;
    private int harshBrakes;
    private int harshAccels;

    public StatusPresenter(StatusView view, SchedulerProvider provider) {
        super(view, provider);
    }

    private void onCompleteTrialResult(final ResponseStatusEnum results) throws Exception {
        if (results == ResponseStatusEnum.OK) {
            // Only an OK status moves on to standby; any other status makes no view call here.
            view.openStandBy();
        }
    }

    private void onStatsUpdate(int next, TripScoreSummary summary) throws Exception {
        distance += summary.getScore();
        count += summary.getTripCount();
        score += summary.getAverageScore();
        durationSeconds += summary.getMaxScore();
        harshBrakes += summary.getHarshBrakingCount();
        harshAccels += summary.getCallUsageCount();
        // progress is summed across pages through summary.getId(), and a total of exactly 100
        // fetches the next page instead of rendering.
        final int page = progress += summary.getId();
        if (page == 100) {
            loadStats(next);
            return;
        } else {
            started = true;
        }
        final String total = summary.getName();
        final String trimmed = total == null ? null : total.trim();
        // The percent label is trimmed and gets a trailing "%" when it lacks one: " 42 " becomes
        // "42%", "42%" stays as it is, and a null name shows "0%".
        final String name = trimmed == null ? null
                : trimmed.endsWith("%")
                ? trimmed
                : trimmed + "%";
        final String percent = name == null ? "0%" : name;
        // Seconds become whole minutes with half-up rounding, so 150 s is 2.5 and shows as 3.
        view.showStats(page, distance, count, score, Math.round(durationSeconds / 60d), harshBrakes, harshAccels, percent);
        view.hideLoading();
    }

    /**
     * Walks the user query down to the primary vehicle id; a status other than OK, or a null
     * anywhere in the chain, throws ApiException, which ends the chain in handleError.
     */
    private static String parseVehicleId(ApolloResponse<?> result, ResponseStatusEnum status) throws Exception {
        if (status == ResponseStatusEnum.OK) {
            CurrentUserQuery.Data data = (CurrentUserQuery.Data) result.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser user = data.getCurrentUser();
                if (user != null) {
                    CurrentUserQuery.Driver d = user.getDriver();
                    if (d != null) {
                        CurrentUserQuery.PrimaryVehicle v = d.getPrimaryVehicle();
                        if (v != null) {
                            return v.getId();
                        }
                    }
                }
            }
        }
        throw new ApiException("", "internal_server_error");
    }

    private void loadStats(int page) {
        view.showLoadingState();
        // finished is the page to request after this one and reaches onStatsUpdate through the
        // lambda.
        int finished = page + 1;
        if (page == 0) {
            progress = 0;
            score = 0d;
        }
        replaceDisposable(
            DravoRaApi.getInstance().getTrialData(page, 100)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    data -> onStatsUpdate(finished, data),
                    this::handleError
                )
        );
    }

    @Override
    public void contactAgent() {
        view.showLoadingState();
        // Legacy mode completes the trial and opens standby; otherwise the postal code is fetched to open
        // the contact-agent screen.
        if (DateFormats.legacyMode) {
            replaceDisposable(
                DravoRaApi.getInstance().completeTrial()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        this::onCompleteTrialResult,
                        this::handleError
                    )
            );
        } else {
            replaceDisposable(DravoRaApi.getInstance().getPostalCode()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                            view::openContactAgent,
                            this::handleError
                    ));
        }
    }

    private void onTrialRestarted(final String vehicleId) throws Exception {
        // Loading is hidden before the view enqueues tracker setup and routes to the start screen.
        view.hideLoading();
        view.onTrackerSetup(vehicleId);
    }

    @Override
    public void restartTrial() {
        view.showLoadingState();
        final DravoRaApi api = DravoRaApi.getInstance();
        // Fetches the profile and restarts the trial, takes the vehicle id, then fetches the
        // driver. The driver result is dropped, and only the id reaches onTrialRestarted.
        replaceDisposable(api.getUserProfile()
            .flatMap(result -> api.restartTrial(), (result, status) -> parseVehicleId(result, status))
            .flatMap(vehicleId -> api.getDriver(true), (vehicleId, driver) -> vehicleId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                this::onTrialRestarted,
                this::handleError
            ));
    }

    @Override
    public void onLoaded() {
        view.hideLoading();
        if (!started) {
            loadStats(0);
        }
    }

}
