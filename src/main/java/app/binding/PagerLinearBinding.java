/*
 * Binds a layout rooted in a LinearLayout to typed fields for a top ConstraintLayout, two
 * ImageViews, a MapView, a TypefacedTextView and a ViewPager. bind finds each child by resource id
 * in a fixed order and throws an exception naming the first missing one. The root also serves as
 * layoutContent. inflate creates the view tree and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class PagerLinearBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root it receives.
   */
  public final LinearLayout layoutContent;

  public final ConstraintLayout layoutTop;

  public final TypefacedTextView label;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final MapView mapView;

  public final ViewPager pager;

  private PagerLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutTop, @NonNull TypefacedTextView label,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull MapView mapView,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.label = label;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.mapView = mapView;
    this.pager = pager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLinearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Checks run top to bottom. The first lookup that returns null jumps past the return to the
    // error path.
    missingId: {
      id = 2131230988;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131231056;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131231057;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131231100;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = 2131231491;
      TypefacedTextView label = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131231534;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerLinearBinding((LinearLayout) rootView, layoutContent, layoutTop, label,
          iconOne, iconTwo, mapView, pager);
    }
    // id holds the lookup that failed, and the exception message is built from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PagerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. The root is
    // attached by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
