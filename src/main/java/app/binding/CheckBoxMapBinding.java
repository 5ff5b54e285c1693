/*
 * Binds a layout rooted in a RelativeLayout to typed fields for two CheckBoxes, an ImageView, a
 * TouchableWrapperLayout, a MapView and an included layout. bind looks up each child by resource
 * id and stops at the first missing one. The included layout is bound through
 * ConstraintDetailBinding, so its views are reached through a nested binding. inflate creates the
 * tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.customviews.TouchableWrapperLayout;

import androidx.viewbinding.ViewBindings;

public final class CheckBoxMapBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkFirst;

  @NonNull
  public final CheckBox checkSecond;

  /**
   * Nested binding built in bind from the view found under the content id, rather than a plain
   * view reference.
   */
  @NonNull
  public final ConstraintDetailBinding content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TouchableWrapperLayout mapWrapper;

  private CheckBoxMapBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkFirst,
      @NonNull CheckBox checkSecond, @NonNull ImageView icon,
      @NonNull TouchableWrapperLayout mapWrapper, @NonNull MapView mapView,
      @NonNull ConstraintDetailBinding content) {
    this.rootView = rootView;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.icon = icon;
    this.mapWrapper = mapWrapper;
    this.mapView = mapView;
    this.content = content;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = 2131230860;
      CheckBox checkFirst = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkFirst == null) {
        break missingId;
      }

      id = 2131230861;
      CheckBox checkSecond = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSecond == null) {
        break missingId;
      }

      id = 2131231070;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The wrapper is looked up before the map and each is checked separately, so either one
      // missing ends binding.
      id = 2131231099;
      TouchableWrapperLayout mapWrapper =
          (TouchableWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = 2131231100;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131231181;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception from ConstraintDetailBinding.bind passes straight out of this method. The
      // missingId message below covers only the lookups made here.
      ConstraintDetailBinding bindingContent = ConstraintDetailBinding.bind(content);

      return new CheckBoxMapBinding((RelativeLayout) rootView, checkFirst, checkSecond, icon,
          mapWrapper, mapView, bindingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckBoxMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. The root is added
    // by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131427431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
