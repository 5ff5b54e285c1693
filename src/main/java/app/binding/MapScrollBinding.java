/*
 * Binds a layout whose root is a ScrollView and which holds a map area, three ConstraintLayout
 * sections, four icons, nine TypefacedTextViews and a divider. bind checks each child by resource
 * id in ascending order and gives up at the first absent one, throwing an exception that names it.
 * scrollContent is not looked up: it is the root itself, so scrollContent and getRoot refer to the
 * same ScrollView. inflate creates the tree from the layout resource and runs bind on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.obromex.dravora.customviews.TouchableWrapperLayout;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class MapScrollBinding {
  /**
   * Same object as scrollContent; both are taken from the single View passed to bind.
   */
  private final ScrollView rootView;

  public final ConstraintLayout layoutFooter;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutPanel;

  public final View divider;

  public final ImageView iconBack;

  public final ImageView iconClose;

  public final ImageView iconEnd;

  public final ImageView iconStart;

  public final TypefacedTextView labelAddress;

  public final TypefacedTextView labelDate;

  public final TypefacedTextView labelDistance;

  public final TypefacedTextView labelNote;

  public final TypefacedTextView labelScore;

  public final TypefacedTextView labelSpeed;

  public final TypefacedTextView labelSubtitle;

  public final TypefacedTextView labelTime;

  public final TypefacedTextView labelTitle;

  /**
   * mapView and mapWrapper are separate fields; bind looks up the wrapper first and then the map.
   */
  public final MapView mapView;

  public final TouchableWrapperLayout mapWrapper;

  /**
   * Set from the root rather than found by id, so it cannot be reported missing and is non-null
   * once bind returns.
   */
  public final ScrollView scrollContent;

  private MapScrollBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout layoutFooter,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutPanel,
      @NonNull View divider, @NonNull ImageView iconBack, @NonNull ImageView iconClose,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull TypefacedTextView labelAddress, @NonNull TypefacedTextView labelDate,
      @NonNull TypefacedTextView labelDistance, @NonNull TypefacedTextView labelNote,
      @NonNull TypefacedTextView labelScore, @NonNull TypefacedTextView labelSpeed,
      @NonNull TypefacedTextView labelSubtitle, @NonNull TypefacedTextView labelTime,
      @NonNull TypefacedTextView labelTitle, @NonNull MapView mapView,
      @NonNull TouchableWrapperLayout mapWrapper, @NonNull ScrollView scrollContent) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutPanel = layoutPanel;
    this.divider = divider;
    this.iconBack = iconBack;
    this.iconClose = iconClose;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.labelAddress = labelAddress;
    this.labelDate = labelDate;
    this.labelDistance = labelDistance;
    this.labelNote = labelNote;
    this.labelScore = labelScore;
    this.labelSpeed = labelSpeed;
    this.labelSubtitle = labelSubtitle;
    this.labelTime = labelTime;
    this.labelTitle = labelTitle;
    this.mapView = mapView;
    this.mapWrapper = mapWrapper;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapScrollBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every lookup below breaks out of this block on null. The return at its end is reached only
    // when all nineteen lookups succeed.
    missingId: {
      id = 2131231057;
      ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = 2131231064;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = 2131231070;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = 2131231072;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = 2131231080;
      // divider is kept as a plain View, so no cast applies and a view of any type under this id
      // is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231081;
      ConstraintLayout layoutFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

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

      id = 2131231184;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ScrollView, after the
      // earlier lookups have already passed. No id is set for this step, so it never produces the
      // missingId message.
      ScrollView scrollContent = (ScrollView) rootView;

      id = 2131231409;
      ConstraintLayout layoutPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      // The label lookups also run in ascending id order. If several labels are absent, the
      // message names only the first, for example labelAddress rather than labelDate.
      id = 2131231468;
      TypefacedTextView labelAddress =
          (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = 2131231475;
      TypefacedTextView labelDate = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = 2131231493;
      TypefacedTextView labelDistance =
          (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = 2131231512;
      TypefacedTextView labelNote = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = 2131231514;
      TypefacedTextView labelScore = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = 2131231515;
      TypefacedTextView labelSpeed = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSpeed == null) {
        break missingId;
      }

      id = 2131231516;
      TypefacedTextView labelSubtitle =
          (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = 2131231519;
      TypefacedTextView labelTime = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = 2131231520;
      TypefacedTextView labelTitle = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters. Many of them are
      // TypefacedTextView, so swapping two would still compile but would put views in the wrong
      // fields.
      return new MapScrollBinding((ScrollView) rootView, layoutFooter, layoutHeader, layoutPanel,
          divider, iconBack, iconClose, iconEnd, iconStart, labelAddress, labelDate, labelDistance,
          labelNote, labelScore, labelSpeed, labelSubtitle, labelTime, labelTitle, mapView,
          mapWrapper, scrollContent);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MapScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427426, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
