/*
 * Final page of the setup pager. Its single button reports the last step done to the parent
 * SetupFlowFragment, whose presenter then finishes setup, and each resume logs a screen view.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.SetupCompleteBinding;

import app.ui.FirebaseAnalyticsHelper;

public class SetupCompleteFragment extends Fragment {
    /**
     * Both views are set in onCreateView, and the click handler relies on them being bound.
     */
    private Button actionButton;
    private ProgressBar progressBar;

    private void onActionClicked(View view) {
        // Hiding the button and showing progress prevents repeat taps while the presenter loads
        // the user profile for this last step.
        actionButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Outside the setup pager the click only swaps the button for the progress bar.
        if (getParentFragment() instanceof SetupFlowFragment) {
            ((SetupFlowFragment) getParentFragment()).notifyPresenterStepDone();
        }
    }

    public static SetupCompleteFragment newInstance() {
        return new SetupCompleteFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SetupCompleteBinding binding =
                SetupCompleteBinding.inflate(inflater, container, false);
        actionButton = binding.actionButton;
        progressBar = binding.progressBar;

        actionButton.setOnClickListener(this::onActionClicked);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first display.
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Setup Complete");
    }


}
