/*
 * Binds a small LinearLayout-rooted layout to a switch and a text label. inflate builds the views
 * from a layout resource and passes the root to bind. bind finds both children by id and throws,
 * naming the first one missing, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obromex.dravora.customviews.SwitchWithText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class SwitchLayoutBinding {
    private final LinearLayout rootView;

    public final SwitchWithText toggleSwitch;

    public final TypefacedTextView labelText;

    private SwitchLayoutBinding(LinearLayout linearLayout, SwitchWithText switchWithText, TypefacedTextView labelText) {
        this.rootView = linearLayout;
        this.toggleSwitch = switchWithText;
        this.labelText = labelText;
    }

    public static SwitchLayoutBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131231429;
        SwitchWithText switchWithText = (SwitchWithText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231429);
        if(switchWithText != null) {
            missingId = 2131231507;
            TypefacedTextView labelText = (TypefacedTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231507);
            if(labelText != null) {
                // The root is cast to LinearLayout; any other root type throws ClassCastException
                // here.
                return new SwitchLayoutBinding(((LinearLayout)view), switchWithText, labelText);
            }
        }
        // If the switch is missing, the label is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SwitchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout params without attaching. The parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(2131427425, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
