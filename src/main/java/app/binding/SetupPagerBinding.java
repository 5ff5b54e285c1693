/*
 * Binds a ConstraintLayout holding a ViewPager and a title text view. inflate creates the root
 * unattached, adds it to the parent on request and delegates to bind. bind requires both children,
 * in order, before it builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.customviews.TypefacedTextView;
import com.obromex.dravora.customviews.ViewPager;

import androidx.viewbinding.ViewBindings;

public final class SetupPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TypefacedTextView titleText;

  private SetupPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TypefacedTextView titleText) {
    this.rootView = rootView;
    this.pager = pager;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the inflated ConstraintLayout as
    // the view passed to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPagerBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = 2131231198;
      // This is the ViewPager from the custom views package, not the androidx one, so the layout
      // must use that class under this id or the assignment throws ClassCastException.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131231454;
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SetupPagerBinding((ConstraintLayout) rootView, pager, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
