/*
 * Gives dialog fragments the list-view behaviour: loading state, error snackbars or toasts, nested
 * dialogs and the sign-out path. Views are found in lifecycle order. The coordinator comes from
 * the host activity in onActivityCreated, and the progress and content views come from this
 * fragment's layout in onViewCreated. The loading toggles and showError check these views for
 * null, so early calls fall through quietly. Errors attach to a caller-set anchor view before the
 * coordinator. This class starts no device-compromise check and ignores its result.
 */
package app.graphql;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.welcome.WelcomeActivity;
import com.obromex.tracking.ModusTracking;

import app.drawer.DrawerActivity;
import app.dravora.TermsRepository;
import app.ui.Logger;
import app.ui.Prefs;

/**
 * Base for dialogs acting as the list view. The presenter only arrives through setPresenter.
 */
public abstract class BaseDialogFragment<T extends TripActions> extends DialogFragment implements TripListView<T> {
    private CoordinatorLayout coordinatorLayout;
    /**
     * When set, error snackbars attach here instead of the activity coordinator.
     */
    private View anchorView;
    private ProgressBar progressBar;
    private View contentView;
    protected T presenter;

    @Override
    public void showLoading() {
        try {
            // Only a DrawerActivity host has the shared progress indicator; any other host throws
            // ClassCastException, which is printed and otherwise ignored.
            DrawerActivity a = (DrawerActivity) getActivity();
            if (a != null) a.setProgressVisible(false);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike BaseFragment.setPresenter, this only stores the presenter and does not call checkDeviceCompromised.
     */
    public final void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void setAnchorView(View v) {
        anchorView = v;
    }

    public void showDialog(DialogFragment dialog, String tag) {
        // A nested dialog is routed through the parent, which must be a BaseFragment, so it lands
        // in the parent's child fragment manager; otherwise the host activity, which must be a
        // DrawerActivity, shows it.
        if (getParentFragment() != null) {
            ((BaseFragment) getParentFragment()).showDialog(dialog, tag);
        } else {
            DrawerActivity a = (DrawerActivity) getActivity();
            if (a != null) {
                a.showDialog(dialog, tag);
            } else {
                Logger.error(getClass().getSimpleName(), "Can't show dialog " + tag + ": no parent");
            }
        }
    }

    /**
     * Does nothing, so a dialog stays open even when the presenter reports a compromised device.
     */
    @Override
    public void onDeviceCompromised() { }

    public final void showError(@StringRes int msgId, Object... params) {
        String msg = getString(msgId, params);
        Logger.warn(getClass().getSimpleName(), "Show error: " + msg);

        hideLoading();
        View v = anchorView != null ? anchorView : coordinatorLayout;
        if (v != null) {

            Snackbar snackbar = Snackbar.make(v, msg, Snackbar.LENGTH_LONG);
            // Overrides LENGTH_LONG with an explicit 5000 ms.
            snackbar.setDuration(5000);
            // The action only dismisses the snackbar; the clicked view is unused.
            snackbar.setAction(2131755094, view -> dismissSnackbar(snackbar, view));
            View snackBarV = snackbar.getView();
            TextView textView = snackBarV.findViewById(R.id.snackbar_text);
            textView.setMaxLines(5);  // show multiple line
            snackbar.show();
        } else {
            // With no anchor and no coordinator the message falls back to a toast; requireActivity
            // throws IllegalStateException if the fragment is detached.
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    @Override
    public void hideLoading() {
        // Both views must exist, so a layout without progress or content_view never toggles.
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public final void showErrorMessage(@StringRes int msgId) {
        // The cast makes a one-element array holding null rather than a null array, so a %s
        // placeholder in the message would print "null".
        showError(msgId, (Object) null);
    }

    @Override
    public void showLoadingState() {
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner
            // shows.
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null if the host layout has no coordinator view, which sends showError to the anchor or
        // the toast.
        coordinatorLayout = getActivity().findViewById(R.id.coordinator);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progress);
        contentView = view.findViewById(R.id.content_view);
    }

    @Override
    public void showViewForUnauthorizedUser() {
        // Local sign-in state is wiped before any navigation, so it is gone even when no activity
        // is attached.
        ModusTracking.uninstall();
        TermsRepository.getInstance().clear();
        Prefs.clearLogins();

        FragmentActivity a = getActivity();
        if (a != null) {
            // The welcome screen starts before finishAffinity, so the task keeps an activity, and
            // the pending transition applies to that start.
            WelcomeActivity.start(a);
            androidx.core.app.NotificationManagerCompat.from(a).cancelAll();
            getActivity().overridePendingTransition(2130771997, 2130771998);

            androidx.core.app.ActivityCompat.finishAffinity(a);
        } else {
            // With no activity to navigate from, the state is already cleared; the case is logged
            // and recorded as a non-fatal exception.
            Logger.warn(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("showViewForUnauthorizedUser without activity"));
        }
    }
}
