/*
 * Binds a RelativeLayout holding two CheckBox views, an ImageView, a TouchableWrapperLayout and a
 * MapView. Only bind creates instances: it looks up each child in order and throws a
 * NullPointerException naming the first one missing. No getRoot accessor is declared, so callers
 * keep their own reference to the root view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.customviews.TouchableWrapperLayout;

public final class MapOverlayBinding {
  private final RelativeLayout rootView;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final ImageView image;

  public final TouchableWrapperLayout touchWrapper;

  public final MapView mapView;

  private MapOverlayBinding(RelativeLayout rootView, CheckBox checkBox1, CheckBox checkBox2,
      ImageView image, TouchableWrapperLayout touchWrapper, MapView mapView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.image = image;
    this.touchWrapper = touchWrapper;
    this.mapView = mapView;
  }

  /**
   * The root is cast to RelativeLayout only at the end, so a root of another type throws
   * ClassCastException only after all five children are found.
   */
  public static MapOverlayBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves it holding the first missing child's
    // id and skips the remaining lookups.
    missingId: {
      id = 2131230860;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131230861;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131231070;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131231099;
      TouchableWrapperLayout touchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (touchWrapper == null) {
        break missingId;
      }

      id = 2131231100;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapOverlayBinding((RelativeLayout) rootView, checkBox1, checkBox2, image,
          touchWrapper, mapView);
    }
    // getResourceName yields the resource name of that id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
