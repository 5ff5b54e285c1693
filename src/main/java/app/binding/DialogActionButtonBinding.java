/*
 * Binds a ConstraintLayout holding an ImageView, a TypefacedButton and two TypefacedTextView
 * fields, either by inflating its own layout resource or by wrapping an existing view through
 * bind. inflate hands the root to bind, which checks each required child in order and throws a
 * NullPointerException naming the first one missing.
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

public final class DialogActionButtonBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a lookup.
   */
  public final ConstraintLayout container;

  public final TypefacedButton actionButton;

  public final TypefacedTextView titleText;

  public final TypefacedTextView subtitleText;

  private DialogActionButtonBinding(ConstraintLayout rootView, ImageView icon,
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

  public static DialogActionButtonBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static DialogActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the layout's root, not the parent, is returned and passed
    // to bind; attaching is done by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(2131427393, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogActionButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231055;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails with ClassCastException
      // even when every child exists.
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

      return new DialogActionButtonBinding((ConstraintLayout) rootView, icon, container,
          actionButton, titleText, subtitleText);
    }
    // id still holds the value set before the failed lookup, so the message names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
