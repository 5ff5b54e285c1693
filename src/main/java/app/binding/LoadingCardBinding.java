/*
 * Binds a card whose root is a ConstraintLayout and which holds a ProgressBar, a plain divider
 * View, two ImageView fields, an inner ConstraintLayout and six TypefacedTextView fields. Only
 * bind is declared, so the view must be inflated elsewhere. bind looks up each required child in a
 * fixed order, keeps the root as panel, and constructs the binding only if all lookups succeed.
 * The first missing child produces a NullPointerException naming its resource entry.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class LoadingCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * A nested ConstraintLayout found by id, distinct from panel, which is the root.
   */
  public final ConstraintLayout container;

  /**
   * Same object as rootView and the value of getRoot.
   */
  public final ConstraintLayout panel;

  public final ProgressBar progressBar;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup.
   */
  public final View divider;

  public final ImageView badge;

  public final TypefacedTextView text1;

  public final TypefacedTextView text2;

  public final TypefacedTextView text3;

  public final TypefacedTextView text4;

  public final TypefacedTextView text5;

  public final TypefacedTextView text6;

  private LoadingCardBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout container, ConstraintLayout panel, ProgressBar progressBar, View divider,
      ImageView badge, TypefacedTextView text1, TypefacedTextView text2, TypefacedTextView text3,
      TypefacedTextView text4, TypefacedTextView text5, TypefacedTextView text6) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.panel = panel;
    this.progressBar = progressBar;
    this.divider = divider;
    this.badge = badge;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout after the first two lookups, so a root of another type
   * fails with ClassCastException there rather than at the end.
   */
  public static LoadingCardBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent child. For example,
    // if icon and container are found but progressBar is not, id keeps the value assigned just
    // before the progressBar lookup, and the exception names that entry.
    missingId: {
      id = 2131230859;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131230880;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      ConstraintLayout panel = (ConstraintLayout) rootView;

      id = 2131231254;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231258;
      // Because the target type is View, this lookup can only fail by absence, never on the
      // child's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231355;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131231459;
      TypefacedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131231470;
      TypefacedTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131231472;
      TypefacedTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131231487;
      TypefacedTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131231498;
      TypefacedTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131231500;
      TypefacedTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      return new LoadingCardBinding((ConstraintLayout) rootView, icon, container, panel,
          progressBar, divider, badge, text1, text2, text3, text4, text5, text6);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
