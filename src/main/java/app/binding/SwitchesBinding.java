/*
 * Binds the switches layout: two switch-with-text views under a ScrollView root. bind resolves
 * both ids in order and throws naming the first missing one, and inflate creates the layout before
 * calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.SwitchWithText;

public final class SwitchesBinding {

    /**
     * The root passed to bind, narrowed to ScrollView, and returned by getRoot.
     */
    private final ScrollView rootView;

    public final SwitchWithText switchFirst;

    public final SwitchWithText switchSecond;

    private SwitchesBinding(@NonNull ScrollView rootView, @NonNull SwitchWithText switchFirst,
            @NonNull SwitchWithText switchSecond) {
        this.rootView = rootView;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchesBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id so the message can name the missing switch.
        int id;
        // If switch_first is missing, the block exits with id equal to R.id.switch_first, and
        // switch_second is not checked.
        missingId:
        {
            id = R.id.switch_first;
            SwitchWithText switchFirst = ViewBindings.findChildViewById(rootView, id);
            if (switchFirst == null) {
                break missingId;
            }

            id = R.id.switch_second;
            SwitchWithText switchSecond = ViewBindings.findChildViewById(rootView, id);
            if (switchSecond == null) {
                break missingId;
            }

            // rootView must be a ScrollView, or this cast throws ClassCastException.
            return new SwitchesBinding((ScrollView) rootView, switchFirst, switchSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the inflated ScrollView itself for bind, with parent
        // used only for layout params until addView runs on request.
        View root = inflater.inflate(R.layout.switches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
