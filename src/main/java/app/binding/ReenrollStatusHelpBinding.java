/*
 * Finds the message and help text views inside the reenroll_status_help root and holds them with
 * that LinearLayout root; bind looks them up in order and fails on the first one absent, while
 * inflate creates the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

/**
 * Typed handles for the reenroll_status_help layout: the waiting message and the help links.
 */
public final class ReenrollStatusHelpBinding {
    private final LinearLayout rootView;
    public final TypefacedTextView message;
    public final TypefacedTextView help;

    private ReenrollStatusHelpBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView message, @NonNull TypefacedTextView help) {
        this.rootView = rootView;
        this.message = message;
        this.help = help;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReenrollStatusHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself; adding it to parent is done next, and
        // that needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.reenroll_status_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReenrollStatusHelpBinding bind(@NonNull View rootView) {
        // Holds the id last searched for, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.reenroll_status_help_message;
            TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.reenroll_status_help_help;
            TypefacedTextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            return new ReenrollStatusHelpBinding((LinearLayout) rootView, message, help);
        }
        // Example: if message is present but help is not, id still holds reenroll_status_help_help
        // and that resource name goes into the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
