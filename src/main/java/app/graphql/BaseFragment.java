/*
 * Base for full-screen fragments acting as the list view, sharing loading, error and sign-out
 * handling with the dialog base but wired into the device-compromise check. The presenter
 * registers itself through setPresenter while it is being built, which starts the check.
 * onViewCreated repeats the check once the view exists, and onDeviceCompromised closes the task
 * when the result is positive. Errors show as snackbars on the host's coordinator, found in
 * onActivityCreated. Child dialogs go through the child fragment manager, one per tag.
 */
package app.graphql;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.obromex.dravora.R;
import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.screens.welcome.WelcomeActivity;
import com.obromex.tracking.ModusTracking;

import app.drawer.BaseToolbarActivity;
import app.drawer.DrawerActivity;
import app.dravora.TermsRepository;
import app.ui.Logger;
import app.ui.Prefs;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseFragment<T extends TripActions> extends Fragment implements TripListView<T> {
    private CoordinatorLayout coordinatorLayout;
    private ProgressBar progressBar;
    private View contentView;
    protected T presenter;

    @Override
    public void showLoading() {
        try {
            // Hides the host's shared progress indicator, the reverse of onRefresh; hosts other
            // than DrawerActivity throw ClassCastException, which is only printed.
            DrawerActivity a = (DrawerActivity) getActivity();
            if (a != null) a.setProgressVisible(false);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setPresenter(T presenter) {
        // Called from the BasePresenter constructor. checkDeviceCompromised therefore runs before the presenter
        // is fully built, possibly before this view exists, and runs again in onViewCreated.
        this.presenter = presenter;
        // Needs a non-null presenter; a null one is stored and then throws NullPointerException
        // here.
        presenter.checkDeviceCompromised();
    }

    public void showDialog(DialogFragment f, String tag) {
        // A dialog already shown under the same tag is dismissed first, so this method leaves at
        // most one child dialog per tag; a non-dialog fragment under that tag throws
        // ClassCastException.
        DialogFragment ff = (DialogFragment) getChildFragmentManager().findFragmentByTag(tag);
        if (ff != null) {
            ff.dismiss();
        }

        f.show(getChildFragmentManager(), tag);
    }

    public final void showError(@StringRes int msgId, Object... params) {
        // getString needs an attached fragment, so a detached one drops the error without logging
        // it.
        if (!isAdded()) return;
        String msg = getString(msgId, params);
        Logger.warn(getClass().getSimpleName(), "Show error: " + msg);

        hideLoading();
        // Without a coordinator the message is only logged; unlike the dialog base there is no
        // toast fallback.
        if (isAdded() && coordinatorLayout != null) {

            Snackbar snackbar = Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_LONG);
            snackbar.setDuration(5000);
            snackbar.setAction(2131755094, view -> dismissSnackbar(snackbar, view));
            View snackBarV = snackbar.getView();
            TextView textView = snackBarV.findViewById(R.id.snackbar_text);
            textView.setMaxLines(5);  // show multiple line
            snackbar.show();
        }
    }

    public final void showToast(@StringRes int msgId) {
        // Skipped silently when detached.
        if (getActivity() != null)
            Toast.makeText(getActivity(), msgId, Toast.LENGTH_SHORT).show();
    }


    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    @Override
    public final void showErrorWithAction(@StringRes int msgId, @StringRes int actionId, View.OnClickListener listener) {
        hideLoading();
        if (coordinatorLayout != null) {
            // LENGTH_INDEFINITE keeps the snackbar until the action is tapped or something else
            // dismisses it.
            Snackbar.make(coordinatorLayout, msgId, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionId, listener)
                    .show();
        }
    }

    @Override
    public final void showErrorWithStringArgs(@StringRes int messageId, @StringRes int... argIds) {
        // Each argument id is resolved to text first: ids {a, b} become {getString(a),
        // getString(b)} for %1$s and %2$s. The String[] is passed as the whole Object... array,
        // not as one argument, and an empty id list formats with no arguments.
        String[] args = new String[argIds.length];
        for (int i=0; i<argIds.length; i++) {
            args[i] = getString(argIds[i]);
        }
        showError(messageId, args);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showErrorMessage(@StringRes int msgId) {
        showError(msgId, (Object)null);
    }

    @Override
    public void onRefresh() {
        try {
            DrawerActivity a = (DrawerActivity) getActivity();
            // Shows the host's shared progress indicator, the reverse of showLoading.
            if (a != null) a.setProgressVisible(true);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingState() {
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        try {
            // Titles reach only a BaseToolbarActivity host; any other host prints the
            // ClassCastException.
            BaseToolbarActivity a = (BaseToolbarActivity) getActivity();
            if (a != null) a.setTitle(title);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null if the host layout has no coordinator view, which makes the snackbar methods log
        // only or do nothing.
        coordinatorLayout = getActivity().findViewById(R.id.coordinator);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progress);
        contentView = view.findViewById(R.id.content_view);
        // Null until setPresenter has run. When it is set, the check is repeated each time the view is
        // recreated.
        if (presenter != null) {
            presenter.checkDeviceCompromised();
        }
    }

    @Override
    public void showViewForUnauthorizedUser() {
        ModusTracking.uninstall();
        TermsRepository.getInstance().clear();
        Prefs.clearLogins();

        // Extra step compared with BaseDialogFragment.showViewForUnauthorizedUser.
        Context c = AllstateApplication.getAppContext();
        // Uses the application context, so pending background work is cancelled even when no
        // activity is attached.
        if (c != null) androidx.work.WorkManager.getInstance(c).cancelAllWork();

        FragmentActivity a = getActivity();
        if (a != null) {
            WelcomeActivity.start(a);
            androidx.core.app.NotificationManagerCompat.from(a).cancelAll();
            getActivity().overridePendingTransition(2130771997, 2130771998);

            androidx.core.app.ActivityCompat.finishAffinity(a);
        } else {
            // Sign-in state is already cleared; the missing activity is logged as an error and
            // recorded as a non-fatal exception.
            Logger.error(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("showViewForUnauthorizedUser without activity"));
        }
    }

    @Override
    public void onDeviceCompromised() {
        Activity a = getActivity();
        // When detached nothing happens, but the presenter keeps its cached TRUE, so the next
        // onViewCreated check calls this again.
        if (a != null) {
            // This is where BasePresenter.checkDeviceCompromised ends when deviceCompromised is TRUE. finishAffinity
            // closes this activity and those below it in the task.
            Toast.makeText(a, getString(2131755205, getString(2131755080)), Toast.LENGTH_LONG).show();
            a.finishAffinity();
        }
    }
}
