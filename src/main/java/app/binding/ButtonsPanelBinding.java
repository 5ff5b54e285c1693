/*
 * Binds the buttons_panel layout to typed view references. bind looks up two buttons, one image
 * and four text labels by resource id under a given root and keeps them, with that root, in an
 * immutable holder. inflate builds the layout and then hands its root to bind. Every view field is
 * final and set once in the private constructor, so a returned object always holds all seven
 * views. If any id is missing, bind throws instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ButtonsPanelBinding {

    /**
     * The root of the bound hierarchy, reachable only through getRoot. It is the same object that
     * was passed to bind, narrowed to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TypefacedButton primaryButton;

    public final TypefacedButton secondaryButton;

    public final ImageView iconImage;

    public final TypefacedTextView labelOne;

    public final TypefacedTextView labelTwo;

    public final TypefacedTextView labelThree;

    public final TypefacedTextView labelFour;

    private ButtonsPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TypefacedButton primaryButton,
            @NonNull TypefacedButton secondaryButton,
            @NonNull ImageView iconImage,
            @NonNull TypefacedTextView labelOne,
            @NonNull TypefacedTextView labelTwo,
            @NonNull TypefacedTextView labelThree,
            @NonNull TypefacedTextView labelFour
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonsPanelBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break the code
        // below the block knows which view was absent.
        int id;
        // Each failed lookup breaks out of this labeled block, so the return at its end runs only
        // when all seven views were found. For example, if primary_button is found but
        // secondary_button is not, the break leaves id equal to R.id.secondary_button and the five
        // later lookups never run.
        missingId:
        {
            id = R.id.primary_button;
            TypefacedButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            TypefacedButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.panel_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_one;
            TypefacedTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            TypefacedTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            TypefacedTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            TypefacedTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even when every id was found.
            return new ButtonsPanelBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
                    iconImage, labelOne, labelTwo, labelThree, labelFour);
        }
        // Reached only by a break. getResourceName turns the saved id into its full
        // package:type/entry name, so the message names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, but it returns
        // the inflated root itself rather than parent, which is the view bind must search.
        // Attaching is then done separately and only when requested.
        View root = inflater.inflate(R.layout.buttons_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
