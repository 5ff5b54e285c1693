/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for three TypefacedButton views,
 * three ImageViews, three TypefacedTextViews and two plain Views. inflate builds the view tree
 * from a layout resource and hands its root to bind. bind looks up each child by resource id in a
 * fixed order. It stops at the first child that is absent and throws an exception naming it. Once
 * construction succeeds, every field holds a view found under the root, and getRoot returns the
 * root that was bound.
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

import androidx.viewbinding.ViewBindings;

public final class ButtonsBinding {
  /**
   * The View passed to bind, stored after its cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton buttonFirst;

  @NonNull
  public final TypefacedButton buttonSecond;

  @NonNull
  public final TypefacedButton buttonThird;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TypefacedTextView labelOne;

  @NonNull
  public final TypefacedTextView labelThree;

  @NonNull
  public final TypefacedTextView labelTwo;

  /**
   * Only bind calls this, after every argument has passed its null check. The parameter order
   * differs from the field order, so arguments must be matched by name when one is added, not by
   * position.
   */
  private ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton buttonFirst,
      @NonNull TypefacedButton buttonSecond, @NonNull TypefacedButton buttonThird,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull TypefacedTextView labelOne, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull TypefacedTextView labelTwo, @NonNull TypefacedTextView labelThree) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.labelOne = labelOne;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // below. Code after the block runs only when some view was missing.
    missingId: {
      id = 2131230847;
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, if buttonFirst is found but buttonSecond is not, id still holds the second id
      // when the break fires.
      TypefacedButton buttonFirst = (TypefacedButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = 2131230848;
      TypefacedButton buttonSecond = (TypefacedButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131230852;
      TypefacedButton buttonThird = (TypefacedButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = 2131230859;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131230925;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131231096;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131231192;
      TypefacedTextView labelOne = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231193;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131231194;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131231204;
      TypefacedTextView labelTwo = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231548;
      TypefacedTextView labelThree = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // ConstraintLayout. It is reached only after all eleven lookups succeeded.
      return new ButtonsBinding((ConstraintLayout) rootView, buttonFirst, buttonSecond, buttonThird,
          iconOne, iconTwo, iconThree, labelOne, dividerOne, dividerTwo, labelTwo, labelThree);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching is done
    // by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(2131427434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
