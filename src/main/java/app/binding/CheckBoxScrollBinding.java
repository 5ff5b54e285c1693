/*
 * Holds typed references to the views of one layout whose root is a ScrollView: a checkbox, a
 * button, an edit text and a progress bar. inflate builds the view tree from a layout resource and
 * passes its root to bind. bind looks up each child by id and either returns a filled instance or
 * throws, naming the first view it could not find. The instance keeps only these references, fixed
 * at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedCheckBoxView;
import com.obromex.dravora.customviews.TypefacedEditText;

public final class CheckBoxScrollBinding {
    /**
     * Backing value for getRoot, and the same object as contentScroll.
     */
    private final ScrollView rootView;

    public final TypefacedCheckBoxView checkBox;

    public final TypefacedButton button;

    public final TypefacedEditText editText;

    public final ProgressBar progressBar;

    /**
     * Never looked up by id: bind stores the root itself here, so this field and getRoot always
     * hold one object.
     */
    public final ScrollView contentScroll;

    private CheckBoxScrollBinding(ScrollView scrollView, TypefacedCheckBoxView typefacedCheckBoxView, TypefacedButton button, TypefacedEditText typefacedEditText, ProgressBar progressBar, ScrollView scrollView1) {
        this.rootView = scrollView;
        this.checkBox = typefacedCheckBoxView;
        this.button = button;
        this.editText = typefacedEditText;
        this.progressBar = progressBar;
        this.contentScroll = scrollView1;
    }

    public static CheckBoxScrollBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230735;
        // Each lookup runs only after the previous one succeeded, so at most one missing view is
        // reported, and it is always the first missing one in this order.
        TypefacedCheckBoxView typefacedCheckBoxView = (TypefacedCheckBoxView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230735);
        if(typefacedCheckBoxView != null) {
            missingId = 2131230854;
            TypefacedButton button = (TypefacedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230854);
            if(button != null) {
                missingId = 2131230986;
                TypefacedEditText typefacedEditText = (TypefacedEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230986);
                if(typefacedEditText != null) {
                    missingId = 2131231254;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231254);
                    if(progressBar != null) {
                        // The root view is also the content scroll view
                        return new CheckBoxScrollBinding(((ScrollView)view), typefacedCheckBoxView, button, typefacedEditText, progressBar, ((ScrollView)view));
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId still holds that lookup's id: if the
        // button is absent, it stays at the button's id, and the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static CheckBoxScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the parent can supply layout params, but not attached.
        // Attaching happens below only on request, so parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(2131427422, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }
}
