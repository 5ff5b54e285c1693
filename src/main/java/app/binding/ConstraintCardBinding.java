/*
 * Wraps the item_action_info layout so callers reach its divider, icon, button and two text views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order and either builds the object or throws, naming
 * the first ID it could not find. contentLayout is not looked up: it is the root view itself, so
 * it and getRoot return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ConstraintCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  private ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ConstraintLayout contentLayout,
      @NonNull TypefacedButton actionButton, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedTextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // container itself, and the inflater has no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // parent while still using parent, when given, to build layout params; attaching is done by
    // hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_action_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each failed lookup stores its ID and breaks out of this block, skipping the return and
    // landing at the throw; if both text views are missing, only card_title_text is reported
    // because it is checked first.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.card_divider);
      if (divider == null) {
        id = R.id.card_divider;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (icon == null) {
        id = R.id.icon_image;
        break missingId;
      }
      // No lookup here: the cast reuses the root, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the button is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, R.id.card_button);
      if (actionButton == null) {
        id = R.id.card_button;
        break missingId;
      }
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, R.id.card_title_text);
      if (titleText == null) {
        id = R.id.card_title_text;
        break missingId;
      }
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.card_subtitle_text);
      if (subtitleText == null) {
        id = R.id.card_subtitle_text;
        break missingId;
      }
      return new ConstraintCardBinding((ConstraintLayout) rootView, divider, icon, contentLayout,
          actionButton, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
