/*
 * Binds a ConstraintLayout row holding an ImageView, a TypefacedButton and two TypefacedTextView
 * fields. bind looks up the same child ids in the same order as DialogActionButtonBinding, while
 * inflate uses a different layout resource. bind returns the binding only when every child is
 * found and otherwise throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ItemRowActionBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * Holds the root itself, not a child found by id.
   */
  public final ConstraintLayout container;

  public final TypefacedButton actionButton;

  public final TypefacedTextView titleText;

  public final TypefacedTextView subtitleText;

  private ItemRowActionBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout container, TypefacedButton actionButton, TypefacedTextView titleText,
      TypefacedTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRowActionBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the row then has no parent-derived LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemRowActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427394, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRowActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231055;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type throws ClassCastException at
      // this point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131231176;
      TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231332;
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231391;
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemRowActionBinding((ConstraintLayout) rootView, icon, container, actionButton,
          titleText, subtitleText);
    }
    // Reached only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
