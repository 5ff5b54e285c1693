/*
 * Binds the progress_form layout: an action button, an edit text, an included panel with its own
 * binding, a status text, a progress bar and a footer text. bind resolves each id in order under
 * the given root. The included panel is resolved as a plain View and then wrapped by
 * InputRowBinding.bind, so this holder nests a second binding. inflate creates the layout and then
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ProgressFormBinding {

    private final LinearLayout rootView;

    /**
     * Bound to R.id.submit_button.
     */
    public final TypefacedButton actionButton;

    /**
     * Bound to R.id.form_edit_text_second.
     */
    public final TypefacedEditText editText;

    /**
     * A nested binding built from the view found at R.id.included_panel. Its own views are reached
     * through this field, not through this class.
     */
    public final InputRowBinding includedPanel;

    public final TypefacedTextView statusText;

    public final ProgressBar progressBar;

    public final TypefacedTextView footerText;

    private ProgressFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TypefacedButton actionButton,
            @NonNull TypefacedEditText editText,
            @NonNull InputRowBinding includedPanel,
            @NonNull TypefacedTextView statusText,
            @NonNull ProgressBar progressBar,
            @NonNull TypefacedTextView footerText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.editText = editText;
        this.includedPanel = includedPanel;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressFormBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the message after the block names the one that failed.
        int id;
        // Lookups stop at the first absent view. If submit_button is missing, id stays
        // R.id.submit_button and nothing after it, including the included panel, is looked up.
        missingId:
        {
            id = R.id.submit_button;
            TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.form_edit_text_second;
            TypefacedEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.included_panel;
            // The included panel is fetched untyped because it only needs to exist here. A missing
            // included_panel id is reported by this method's own message.
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            // Runs only after the panel view was found. Nested binding happens before the
            // remaining three lookups, so it is done even if one of those later fails.
            InputRowBinding includedPanel = InputRowBinding.bind(panel);

            id = R.id.status_text;
            TypefacedTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TypefacedTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ProgressFormBinding((LinearLayout) rootView, actionButton, editText,
                    includedPanel, statusText, progressBar, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root. parent supplies
        // layout params, and addView attaches the root only when asked.
        View root = inflater.inflate(R.layout.progress_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
