/*
 * Finds the title text, action button and progress bar of the setup_complete layout and keeps them
 * with its LinearLayout root; inflate builds the layout and passes it to bind, which checks that
 * all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;

/**
 * Typed handles for the setup_complete layout: an onboarding page's text, button and spinner.
 */
public final class SetupCompleteBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final Button actionButton;
    public final ProgressBar progressBar;

    private SetupCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull Button actionButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater hands back the layout root instead of the parent;
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.setup_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetupCompleteBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found.
        int id = R.id.setup_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        // The nested checks do what a labelled block would: a null at any level falls through to
        // the throw below.
        if (titleText != null) {
            id = R.id.setup_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.setup_progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    return new SetupCompleteBinding((LinearLayout) rootView, titleText, actionButton, progressBar);
                }
            }
        }
        // Example: with the title and button present but no progress bar, the message names
        // setup_progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
