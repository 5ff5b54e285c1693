/*
 * Binds the form_with_spinner layout to typed view references: three edit texts, a title, an icon
 * image, a dropdown spinner and a subtitle. bind looks up each view by id in a fixed order under
 * the given root, stops at the first one that is absent, and either returns a holder of all seven
 * or throws naming that id. Both inflate overloads create the layout and then pass its root to
 * bind, so every instance comes from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class FormWithSpinnerBinding {

    /**
     * The bound root, narrowed to LinearLayout by the cast in bind and returned unchanged by
     * getRoot.
     */
    private final LinearLayout rootView;

    public final TypefacedEditText editTextFirst;

    public final TypefacedEditText editTextSecond;

    public final TypefacedEditText editTextThird;

    public final TypefacedTextView titleText;

    public final ImageView iconImage;

    public final AppCompatSpinner dropdownSpinner;

    public final TypefacedTextView subtitleText;

    private FormWithSpinnerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TypefacedEditText editTextFirst,
            @NonNull TypefacedEditText editTextSecond,
            @NonNull TypefacedEditText editTextThird,
            @NonNull TypefacedTextView titleText,
            @NonNull ImageView iconImage,
            @NonNull AppCompatSpinner dropdownSpinner,
            @NonNull TypefacedTextView subtitleText
    ) {
        this.rootView = rootView;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dropdownSpinner = dropdownSpinner;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormWithSpinnerBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails it still names that view's id.
        int id;
        // The labeled block replaces seven nested ifs: any null result jumps straight to the
        // exception code after the block. Lookups run top to bottom, so if both icon_image and
        // subtitle_text are missing, the message names icon_image, because that lookup fails
        // first.
        missingId:
        {
            id = R.id.form_edit_text_first;
            TypefacedEditText editTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirst == null) {
                break missingId;
            }

            id = R.id.form_edit_text_second;
            TypefacedEditText editTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (editTextSecond == null) {
                break missingId;
            }

            id = R.id.form_edit_text_third;
            TypefacedEditText editTextThird = ViewBindings.findChildViewById(rootView, id);
            if (editTextThird == null) {
                break missingId;
            }

            id = R.id.title_text;
            TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.dropdown_spinner;
            AppCompatSpinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dropdownSpinner == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // seven lookups have succeeded.
            return new FormWithSpinnerBinding((LinearLayout) rootView, editTextFirst, editTextSecond,
                    editTextThird, titleText, iconImage, dropdownSpinner, subtitleText);
        }
        // getResourceName expands the failing id into its full package:type/entry name. It is
        // wrapped in a NullPointerException, so callers see the same exception type whichever view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment. The inflated root therefore gets no layout
        // params from a container and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormWithSpinnerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than
        // parent. parent is used only to build layout params, and attaching happens in the next
        // step when asked.
        View root = inflater.inflate(R.layout.form_with_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
