/*
 * Exposes the item_info layout as typed fields: an icon, a nested ConstraintLayout and four text
 * views. inflate creates the tree from the given inflater and passes the root to bind, which looks
 * up all six children by ID and throws on the first one missing. Here contentLayout is a child
 * found by the info_layout ID, not the root itself, so it and getRoot refer to different views.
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
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ConstraintInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TypefacedTextView labelOne;

  @NonNull
  public final TypefacedTextView labelTwo;

  @NonNull
  public final TypefacedTextView labelThree;

  @NonNull
  public final TypefacedTextView labelFour;

  private ConstraintInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout contentLayout, @NonNull TypefacedTextView labelOne,
      @NonNull TypefacedTextView labelTwo, @NonNull TypefacedTextView labelThree,
      @NonNull TypefacedTextView labelFour) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root rather than parent; parent
    // only shapes layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A missing view sets id and breaks out, so the code after the block only ever runs for a
    // failure; checks go icon, info_layout, then the four labels in order.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.info_icon);
      if (icon == null) {
        id = R.id.info_icon;
        break missingId;
      }
      // Found by ID like the other children rather than reusing the root, so a layout without
      // info_layout fails here with that ID in the message.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
      if (contentLayout == null) {
        id = R.id.info_layout;
        break missingId;
      }
      TypefacedTextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
      if (labelOne == null) {
        id = R.id.label_one;
        break missingId;
      }
      TypefacedTextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
      if (labelTwo == null) {
        id = R.id.label_two;
        break missingId;
      }
      TypefacedTextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
      if (labelThree == null) {
        id = R.id.label_three;
        break missingId;
      }
      TypefacedTextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
      if (labelFour == null) {
        id = R.id.label_four;
        break missingId;
      }
      return new ConstraintInfoBinding((ConstraintLayout) rootView, icon, contentLayout, labelOne,
          labelTwo, labelThree, labelFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
