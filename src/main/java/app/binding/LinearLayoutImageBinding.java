/*
 * Exposes typed views of a LinearLayout-rooted layout with a button, a progress bar, three text
 * views and an image. inflate builds the tree from a layout resource and hands the root to bind.
 * bind checks each required child in turn and either builds the instance or throws naming the
 * first missing id. References are final and fixed once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class LinearLayoutImageBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final TypefacedButton button;

    public final ProgressBar progressBar;

    public final TypefacedTextView firstText;

    public final TypefacedTextView secondText;

    public final TypefacedTextView thirdText;

    public final ImageView image;

    private LinearLayoutImageBinding(LinearLayout linearLayout, TypefacedButton button, ProgressBar progressBar, TypefacedTextView firstText, TypefacedTextView secondText, TypefacedTextView thirdText, ImageView imageView) {
        this.rootView = linearLayout;
        this.button = button;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.image = imageView;
    }

    public static LinearLayoutImageBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230854;
        // The button and progress bar ids here are the same values RelativeLayoutBinding and
        // ScrollViewBinding look up.
        TypefacedButton button = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230854);
        if(button != null) {
            missingId = 2131231254;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231254);
            if(progressBar != null) {
                missingId = 2131231447;
                TypefacedTextView firstText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231447);
                if(firstText != null) {
                    missingId = 2131231497;
                    TypefacedTextView secondText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231497);
                    if(secondText != null) {
                        missingId = 2131231508;
                        TypefacedTextView thirdText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231508);
                        if(thirdText != null) {
                            missingId = 2131231523;
                            // The last lookup; a null here leaves missingId at this image's id.
                            ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231523);
                            if(imageView != null) {
                                // A root that is not a LinearLayout makes this cast throw a
                                // ClassCastException instead of the missing-view exception.
                                return new LinearLayoutImageBinding(((LinearLayout)view), button, progressBar, firstText, secondText, thirdText, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup only. For example, an absent second text leaves
        // missingId at that text's id, and the text and image after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LinearLayoutImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, while attachment is decided
        // separately below.
        View root = inflater.inflate(2131427424, parent, false);
        // addView is called on parent, so parent may be null only when attachToParent is false.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
