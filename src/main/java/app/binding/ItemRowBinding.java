/*
 * Wraps one row laid out in a ConstraintLayout with an image, a divider view and two text views.
 * It offers bind but no inflate, so instances come from binding a view that already exists, as
 * DualRowBinding and ScrollPanelBinding do for their included rows. bind checks the four children
 * in declaration order and throws for the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TypefacedTextView labelText;

  @NonNull
  public final TypefacedTextView valueText;

  private ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull View dividerView, @NonNull TypefacedTextView labelText,
      @NonNull TypefacedTextView valueText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = 2131230770;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230943;
      // Typed as plain View, so any widget class under this id satisfies the lookup; only its
      // presence is checked.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131231410;
      TypefacedTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131231531;
      TypefacedTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Every included row bound through this class must have a ConstraintLayout as its own root,
      // or this cast throws ClassCastException and the outer binding fails along with it.
      return new ItemRowBinding((ConstraintLayout) rootView, imageView, dividerView, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
