/*
 * Binds an already inflated header whose root is a ConstraintLayout to typed fields: one
 * ImageView, an inner ConstraintLayout and eight TypefacedTextView fields. No inflate method is
 * declared, so callers pass a view they got elsewhere to bind, which finds each required child in
 * a fixed order and returns the binding only if all are present. A missing child stops binding
 * with a NullPointerException naming its resource entry.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class DetailHeaderBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * Found by id among the root's descendants, so it is a nested layout distinct from rootView.
   */
  public final ConstraintLayout container;

  public final TypefacedTextView text1;

  public final TypefacedTextView text2;

  public final TypefacedTextView text3;

  public final TypefacedTextView text4;

  public final TypefacedTextView text5;

  public final TypefacedTextView text6;

  public final TypefacedTextView text7;

  public final TypefacedTextView text8;

  private DetailHeaderBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout container, TypefacedTextView text1, TypefacedTextView text2,
      TypefacedTextView text3, TypefacedTextView text4, TypefacedTextView text5,
      TypefacedTextView text6, TypefacedTextView text7, TypefacedTextView text8) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any view, but the final cast requires it to be a ConstraintLayout; otherwise
   * ClassCastException is thrown after all lookups have passed.
   */
  public static DetailHeaderBinding bind(View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id set to the first absent
    // child and skips the rest.
    missingId: {
      id = 2131231072;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231080;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231471;
      TypefacedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131231472;
      TypefacedTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131231492;
      TypefacedTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131231514;
      TypefacedTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131231515;
      TypefacedTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131231516;
      TypefacedTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131231519;
      TypefacedTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131231520;
      TypefacedTextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      return new DetailHeaderBinding((ConstraintLayout) rootView, icon, container, text1, text2,
          text3, text4, text5, text6, text7, text8);
    }
    // Only reached through a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
