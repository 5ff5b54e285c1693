/*
 * Provides typed handles to a layout rooted in a ScrollView: two buttons, an icon, a progress bar
 * and three text views. inflate creates the view tree from a layout resource and gives the root to
 * bind. bind finds each child by id in a fixed order and returns a filled instance only if all
 * seven are present; otherwise it throws with the resource name of the first one missing. Fields
 * are final and assigned once through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ScrollViewBinding {
    /**
     * Returned by getRoot. Unlike in CheckBoxScrollBinding, it is not also exposed as a separate
     * scroll field.
     */
    private final ScrollView rootView;

    public final TypefacedButton firstButton;

    public final TypefacedButton secondButton;

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    public final TypefacedTextView titleText;

    public final TypefacedTextView subtitleText;

    public final TypefacedTextView detailText;

    private ScrollViewBinding(ScrollView rootView, TypefacedButton firstButton, TypefacedButton secondButton, ImageView iconImage, ProgressBar progressBar, TypefacedTextView titleText, TypefacedTextView subtitleText, TypefacedTextView detailText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static ScrollViewBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230854;
        // Each child is cast to its expected type as soon as it is found. A view with the right id
        // but the wrong class fails with a ClassCastException, not the missing-view message.
        TypefacedButton firstButton = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230854);
        if(firstButton != null) {
            missingId = 2131231000;
            TypefacedButton secondButton = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231000);
            if(secondButton != null) {
                missingId = 2131231044;
                // The icon lookup runs only after both buttons were found; an absent first button
                // stops everything before this point.
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231044);
                if(imageView != null) {
                    missingId = 2131231254;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231254);
                    if(progressBar != null) {
                        missingId = 2131231448;
                        TypefacedTextView titleText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231448);
                        if(titleText != null) {
                            missingId = 2131231502;
                            TypefacedTextView subtitleText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231502);
                            if(subtitleText != null) {
                                missingId = 2131231503;
                                // The subtitle and detail texts use adjacent ids, and they are
                                // checked in that order.
                                TypefacedTextView detailText = (TypefacedTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231503);
                                if(detailText != null) {
                                    // Reached only when all seven children exist, and the root
                                    // itself must be a ScrollView for the cast to succeed.
                                    return new ScrollViewBinding(((ScrollView)view), firstButton, secondButton, imageView, progressBar, titleText, subtitleText, detailText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the icon is missing, missingId was last set to its id, and the
        // progress bar and texts are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ScrollViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for its layout params and left detached, so attaching stays
        // under the caller's control below.
        View root = inflater.inflate(2131427419, parent, false);
        // parent.addView requires a non-null parent, so a null parent must be paired with
        // attachToParent false.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }
}
