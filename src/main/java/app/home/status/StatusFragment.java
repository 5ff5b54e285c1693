/*
 * Renders the trial dashboard and forwards its taps to the presenter held by BaseFragment. The
 * presenter drives the screen through StatusView callbacks: showLoadingState and hideLoading swap
 * the stats column and the spinner, showStats fills the counters, and the open and setup callbacks
 * leave for other activities. onResume asks the presenter to load, and onPause notifies it. The
 * binding exists only between onCreateView and onDestroyView, so each callback that touches it
 * checks for null first.
 */
package app.home.status;

import dialogs.LogoutDialogFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.DashboardBinding;
import app.graphql.BaseFragment;
import app.ui.AppRouter;
import app.ui.FormatUtils;
import app.ui.BitmapUtils;

import com.obromex.dravora.R;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.tbyb.contactagent.ContactAgentActivity;
import com.obromex.dravora.screens.tbyb.standby.StandByActivity;
import com.obromex.dravora.utils.DateFormats;

import java.text.DecimalFormat;

public class StatusFragment extends BaseFragment<StatusNavigator> implements StatusView {

    private final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private DashboardBinding binding;

    /**
     * With metric units the localized kilometre suffix is used; otherwise the suffix is empty,
     * which leaves a trailing space after the number in showStats.
     */
    private String getUnitSuffix() {
        return BitmapUtils.usesMetricUnits() ? getString(R.string.unit_km_suffix) : "";
    }

    private void onContactAgentClick(View view) {
        presenter.contactAgent();
    }

    private void onRestartTrialClick(View view) {
        presenter.restartTrial();
    }

    private void showLogoutDialog(View view) {
        LogoutDialogFactory.newInstance().show(getChildFragmentManager(), "LogoutDialog");
    }

    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    /**
     * isAdded guards requireContext, which would throw if a presenter callback arrived after the
     * fragment was detached.
     */
    @Override
    public void onTrackerSetup(String vehicleId) {
        if (!isAdded()) {
            return;
        }
        SetupTrackerWorker.enqueueSetup(requireContext());
        AppRouter.routeStartScreen(requireContext(), vehicleId);
    }

    @Override
    public void showStats(
        final int progress, final double distance, final int count,
        final double score, final long total,
        final int first, final int second, final String name
    ) {
        if (binding == null) {
            return;
        }
        binding.dateText.setText(String.valueOf(progress));
        // The name is bolded by locating its first occurrence in the formatted title; the
        // presenter passes a percentage string such as "42%" here.
        String title = getString(R.string.label_have_safe_drive, name);
        int start = title.indexOf(name);
        final SpannableString newName = new SpannableString(title);
        newName.setSpan(new StyleSpan(Typeface.BOLD), start, start + name.length(), 0);
        binding.titleText.setText(newName);
        // "0.##" keeps at most two decimals and drops trailing zeros, so 4.0 shows as "4" and 3.5
        // as "3.5".
        binding.turnInfo.setText(String.format("%s %s", decimalFormat.format(distance), getUnitSuffix()));
        binding.speedInfo.setText(String.format("%s", count));
        binding.fuelInfo.setText(String.format("%s %s", decimalFormat.format(score), getUnitSuffix()));
        // total arrives from the presenter already rounded to minutes.
        binding.tripInfo.setText(FormatUtils.formatDuration(getResources(), total));
        binding.accelInfo.setText(String.format("%s", first));
        binding.brakeInfo.setText(String.format("%s", second));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (binding == null) {
            return;
        }
        binding.leftColumn.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openContactAgent(String postalCode) {
        if (!isAdded()) {
            return;
        }
        // Request code 375 must match the check in onActivityResult, which closes the host
        // activity when this screen returns RESULT_OK.
        ContactAgentActivity.start(this, 375, postalCode);
    }

    @Override
    public void showLoadingState() {
        super.showLoadingState();
        if (binding == null) {
            return;
        }
        binding.leftColumn.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openStandBy() {
        if (!isAdded()) {
            return;
        }
        final Activity context = requireActivity();
        StandByActivity.start(context);
        // The host is finished after standby starts, so going back does not return to the
        // dashboard.
        context.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 375 while the fragment is attached closes the host; any
        // other result leaves the dashboard open.
        if (resultCode == Activity.RESULT_OK && requestCode == 375 && isAdded()) {
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DashboardBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener((View view) ->
            onContactAgentClick(view));
        binding.footerText.setOnClickListener((View view) ->
            onRestartTrialClick(view));
        binding.scoreText.setText(getString(R.string.free_diagnostics_scores_title, getString(R.string.app_name)));
        binding.dateText.setText("...");
        binding.titleText.setText(getString(R.string.label_have_safe_drive, "..."));
        final String text = getString(R.string.label_activate_line1);
        final String text1 = getString(R.string.label_activate_line2);
        final SpannableString spannable = new SpannableString(String.format("%s\n%s", text, text1));
        // The underline starts at the newline after line one, so it covers the line break and all
        // of line two: "ab" and "cd" give "ab\ncd", with the span over indices 2 to 5.
        spannable.setSpan(new UnderlineSpan(), text.length(), spannable.length(), 0);
        binding.footerText.setText(spannable);
        binding.summaryText.setText(getString(R.string.demo_dashboard_step_summary, getString(R.string.app_name)));
        binding.summaryText.setOnClickListener((View view) ->
            showLogoutDialog(view));
        // Legacy mode relabels the button to match the presenter's legacy branch, which completes
        // the trial instead of opening contact-agent.
        if (DateFormats.legacyMode) {
            binding.actionButton.setText(R.string.legacy_start_button);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here is what the null checks in the presenter callbacks rely on.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, but the presenter starts a stats load only while nothing has
        // been rendered yet.
        presenter.onLoaded();
    }

}
