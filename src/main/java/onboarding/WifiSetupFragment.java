/*
 * Wi-Fi page of the setup pager. Its one button reports this step done to the parent
 * SetupFlowFragment, which asks the presenter to move on, and each resume logs a screen view.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.WifiStatusBinding;

import app.ui.FirebaseAnalyticsHelper;

public class WifiSetupFragment extends Fragment {

    private void onNextClicked(View view) {
        // Outside the setup pager the click does nothing.
        if (getParentFragment() instanceof SetupFlowFragment) {
            ((SetupFlowFragment) getParentFragment()).notifyPresenterStepDone();
        }
    }

    public static WifiSetupFragment newInstance() {
        return new WifiSetupFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WifiStatusBinding binding = WifiStatusBinding.inflate(inflater, container, false);
        // The button is the only way this page advances the flow, apart from swiping.
        binding.actionButton.setOnClickListener(this::onNextClicked);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this page logs it again.
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Wi-Fi Enabled");
    }


}
