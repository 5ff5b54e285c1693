/*
 * Shows the trip tracking switch with a status line and a spinner. A tap sends the switch's new
 * checked state to the presenter, which can answer with showProgress while the change is pending
 * and with updateToggle once it is confirmed. updateToggle reads the tracking and suspension flags
 * back from Prefs. onStart calls onLoaded each time the fragment starts, and onDetach tells the
 * presenter to stop listening.
 */
package app.trackingsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import app.graphql.BaseFragment;
import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;
import app.ui.Prefs;

/**
 * The trip tracking switch. In the guided tutorial it is the "tracking_switch" step, which the
 * drawer's "tracking_settings" step queues and which leads on to the trip details' "trip" step.
 */
public class TrackingSettingsFragment extends BaseFragment<TrackingSettingsContract> implements TrackingSettingsView, TutorialDialogFragment.TutorialListener {
    private CompoundButton trackingSwitch;
    private TextView statusText;
    private ProgressBar progress;

    public static TrackingSettingsFragment newInstance() {
        return new TrackingSettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tracking_settings_fragment, container, false);
        // The views are found in onCreateView, so onViewCreated can post the tutorial on the
        // switch.
        trackingSwitch = root.findViewById(R.id.tracking_switch);
        statusText = root.findViewById(R.id.tracking_status);
        progress = root.findViewById(R.id.tracking_progress);
        // CompoundButton toggles itself before the click listener runs, so isChecked is the state
        // the user asked for.
        trackingSwitch.setOnClickListener(v -> presenter.onTrackingToggled(trackingSwitch.isChecked()));
        return root;
    }

    /**
     * The step is cleared before the post, so it shows once; the post waits until the switch is
     * laid out.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTutorialNext is dereferenced here, so it must not return null while the tutorial is
        // active.
        if (Prefs.isTutorialActive() && Prefs.getTutorialNext().equals("tracking_switch")) {
            Prefs.setTutorialNext("");
            trackingSwitch.post(this::showTrackingSwitchTutorial);
        }
    }

    private void showTrackingSwitchTutorial() {
        // Spotlights the switch with a rectangle cutout and the text below it, using the same tag
        // that onTutorialDismissed checks.
        TutorialDialogFragment.showForView(trackingSwitch, TutorialShape.RECTANGLE, 0, R.string.tutorial_tracking_switch,
                "tracking_switch", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * "tracking_switch" queues "trip" and opens the trip details on the tutorial's sample trip.
     */
    @Override
    public void onTutorialDismissed(String tag) {
        if ("tracking_switch".equals(tag)) {
            Prefs.setTutorialNext("trip");
            TripDetailsActivity.start(requireActivity(), "tutorial");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onLoaded runs on every start, not only the first, so coming back to the screen loads the
        // state again.
        presenter.onLoaded();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After super, the presenter stops listening so it no longer updates this detached view.
        presenter.onDetach();
    }

    @Override
    public void showTrackingState(boolean enabled, boolean suspended) {
        progress.setVisibility(View.GONE);
        // Suspension wins over enabled: with enabled true and suspended true the switch shows off
        // and disabled, and the text shows the suspended message.
        trackingSwitch.setChecked(enabled && !suspended);
        trackingSwitch.setEnabled(!suspended);
        statusText.setText(suspended ? R.string.tracking_settings_suspended
                : enabled ? R.string.tracking_settings_on : R.string.tracking_settings_off);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        // The switch stays disabled until showTrackingState enables it again from the suspended
        // flag.
        trackingSwitch.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides only the spinner; the switch stays disabled until showTrackingState runs.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void updateToggle() {
        // Both flags come from Prefs, not from the switch, so the switch matches the stored state
        // even when the requested change did not take.
        showTrackingState(Prefs.isTripTracking(), Prefs.isDriverSuspended());
    }
}
