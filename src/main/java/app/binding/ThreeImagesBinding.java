/*
 * Binds three image views from the three_images layout. Unlike the other bindings, its root is
 * left as a plain View with no cast, and inflate always adds the layout into a required parent and
 * then binds against that parent. bind resolves the three ids in order and throws naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;

public final class ThreeImagesBinding {

    /**
     * Kept as a plain View, so bind accepts any root type with no cast. After inflate it is the
     * parent container, not a view from the layout.
     */
    private final View rootView;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    private ThreeImagesBinding(@NonNull View rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    @NonNull
    public static ThreeImagesBinding bind(@NonNull View rootView) {
        int id;
        // The first absent image breaks out of this block. For example, a missing image_two leaves
        // id as R.id.image_two, and image_three is not checked.
        missingId:
        {
            id = R.id.image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.image_three;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new ThreeImagesBinding(rootView, imageOne, imageTwo, imageThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThreeImagesBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit guard, because parent is both the inflation target and the view that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent and returns parent, so the three
        // images end up as descendants of parent.
        inflater.inflate(R.layout.three_images, parent);
        // Binds against parent, not against a root returned by inflate. The lookups therefore
        // search everything under parent, and the stored root is parent itself.
        return bind(parent);
    }

}
