/*
 * Binds the map_panel layout: two buttons, two edit texts, a container layout, a map view, two
 * images and a progress bar, all under a ScrollView root. bind checks the nine ids one at a time
 * in a fixed order and builds the holder only when every one resolves. Otherwise it throws, naming
 * the first id that did not resolve. inflate produces the hierarchy and then calls bind on its
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;

public final class MapPanelBinding {

    /**
     * The root passed to bind, narrowed to ScrollView, and the value getRoot returns.
     */
    private final ScrollView rootView;

    public final TypefacedButton buttonOne;

    /**
     * Bound to R.id.action_button, not to an id matching this field's name.
     */
    public final TypefacedButton buttonTwo;

    public final TypefacedEditText editTextOne;

    public final TypefacedEditText editTextTwo;

    public final LinearLayout layoutContainer;

    public final MapView mapView;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ProgressBar progressBar;

    private MapPanelBinding(
            @NonNull ScrollView rootView,
            @NonNull TypefacedButton buttonOne,
            @NonNull TypefacedButton buttonTwo,
            @NonNull TypefacedEditText editTextOne,
            @NonNull TypefacedEditText editTextTwo,
            @NonNull LinearLayout layoutContainer,
            @NonNull MapView mapView,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.layoutContainer = layoutContainer;
        this.mapView = mapView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapPanelBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so that the code after the block can report which of the
        // nine views was missing.
        int id;
        // Any null lookup leaves this block at once. For example, with button_one and
        // action_button present but edit_text_one absent, id ends as R.id.edit_text_one, and the
        // six later lookups, including map_view, are skipped.
        missingId:
        {
            id = R.id.button_one;
            TypefacedButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.action_button;
            TypefacedButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = R.id.edit_text_one;
            TypefacedEditText editTextOne = ViewBindings.findChildViewById(rootView, id);
            if (editTextOne == null) {
                break missingId;
            }

            id = R.id.edit_text_two;
            TypefacedEditText editTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (editTextTwo == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.map_image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.map_image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast needs rootView to be a ScrollView. A different root type throws
            // ClassCastException here rather than the missing-view exception.
            return new MapPanelBinding((ScrollView) rootView, buttonOne, buttonTwo, editTextOne,
                    editTextTwo, layoutContainer, mapView, imageOne, imageTwo, progressBar);
        }
        // Only reachable by a break. The resource name of the saved id is put into a
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated ScrollView itself, which is the
        // view bind expects. parent only contributes layout params until addView runs on request.
        View root = inflater.inflate(R.layout.map_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
