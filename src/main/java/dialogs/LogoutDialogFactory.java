/*
 * Builds a confirmation dialog whose confirm button calls showViewForUnauthorizedUser on the
 * parent fragment; cancel only dismisses it.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obromex.dravora.R;

import app.graphql.TripListView;

/**
 * Asks before signing out; on yes the hosting screen runs its sign-out (showViewForUnauthorizedUser).
 */
public class LogoutDialogFactory extends DialogFragment {

    public static LogoutDialogFactory newInstance() {
        return new LogoutDialogFactory();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.logout_title)
                .setMessage(R.string.logout_message)
                .setPositiveButton(R.string.logout_confirm, (d, w) -> ((TripListView<?>) requireParentFragment()).showViewForUnauthorizedUser())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
