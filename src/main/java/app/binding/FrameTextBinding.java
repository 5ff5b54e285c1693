/*
 * Binds item_frame_text, a FrameLayout with one text view, exposing that view as label and the
 * frame through getRoot. With only one child to find, bind checks it directly and throws naming
 * label if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class FrameTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView label;

  private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated frame, not parent, since attaching is off; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    TypefacedTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a FrameLayout; another type throws ClassCastException after the
    // label check passed.
    return new FrameTextBinding((FrameLayout) rootView, label);
  }
}
