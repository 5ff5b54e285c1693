/*
 * Binds the spinner_panel layout: a button, a progress bar, a custom spinner and two texts under a
 * ConstraintLayout root. bind resolves the five ids in a fixed order under the given root, builds
 * the holder only when all are present, and otherwise throws naming the first missing id. inflate
 * creates the layout and then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.CustomSpinner;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class SpinnerPanelBinding {

    /**
     * The root passed to bind, narrowed to ConstraintLayout, and returned as is by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.action_button.
     */
    public final TypefacedButton button;

    public final ProgressBar progressBar;

    public final CustomSpinner spinner;

    public final TypefacedTextView textOne;

    public final TypefacedTextView textTwo;

    private SpinnerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TypefacedButton button,
            @NonNull ProgressBar progressBar,
            @NonNull CustomSpinner spinner,
            @NonNull TypefacedTextView textOne,
            @NonNull TypefacedTextView textTwo
    ) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerPanelBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so a failure names the exact view.
        int id;
        // The first null result breaks here, so only the earliest absent id is reported. For
        // example, if spinner is missing, id stays R.id.spinner, and spinner_text_one and
        // spinner_text_two are never looked up.
        missingId:
        {
            id = R.id.action_button;
            TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinner;
            CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner_text_one;
            TypefacedTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.spinner_text_two;
            TypefacedTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SpinnerPanelBinding((ConstraintLayout) rootView, button, progressBar, spinner,
                    textOne, textTwo);
        }
        // The saved id is expanded to its full resource name and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SpinnerPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. parent
        // only supplies layout params until addView attaches the root on request.
        View root = inflater.inflate(R.layout.spinner_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
