/*
 * Binds the settings_form layout: a title, an action button, eight edit texts, a progress bar and
 * two texts, thirteen views in all under a LinearLayout root. bind resolves them one id at a time
 * in declaration order, and the first one that is absent ends the search with an exception naming
 * it. Only when all thirteen resolve does the private constructor store them in final fields, so a
 * returned instance is always complete. inflate creates the hierarchy and then passes its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class SettingsFormBinding {

    /**
     * The root passed to bind, narrowed to LinearLayout, and what getRoot returns.
     */
    private final LinearLayout rootView;

    /**
     * Bound to R.id.settings_title_text.
     */
    public final TypefacedTextView titleText;

    /**
     * Bound to R.id.action_button.
     */
    public final TypefacedButton actionButton;

    /**
     * The eight edit text fields from here on map one to one, in order, onto ids edit_text_first
     * through edit_text_eighth.
     */
    public final TypefacedEditText editTextFirst;

    public final TypefacedEditText editTextSecond;

    public final TypefacedEditText editTextThird;

    public final TypefacedEditText editTextFourth;

    public final TypefacedEditText editTextFifth;

    public final TypefacedEditText editTextSixth;

    public final TypefacedEditText editTextSeventh;

    public final TypefacedEditText editTextEighth;

    public final ProgressBar progressBar;

    public final TypefacedTextView textOne;

    public final TypefacedTextView textTwo;

    private SettingsFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TypefacedTextView titleText,
            @NonNull TypefacedButton actionButton,
            @NonNull TypefacedEditText editTextFirst,
            @NonNull TypefacedEditText editTextSecond,
            @NonNull TypefacedEditText editTextThird,
            @NonNull TypefacedEditText editTextFourth,
            @NonNull TypefacedEditText editTextFifth,
            @NonNull TypefacedEditText editTextSixth,
            @NonNull TypefacedEditText editTextSeventh,
            @NonNull TypefacedEditText editTextEighth,
            @NonNull ProgressBar progressBar,
            @NonNull TypefacedTextView textOne,
            @NonNull TypefacedTextView textTwo
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.editTextFourth = editTextFourth;
        this.editTextFifth = editTextFifth;
        this.editTextSixth = editTextSixth;
        this.editTextSeventh = editTextSeventh;
        this.editTextEighth = editTextEighth;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFormBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the message can name whichever of the thirteen
        // views is missing.
        int id;
        // Each null result breaks out of this block. The thirteen checks run in a fixed order, so
        // the message names the earliest missing id. For example, if edit_text_fourth and text_two
        // are both absent, id is R.id.edit_text_fourth when the break happens, and the nine
        // lookups after it never run.
        missingId:
        {
            id = R.id.settings_title_text;
            TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.action_button;
            TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The edit text lookups follow the numeric order of their ids. Reordering them changes
            // which id is reported when several are missing, but not whether bind succeeds.
            id = R.id.edit_text_first;
            TypefacedEditText editTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirst == null) {
                break missingId;
            }

            id = R.id.edit_text_second;
            TypefacedEditText editTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (editTextSecond == null) {
                break missingId;
            }

            id = R.id.edit_text_third;
            TypefacedEditText editTextThird = ViewBindings.findChildViewById(rootView, id);
            if (editTextThird == null) {
                break missingId;
            }

            id = R.id.edit_text_fourth;
            TypefacedEditText editTextFourth = ViewBindings.findChildViewById(rootView, id);
            if (editTextFourth == null) {
                break missingId;
            }

            id = R.id.edit_text_fifth;
            TypefacedEditText editTextFifth = ViewBindings.findChildViewById(rootView, id);
            if (editTextFifth == null) {
                break missingId;
            }

            id = R.id.edit_text_sixth;
            TypefacedEditText editTextSixth = ViewBindings.findChildViewById(rootView, id);
            if (editTextSixth == null) {
                break missingId;
            }

            id = R.id.edit_text_seventh;
            TypefacedEditText editTextSeventh = ViewBindings.findChildViewById(rootView, id);
            if (editTextSeventh == null) {
                break missingId;
            }

            id = R.id.edit_text_eighth;
            TypefacedEditText editTextEighth = ViewBindings.findChildViewById(rootView, id);
            if (editTextEighth == null) {
                break missingId;
            }

            // The progress bar and both trailing texts are checked after all eight edit texts, so
            // a missing edit text hides a missing progress_bar from the message.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_one;
            TypefacedTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            TypefacedTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException. This
            // happens after all thirteen lookups, not before them.
            return new SettingsFormBinding((LinearLayout) rootView, titleText, actionButton,
                    editTextFirst, editTextSecond, editTextThird, editTextFourth, editTextFifth,
                    editTextSixth, editTextSeventh, editTextEighth, progressBar, textOne, textTwo);
        }
        // Reached only by a break. getResourceName gives the full package:type/entry form of the
        // saved id, which becomes the message of a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind, while parent
        // still supplies layout params. Attaching is a separate addView call made only when
        // requested.
        View root = inflater.inflate(R.layout.settings_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
