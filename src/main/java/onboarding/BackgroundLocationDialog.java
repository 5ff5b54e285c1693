package onboarding;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obromex.dravora.R;

/**
 * Explains why location is needed all the time before the background location request; its
 * button hands the request back to the hosting page.
 */
public class BackgroundLocationDialog extends DialogFragment {

    public interface BackgroundLocationListener {
        void requestBackgroundLocation();
    }

    public static BackgroundLocationDialog newInstance() {
        return new BackgroundLocationDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.background_location_title)
                .setMessage(R.string.background_location_message)
                .setPositiveButton(R.string.setup_next, (d, w) -> ((BackgroundLocationListener) requireParentFragment()).requestBackgroundLocation())
                .create();
    }
}
