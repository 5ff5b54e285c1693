/*
 * Wraps the inflated reenroll_status_fragment root, a FrameLayout with no child views looked up,
 * so callers reach it only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obromex.dravora.R;

/**
 * Typed handle for the reenroll_status_fragment layout: the frame each re-enrolment state is drawn into.
 */
public final class ReenrollStatusFragmentBinding {
    private final FrameLayout rootView;

    private ReenrollStatusFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReenrollStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout's own root rather than the parent;
        // attaching is done by hand next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.reenroll_status_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReenrollStatusFragmentBinding bind(@NonNull View rootView) {
        // No children are checked here; a root that is not a FrameLayout fails this cast with
        // ClassCastException.
        return new ReenrollStatusFragmentBinding((FrameLayout) rootView);
    }
}
