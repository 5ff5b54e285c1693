/*
 * Binds a RelativeLayout-rooted layout to a button, a progress bar and two text views. inflate
 * turns a layout resource into a view tree and passes the root to bind. bind resolves the four
 * children in order and returns an instance, or throws a NullPointerException naming the first one
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class RelativeLayoutBinding {
    private final RelativeLayout rootView;

    public final TypefacedButton button;

    public final ProgressBar progressBar;

    public final TypefacedTextView primaryText;

    public final TypefacedTextView secondaryText;

    private RelativeLayoutBinding(RelativeLayout relativeLayout, TypefacedButton button, ProgressBar progressBar, TypefacedTextView primaryText, TypefacedTextView secondaryText) {
        this.rootView = relativeLayout;
        this.button = button;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static RelativeLayoutBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230854;
        TypefacedButton button = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230854);
        if(button != null) {
            missingId = 2131231254;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231254);
            if(progressBar != null) {
                missingId = 2131231452;
                TypefacedTextView primaryText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231452);
                if(primaryText != null) {
                    missingId = 2131231478;
                    TypefacedTextView secondaryText = (TypefacedTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231478);
                    if(secondaryText != null) {
                        // Every lookup succeeded. The root is cast to RelativeLayout, and any
                        // other root type throws ClassCastException.
                        return new RelativeLayoutBinding(((RelativeLayout)view), button, progressBar, primaryText, secondaryText);
                    }
                }
            }
        }
        // Only the first missing view is reported, because each later lookup sits inside the
        // previous null check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static RelativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached. A null parent is fine only
        // when attachToParent is false.
        View root = inflater.inflate(2131427420, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
