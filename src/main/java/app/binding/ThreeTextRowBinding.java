/*
 * Binds a ConstraintLayout row of three TypefacedTextView fields, either by inflating its layout
 * resource or by wrapping an existing view. inflate passes the root to bind, which finds the three
 * children in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class ThreeTextRowBinding {
  private final ConstraintLayout rootView;

  public final TypefacedTextView firstText;

  public final TypefacedTextView secondText;

  public final TypefacedTextView thirdText;

  private ThreeTextRowBinding(ConstraintLayout rootView, TypefacedTextView firstText,
      TypefacedTextView secondText, TypefacedTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreeTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131427452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreeTextRowBinding bind(View rootView) {
    int id;
    // For example, if firstText is found but secondText is not, id still holds the value set
    // before the secondText lookup, thirdText is never searched, and the exception names
    // secondText's entry.
    missingId: {
      id = 2131231455;
      TypefacedTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231464;
      TypefacedTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231465;
      TypefacedTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ThreeTextRowBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
