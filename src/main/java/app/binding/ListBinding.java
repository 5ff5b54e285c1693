/*
 * Binds the list layout to its RecyclerView and title text. bind looks both up by id under the
 * given root and returns a holder only if both exist. inflate creates the layout and then
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ListBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TypefacedTextView titleText;

    private ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TypefacedTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a failure reports the right view.
        int id;
        // A missing recycler_view breaks out before list_title_text is even looked up, so only the
        // first absent id appears in the message.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.list_title_text;
            TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ListBinding((LinearLayout) rootView, recyclerView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root for bind, while parent still
        // supplies layout params. addView attaches it only on request.
        View root = inflater.inflate(R.layout.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
