/*
 * Binds item_icon_single_text_label, a LinearLayout root holding a divider view and a text label,
 * so callers use the two fields instead of repeated lookups. inflate creates the tree and bind
 * looks up divider then label, throwing with the name of whichever is found missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class LinearRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefacedTextView label;

  private LinearRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TypefacedTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new LinearLayout because attaching is off; parent only supplies
    // layout params, and the manual addView fails if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.item_icon_single_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A missing view breaks to the throw after the block; if both are missing, divider is reported
    // because it is checked first.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TypefacedTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      return new LinearRowBinding((LinearLayout) rootView, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
