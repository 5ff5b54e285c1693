/*
 * Reads the trip id from the intent, and the reason id when the trip is already declined. A
 * present reason id switches the screen to undo mode with the spinner locked; otherwise the user
 * picks a reason and sends it. Reasons are fetched in the device language and the current one is
 * preselected. The button sends declineTrip or undeclineTrip and finishes the activity when the
 * request completes, and any failure re-enables the button with a toast.
 */
package com.obromex.dravora.screens.notmytrip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.obromex.dravora.R;
import com.obromex.dravora.content.DeclineTripReason;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;

import java.util.List;
import java.util.Locale;

import app.binding.SpinnerPanelBinding;
import app.drawer.DrawerActivity;
import app.dravora.DravoRaApi;
import app.schedulers.SchedulerProvider;
import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;
import app.ui.Prefs;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Declines a trip as not the user's, with a reason from the server's list, or undoes the decline
 * of a declined trip. The trip id "tutorial" sends nothing and shows the tutorial's
 * "not_my_trip_3" step, which leads back home to the score step.
 */
public class NotMyTripActivity extends DrawerActivity implements TutorialDialogFragment.TutorialListener {
    /**
     * Holds the reasons fetch and the submit request; clearing it in onDestroy disposes both, so
     * no callback runs after the activity is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SchedulerProvider schedulers = SchedulerProvider.getInstance();
    private SpinnerPanelBinding binding;
    private String tripId;

    /** reasonId is the trip's decline reason, null while the trip is not declined. */
    public static void start(Activity activity, String tripId, String reasonId) {
        Intent intent = new Intent(activity, NotMyTripActivity.class);
        intent.putExtra("TRIP_ID", tripId);
        intent.putExtra("REASON_ID", reasonId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the drawer activity's container view and attached to it
        // right away (the last argument).
        binding = SpinnerPanelBinding.inflate(getLayoutInflater(), findViewById(R.id.container), true);
        tripId = getIntent().getStringExtra("TRIP_ID");
        String reasonId = getIntent().getStringExtra("REASON_ID");
        // Only whether the extra is present decides the mode: null means the trip is not declined
        // yet.
        boolean declined = reasonId != null;
        setTitle(R.string.not_my_trip_title);
        binding.textOne.setText(declined ? R.string.not_my_trip_declined : R.string.not_my_trip_pick_reason);
        binding.textTwo.setText(R.string.not_my_trip_note);
        binding.button.setText(declined ? R.string.not_my_trip_undo : R.string.not_my_trip_send);
        binding.spinner.setEnabled(!declined);
        // declined is captured once here, so the button's action stays the same for the life of
        // the activity.
        binding.button.setOnClickListener(v -> submit(declined));
        // The tutorial trip skips the network. The progress bar is hidden, the spinner stays
        // empty, and the dialog appears only when the stored next tutorial step is not_my_trip_3.
        if ("tutorial".equals(tripId)) {
            binding.progressBar.setVisibility(View.GONE);
            // post runs showTutorial after the pending layout pass, when the spinner already has
            // its size and position.
            if ("not_my_trip_3".equals(Prefs.getTutorialNext())) binding.spinner.post(this::showTutorial);
            return;
        }
        // Reasons are requested with the device's language code, for example "en" for an English
        // locale. The result is delivered on the ui scheduler.
        disposables.add(DravoRaApi.getInstance().getDeclineTripReasons(Locale.getDefault().getLanguage())
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribe(reasons -> showReasons(reasons, reasonId), this::onFailed));
    }

    private void showReasons(List<DeclineTripReason> reasons, String reasonId) {
        binding.progressBar.setVisibility(View.GONE);
        binding.spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, reasons));
        // Ids are compared with equals, so a null reasonId matches nothing and the spinner keeps
        // its first item. If two reasons share the id, the later one ends up selected.
        for (int i = 0; i < reasons.size(); i++) if (reasons.get(i).getId().equals(reasonId)) binding.spinner.setSelection(i);
    }

    private void submit(boolean declined) {
        // In the tutorial nothing is sent; the button only closes the screen.
        if ("tutorial".equals(tripId)) {
            finish();
            return;
        }
        DeclineTripReason reason = (DeclineTripReason) binding.spinner.getSelectedItem();
        // Declining needs a selected reason; with none, for example after an empty list came back,
        // the click does nothing. Undoing ignores the selection.
        if (!declined && reason == null) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until finish or onFailed, so a double tap cannot send a second
        // request.
        binding.button.setEnabled(false);
        Flowable<?> request = declined ? DravoRaApi.getInstance().undeclineTrip(tripId)
                : DravoRaApi.getInstance().declineTrip(tripId, reason.getId());
        // Emitted responses are ignored and only completion finishes the screen. An error goes to
        // onFailed instead, and the user can try again.
        disposables.add(request.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribe(response -> { }, this::onFailed, this::finish));
    }

    /**
     * Serves both the reasons fetch and submit. After a failed fetch the spinner stays empty, so
     * sending does nothing until the screen is opened again.
     */
    private void onFailed(Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.button.setEnabled(true);
        Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show();
    }

    private void showTutorial() {
        TutorialDialogFragment.showForView(binding.spinner, TutorialShape.RECTANGLE,
                ViewGroup.LayoutParams.WRAP_CONTENT, R.string.tutorial_not_my_trip, "not_my_trip_3",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getSupportFragmentManager(), "TutorialDialog");
    }

    @Override
    public void onTutorialDismissed(String tag) {
        // Sets the next tutorial step to score, then opens vehicle details with "", false and 0;
        // this activity is not finished here.
        Prefs.setTutorialNext("score");
        VehicleDetailsActivity.start(this, "", false, 0);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks while the views are still in
        // place.
        disposables.clear();
        super.onDestroy();
    }
}
