/*
 * Holds typed references to a ConstraintLayout with two buttons, an image and a text view, so
 * callers reach those views without searching for them again. inflate builds the layout
 * unattached, adds it to the parent only on request, then hands the root to bind. bind resolves
 * each child id in a fixed order and either builds the holder or throws. The fields are final and
 * set once in the private constructor, so an instance exists only when all four views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ConstraintButtonsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton leftButton;

  @NonNull
  public final TypefacedButton rightButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TypefacedTextView labelText;

  private ConstraintButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton leftButton, @NonNull TypefacedButton rightButton,
      @NonNull ImageView iconImage, @NonNull TypefacedTextView labelText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind receives the inflated root
    // rather than the parent; with attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131427387, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Lookups stop at the first absent view: if leftButton is found but rightButton is not, the
    // exception names the second id and the image and text view are never searched.
    missingId: {
      id = 2131230839;
      TypefacedButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = 2131230844;
      TypefacedButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131231036;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231391;
      TypefacedTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The bound root itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children exist.
      return new ConstraintButtonsBinding((ConstraintLayout) rootView, leftButton, rightButton,
          iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
