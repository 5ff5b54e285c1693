/*
 * Binds the reenroll_status_support layout: bind finds the image, message and support views under
 * the root in that order and stores them with the LinearLayout root, throwing for the first one
 * missing; inflate creates the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

/**
 * Typed handles for the reenroll_status_support layout: the picture, the message and the support link.
 */
public final class ReenrollStatusSupportBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TypefacedTextView message;
    public final TypefacedTextView support;

    private ReenrollStatusSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TypefacedTextView message, @NonNull TypefacedTextView support) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
        this.support = support;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReenrollStatusSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; the manual addView
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.reenroll_status_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReenrollStatusSupportBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception below reports exactly the id whose lookup
        // came back null.
        int id;
        missingId:
        {
            id = R.id.reenroll_status_support_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.reenroll_status_support_message;
            TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.reenroll_status_support_support;
            TypefacedTextView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ReenrollStatusSupportBinding((LinearLayout) rootView, image, message, support);
        }
        // getResourceName turns the int id into its full package:type/entry name, for example the
        // entry reenroll_status_support_support when the support link is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
