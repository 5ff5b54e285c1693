/*
 * Shows the release notes text and a continue button, switching between a progress state and the
 * content as the presenter asks. The text is passed through FormatUtils.fromHtml, so the presenter
 * supplies markup rather than plain text. Both the continue button and the back key call
 * onContinue, which the contract says marks the notes as seen before routing through routeStart.
 */
package whatsnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;

import app.graphql.BaseFragment;
import app.ui.AppRouter;
import app.ui.FormatUtils;

/**
 * What's new in this version, shown once after an update; continue goes on to the start screen.
 */
public class ReleaseNotesFragment extends BaseFragment<ReleaseNotesContract> implements ReleaseNotesView {
    private TextView notesText;
    private View progress;
    private View continueButton;

    public static ReleaseNotesFragment newInstance() {
        return new ReleaseNotesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.release_notes_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notesText = view.findViewById(R.id.notes_text);
        progress = view.findViewById(R.id.progress);
        continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(v -> presenter.onContinue());
        // onLoaded runs after the views are looked up, so any view call the presenter makes finds
        // them set.
        presenter.onLoaded();
    }

    @Override
    public void showProgress() {
        // Hiding continue while loading keeps the user from leaving before the notes are shown;
        // showContent reverses both views.
        continueButton.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReleaseNotes(String text) {
        notesText.setText(FormatUtils.fromHtml(text));
    }

    @Override
    public void showContent() {
        progress.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void routeStart(String vehicleId) {
        AppRouter.routeStartScreen(requireContext(), vehicleId);
    }

    /** Back counts as continue, since the screen has no other way out. */
    public boolean handleBackPressed() {
        presenter.onContinue();
        return true;
    }
}
