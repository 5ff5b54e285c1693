/*
 * Loads and displays whichever terms document applies to the user, with no accept or decline
 * actions. onLoaded shows loading and fetches the profile. onTermsStatusLoaded maps the profile to
 * a status, loadTermsForStatus fetches the matching text, and onTermsContentLoaded shows it or an
 * error.
 */
package com.obromex.dravora.screens.tosview;

import android.text.TextUtils;

import app.dravora.DravoRaApi;
import com.apollographql.apollo3.api.ApolloResponse;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.insights.StringPair;
import io.reactivex.rxjava3.core.Flowable;
import app.schedulers.SchedulerProvider;
import app.tosview.TosViewContract;
import app.tosview.TosViewView;

import com.obromex.dravora.R;

import java.util.Locale;

public class TosViewPresenter extends BasePresenter<TosViewView> implements TosViewContract {

    private String content;
    /**
     * 0 regular, 1 extended, 2 trial; set again on every profile response.
     */
    private int tosViewStatus;

    TosViewPresenter(TosViewView view) {
        super(view, SchedulerProvider.getInstance());
    }

    private void checkTermsStatus() {
        // The loading state shown here is cleared only by onTermsContentLoaded.
        view.showLoading();
        addDisposable(DravoRaApi.getInstance()
                .getUserProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onTermsStatusLoaded, this::handleError));
    }

    /**
     * Pending or new-version flags are not consulted. A trial driver gets 2; anyone else gets 1
     * once the extended terms have an acceptance time, else 0. For example, a non-trial user who
     * accepted the extended terms is shown those and not the regular ones. With no data or no
     * current user nothing further happens.
     */
    private void onTermsStatusLoaded(ApolloResponse<?> responseEvent) throws Exception {
        CurrentUserQuery.Data profile = (CurrentUserQuery.Data) responseEvent.data;
        if (profile != null) {
            CurrentUserQuery.CurrentUser currentUser = profile.getCurrentUser();
            if (currentUser != null) {
                CurrentUserQuery.Driver driver = currentUser.getDriver();
                boolean isTrial = driver != null && driver.isTrial();
                if (isTrial) tosViewStatus = 2;
                else tosViewStatus = (currentUser.getExtendedTosAcceptedAt() != null) ? 1 : 0;

                content = null;
                loadTermsForStatus(tosViewStatus);
            }
        }
    }

    private void onTermsContentLoaded(StringPair pair) throws Exception {
        content = pair.getFirst();
        view.hideLoading();
        // Null or empty text counts as a failure and shows the generic error message.
        if (!TextUtils.isEmpty(content)) view.showTerms("", pair.getSecond());
        else view.showError(R.string.error_message);
    }

    /**
     * Status 1 requests the extended terms, 2 the trial terms, and anything else the regular
     * terms, in the device language.
     */
    private void loadTermsForStatus(int status) {
        final DravoRaApi api = DravoRaApi.getInstance();
        final String lang = Locale.getDefault().getLanguage();
        Flowable<StringPair> req;
        switch (status) {
            case 1: req = api.getActiveExtendedTos(lang); break;
            case 2: req = api.getActiveTrialTos(lang); break;
            default: req = api.getActiveTos(lang); break;
        }
        replaceDisposable(req
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onTermsContentLoaded, this::handleError));
    }


    @Override
    public void onLoaded() {
        checkTermsStatus();
    }
}
