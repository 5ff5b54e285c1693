/*
 * Loads release notes for a fixed version string in the device's language and shows them, or skips
 * ahead when there are none. onLoaded fetches on the io scheduler and delivers on the ui
 * scheduler. onContinue stores that version for the current user and routes to the start screen
 * with the stored vehicle id.
 */
package com.obromex.dravora.screens.releasenotes;

import java.util.Locale;

import app.dravora.DravoRaApi;
import androidx.core.util.Pair;
import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;
import app.ui.NullableValue;
import app.ui.Prefs;
import whatsnew.ReleaseNotesContract;
import whatsnew.ReleaseNotesView;

public class ReleaseNotesPresenter extends BasePresenter<ReleaseNotesView> implements ReleaseNotesContract {

    ReleaseNotesPresenter(ReleaseNotesView view) {
        super(view, SchedulerProvider.getInstance());
    }

    @Override
    public void onContinue() {
        view.showLoading();
        // This version literal matches the one requested in onLoaded, so the two must change
        // together.
        Prefs.storeVersion(Prefs.getUserId(), "7.5.2");
        view.hideLoading();
        view.routeStart(Prefs.getVehicleId());
    }

    @Override
    public void onLoaded() {
        view.showProgress();
        // Only the language part of the default locale is sent; for example, en_US sends "en".
        replaceDisposable(DravoRaApi.getInstance().getReleaseNotes(
                "7.5.2", Locale.getDefault().getLanguage())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        nullableValue -> onNotesLoaded(nullableValue),
                        this::handleError
                )
        );
    }

    private void onNotesLoaded(NullableValue<Pair<String, String>> r) throws Exception {
        // When no notes come back, the screen is skipped through onContinue, which stores the
        // version so the router does not open this screen again.
        if (!r.isPresent()) {
            onContinue();
        } else {
            // Only the second element of the pair is displayed.
            Pair<String, String> notes = r.get();
            view.showReleaseNotes(notes.second);
            view.showContent();
        }
    }
}
