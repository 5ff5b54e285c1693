/*
 * Shows the terms with accept and decline buttons, sends taps to the presenter and lets the
 * presenter answer through the TosView methods. onViewCreated finds the views and wires the
 * buttons before it calls onLoaded. Loading or progress hides the buttons and shows the spinner,
 * and showContent brings the buttons back. Accepting ends on the start screen; declining starts
 * the welcome screen and finishes this activity.
 */
package app.tos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.screens.welcome.WelcomeActivity;

import app.graphql.BaseFragment;
import app.ui.AppRouter;
import app.ui.FormatUtils;

/**
 * Terms to accept: the text with accept and decline; declining signs out.
 */
public class TosFragment extends BaseFragment<TosContract> implements TosView {
    private TextView termsText;
    private View progress;
    private View buttons;

    public static TosFragment newInstance() {
        return new TosFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tos_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        termsText = view.findViewById(R.id.terms_text);
        progress = view.findViewById(R.id.progress);
        buttons = view.findViewById(R.id.terms_buttons);
        view.findViewById(R.id.accept_button).setOnClickListener(v -> presenter.onAcceptClicked());
        view.findViewById(R.id.decline_button).setOnClickListener(v -> presenter.onDeclineClicked());
        // Called last so the fields above are set before the presenter first calls back.
        presenter.onLoaded();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        buttons.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showContent() {
        buttons.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTerms(String title, String body) {
        // Only the body is shown, read as HTML; the title is not used here.
        termsText.setText(FormatUtils.fromHtml(body));
    }

    @Override
    public void openVehicle(String vehicleId) {
        AppRouter.routeStartScreen(requireContext(), vehicleId);
    }

    @Override
    public void navigateNext() {
        WelcomeActivity.start(requireContext());
        // Finishing this activity leaves the welcome screen, so back does not return to the terms.
        requireActivity().finish();
    }

    /** Without a back arrow the terms must be answered, so back is consumed. */
    public boolean handleBackPress() {
        // The extra defaults to false, so back is handled normally unless the launching intent set
        // hide_back to true.
        return requireActivity().getIntent().getBooleanExtra("hide_back", false);
    }
}
