/*
 * Looks up the four child views of the reenroll_status_message layout, in the order message, icon,
 * due days, date, and keeps them with the LinearLayout root. inflate builds the layout, optionally
 * adds it to the parent and hands the root to bind, which is the only place the views are found
 * and checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

/**
 * Typed handles for the reenroll_status_message layout: the greeting, the warning icon, the days left and the date.
 */
public final class ReenrollStatusMessageBinding {
    private final LinearLayout rootView;
    public final TypefacedTextView message;
    public final TextView icon;
    public final TextView dueDays;
    public final TextView date;

    private ReenrollStatusMessageBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView message, @NonNull TextView icon, @NonNull TextView dueDays, @NonNull TextView date) {
        this.rootView = rootView;
        this.message = message;
        this.icon = icon;
        this.dueDays = dueDays;
        this.date = date;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReenrollStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the root comes back; when attachToParent is true, parent is then
        // used directly and must not be null.
        View root = inflater.inflate(R.layout.reenroll_status_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReenrollStatusMessageBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this labelled block with id still set to that view's id, skipping
        // the constructor.
        missingId:
        {
            id = R.id.reenroll_status_message_message;
            TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.reenroll_status_message_icon;
            TextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.reenroll_status_message_due_days;
            TextView dueDays = ViewBindings.findChildViewById(rootView, id);
            if (dueDays == null) {
                break missingId;
            }
            id = R.id.reenroll_status_message_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            // Reached only when all four views were found; the cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new ReenrollStatusMessageBinding((LinearLayout) rootView, message, icon, dueDays, date);
        }
        // For a layout missing only date, the exception names reenroll_status_message_date; an
        // earlier missing view is reported instead because lookup stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
