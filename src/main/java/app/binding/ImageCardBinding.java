/*
 * Binds the image_card layout to four icons, a progress bar and two text views under a
 * ConstraintLayout root. inflate inflates the layout and delegates to bind. bind resolves the
 * seven ids in order, throws on the first one not found, and otherwise builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ImageView fields come from separate ids: left_icon, center_icon, right_icon and
   * badge_icon. Each of them must be present.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView valueText;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView centerIcon, @NonNull ImageView rightIcon, @NonNull ImageView badgeIcon,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedTextView valueText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root given to bind is the card itself. It
    // is added to parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that returned null. The code after the
    // block then builds the exception from that id.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The field titleText is filled from the id imageTitleText, so the field name and the layout
      // id differ.
      id = R.id.imageTitleText;
      TypefacedTextView titleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TypefacedTextView valueText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last. A root of another type surfaces as
      // ClassCastException only when all seven children exist.
      return new ImageCardBinding((ConstraintLayout) rootView, leftIcon, centerIcon, rightIcon,
          badgeIcon, progressBar, titleText, valueText);
    }
    // getResourceName expands the int into its package:type/entry form so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
