/*
 * Shows the notifications onboarding page and reports back to the parent SetupFlowFragment once
 * the user presses next. On Android 13 and later the press asks for POST_NOTIFICATIONS. On older
 * versions it calls onRequestPermissionsResult itself with empty arrays, so both cases end in the
 * same callback and the same step-done notice.
 */
package onboarding;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.SetupCompleteBinding;
import app.ui.FirebaseAnalyticsHelper;
import com.obromex.dravora.R;

/**
 * Onboarding page for the trip notifications: asks for the notification permission where the
 * system needs one (Android 13+), then the flow goes on whatever the answer.
 */
public class SetupStepFragment extends Fragment {

    public static SetupStepFragment newInstance() {
        return new SetupStepFragment();
    }

    /**
     * Request code 3 ties this request to the check in onRequestPermissionsResult; changing one
     * without the other stops the step from finishing.
     */
    private void onNextClicked(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 3);
        } else {
            onRequestPermissionsResult(3, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is never read, so a refusal finishes the step too; if the fragment is not
        // hosted inside a SetupFlowFragment, nothing happens.
        if (requestCode == 3 && getParentFragment() instanceof SetupFlowFragment) {
            ((SetupFlowFragment) getParentFragment()).notifyPresenterStepDone();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SetupCompleteBinding binding = SetupCompleteBinding.inflate(inflater, container, false);
        binding.titleText.setText(R.string.setup_notifications_title);
        binding.actionButton.setText(R.string.setup_next);
        binding.actionButton.setOnClickListener(this::onNextClicked);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Notifications");
    }
}
