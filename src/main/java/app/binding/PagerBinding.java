/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for three ImageViews, a MapView, a
 * TypefacedTextView and a ViewPager. bind looks up each child by resource id and throws an
 * exception at the first missing one. It reuses the root itself as layoutContent. inflate builds
 * the tree and binds its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class PagerBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutContent;

  public final TypefacedTextView labelTitle;

  /**
   * bind looks up the icons in the order iconOne, iconTwo, iconThree, but the constructor takes
   * iconThree before iconTwo.
   */
  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final MapView mapView;

  public final ViewPager pager;

  private PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent,
      @NonNull TypefacedTextView labelTitle, @NonNull ImageView iconOne,
      @NonNull ImageView iconThree, @NonNull ImageView iconTwo, @NonNull MapView mapView,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.labelTitle = labelTitle;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.mapView = mapView;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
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

      id = 2131231070;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131231100;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // layoutContent is the root cast to ConstraintLayout, so it is the same object getRoot
      // returns. It needs no lookup and cannot be missing.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = 2131231491;
      TypefacedTextView labelTitle = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = 2131231534;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The order iconOne, iconThree, iconTwo matches the constructor. All three are ImageView, so
      // the compiler would not catch a swap.
      return new PagerBinding((ConstraintLayout) rootView, layoutContent, labelTitle, iconOne,
          iconThree, iconTwo, mapView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching is done
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(2131427427, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
