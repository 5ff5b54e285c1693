/*
 * Shows the launch screen and turns the presenter's verdicts into UI: a waiting or no-connection
 * message, an update dialog, the terms screens, or the start screen. The retry button and the
 * optional update dialog's cancel both run proceedAfterSplash again, so the whole check can
 * repeat. The terms screens start with NEW_TASK and CLEAR_TASK, which removes the splash and
 * anything under it from the task.
 */
package splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.screens.tos.TosActivity;
import com.obromex.dravora.screens.tosupdated.TosUpdatedActivity;

import app.graphql.BaseFragment;
import app.ui.AppRouter;
import dialogs.AppUpdateDialog;

/**
 * The launch screen: the logo while the presenter checks the connection, the version and the
 * user, then the update dialog or the next screen.
 */
public class SplashFragment extends BaseFragment<SplashContract> implements SplashView {
    private TextView statusText;
    private View retryButton;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = view.findViewById(R.id.status_text);
        retryButton = view.findViewById(R.id.retry_button);
        // Hiding the button and message before retrying means they come back only if the new check
        // fails again.
        retryButton.setOnClickListener(v -> {
            retryButton.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            presenter.proceedAfterSplash();
        });
        presenter.onLoaded();
    }

    @Override
    public void showOnlineState(boolean online) {
        statusText.setText(R.string.splash_waiting);
        // The text is set to the waiting message every time but shown only while offline.
        statusText.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNoInternet() {
        statusText.setText(R.string.error_no_connection);
        statusText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequiredUpdate() {
        // No cancel listener is set here, so unlike the optional case the dialog gives no way back
        // into proceedAfterSplash.
        showDialog(AppUpdateDialog.newInstance(true), "app_update");
    }

    @Override
    public void showOptionalUpdate() {
        AppUpdateDialog dialog = AppUpdateDialog.newInstance(false);
        dialog.setCancelListener(d -> presenter.proceedAfterSplash());
        showDialog(dialog, "app_update");
    }

    @Override
    public void showTermsPage() {
        Intent i = new Intent(getActivity(), TosActivity.class);
        // hide_back is passed only to the first-time terms page, not to the updated-terms one.
        i.putExtra("hide_back", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void showTermsUpdate() {
        Intent i = new Intent(getActivity(), TosUpdatedActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void navigateToStart(String vehicleId) {
        AppRouter.routeStartScreen(requireContext(), vehicleId);
    }
}
