/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for two buttons, a guideline, a
 * progress bar and a web view. inflate creates the tree from a layout resource and passes the root
 * to bind. bind resolves the children in a fixed order and stops at the first missing one by
 * throwing a NullPointerException with that view's resource name. The class stores nothing but
 * these view references, which are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obromex.dravora.customviews.ObservableWebView;
import com.obromex.dravora.customviews.TypefacedButton;

public final class ConstraintLayoutBinding {
    /**
     * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TypefacedButton firstButton;

    public final TypefacedButton secondButton;

    public final Guideline guideline;

    public final ProgressBar progressBar;

    public final ObservableWebView webView;

    private ConstraintLayoutBinding(ConstraintLayout constraintLayout, TypefacedButton firstButton, TypefacedButton secondButton, Guideline guideline, ProgressBar progressBar, ObservableWebView observableWebView) {
        this.rootView = constraintLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.webView = observableWebView;
    }

    public static ConstraintLayoutBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230832;
        // missingId is set before each lookup, so whichever view is absent, the exception names
        // that one and no other.
        TypefacedButton firstButton = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230832);
        if(firstButton != null) {
            missingId = 2131230845;
            TypefacedButton secondButton = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230845);
            if(secondButton != null) {
                missingId = 2131231024;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231024);
                if(guideline != null) {
                    missingId = 2131231254;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231254);
                    if(progressBar != null) {
                        missingId = 2131231545;
                        ObservableWebView observableWebView = (ObservableWebView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231545);
                        if(observableWebView != null) {
                            // The root is cast, not looked up. A root that is not a
                            // ConstraintLayout ends in a ClassCastException here rather than the
                            // missing-view exception.
                            return new ConstraintLayoutBinding(((ConstraintLayout)view), firstButton, secondButton, guideline, progressBar, observableWebView);
                        }
                    }
                }
            }
        }
        // Only runs after a null lookup, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ConstraintLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for its layout params while attachToRoot is false. parent.addView
        // below attaches the root only when asked, so a null parent works only with attachToParent
        // false.
        View root = inflater.inflate(2131427423, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
