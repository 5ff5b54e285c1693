/*
 * Binds a ConstraintLayout status screen with an action button, an icon, four text views and a
 * WifiAnimatedView into final public fields. inflate always inflates unattached, adds the root to
 * the parent only on request, then calls bind. bind looks up the seven children in order, stops at
 * the first absent one and reports it by resource name; otherwise it casts the root and builds the
 * holder.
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
import com.obromex.dravora.customviews.WifiAnimatedView;

import androidx.viewbinding.ViewBindings;

public final class WifiStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView detailText;

  @NonNull
  public final TypefacedTextView statusText;

  @NonNull
  public final WifiAnimatedView wifiView;

  private WifiStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton actionButton, @NonNull ImageView iconImage,
      @NonNull TypefacedTextView titleText, @NonNull TypefacedTextView subtitleText,
      @NonNull TypefacedTextView detailText, @NonNull TypefacedTextView statusText,
      @NonNull WifiAnimatedView wifiView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.wifiView = wifiView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is this layout's ConstraintLayout
    // and not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131427436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // ConstraintButtonsBinding uses this same id for its leftButton; lookups stay within each
      // binding's own root, so they do not collide.
      id = 2131230839;
      TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231045;
      // This id also names ScrollFormBinding's rightIcon; here it must resolve to an ImageView
      // under this root.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231459;
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231466;
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231479;
      TypefacedTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131231505;
      TypefacedTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231550;
      // If the layout declares another class under this id, the assignment throws
      // ClassCastException instead of the missing-view exception.
      WifiAnimatedView wifiView = ViewBindings.findChildViewById(rootView, id);
      if (wifiView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type surfaces only once the layout is otherwise complete.
      return new WifiStatusBinding((ConstraintLayout) rootView, actionButton, iconImage, titleText,
          subtitleText, detailText, statusText, wifiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
