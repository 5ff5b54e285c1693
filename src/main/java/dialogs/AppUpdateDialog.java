/*
 * Shows an alert offering an app update. The positive button sends an ACTION_VIEW intent for the
 * app's store listing, and the negative button cancels the dialog. The required flag is packed
 * into the arguments by newInstance and read back in onCreate. When it is set, the negative label
 * becomes exit and any cancel finishes the host activity. Otherwise a cancel is forwarded to the
 * listener given through setCancelListener. Touches outside the dialog never cancel it.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.dravora.R;

import app.ui.FirebaseAnalyticsHelper;
import app.ui.FormatUtils;

public class AppUpdateDialog extends DialogFragment {
    /**
     * Calls cancel rather than dismiss so that onCancel runs and applies the required or optional
     * handling.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private DialogInterface.OnCancelListener cancelListener;
    private boolean required;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turning off touch-outside cancel leaves the negative button and the back key as the only
        // routes into onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * AlertDialog dismisses itself after a button click without cancelling, so after this click
     * neither onCancel nor cancelListener runs.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp"));
        startActivity(intent);
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so one screen-view event is logged each time the dialog comes back
        // to the foreground.
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "App Update Dialog");
    }


    public static AppUpdateDialog newInstance(boolean required) {
        AppUpdateDialog frag = new AppUpdateDialog();
        Bundle args = new Bundle();
        args.putBoolean("required", required);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // A required update allows no way forward, so cancelling closes the activity instead of
        // notifying cancelListener.
        if (this.required) {
            if (getActivity() != null) getActivity().finish();
        } else {
            if (cancelListener != null) cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, required stays false and the dialog behaves as optional.
        if (getArguments() != null) {
            required = getArguments().getBoolean("required");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(FormatUtils.fromHtml(getString(R.string.update_available_message, getString(R.string.app_name))))
                .setPositiveButton(R.string.update, this::openPlayStore)
                .setNegativeButton(required ? R.string.exit : R.string.cancel, AppUpdateDialog::cancelDialog)
                .create();
    }
}
