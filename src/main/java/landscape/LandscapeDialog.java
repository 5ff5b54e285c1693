package landscape;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.dravora.R;

import app.ui.Prefs;

/**
 * Tells the user that turning the phone to landscape shows the trip's events; "don't show again"
 * clears the preference that brings it up.
 */
public class LandscapeDialog extends DialogFragment {

    public static LandscapeDialog newInstance() {
        return new LandscapeDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.landscape_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.landscape_dialog_dont_show, (dialog, which) -> Prefs.setLandscapeDialog(false))
                .create();
    }
}
