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
import com.obromex.dravora.customviews.TypefacedCheckBoxView;
import com.obromex.dravora.customviews.TypefacedTextView;

/**
 * Holds the views of a layout, looked up by their IDs.
 */
public final class CheckBoxRowBinding {
  /**
   * Kept private; getRoot exposes it as a ConstraintLayout, which bind requires the root to be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton actionButton;

  /**
   * Comes from check_box. All four children are required, so none of these fields is ever null.
   */
  @NonNull
  public final TypefacedCheckBoxView checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefacedTextView label;

  private CheckBoxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton actionButton, @NonNull TypefacedCheckBoxView checkBox,
      @NonNull ImageView icon, @NonNull TypefacedTextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout associated with this binding class. Optionally, this
   * method may immediately attach the new layout instance to a given root.
   *
   * @param inflater The inflater used to instantiate the layout.
   * @param parent An optional root for the view of the new layout.
   * @param attachToParent Whether to attach the new layout to the root.
   * @return A new instance of this class.
   */
  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. The false flag stops the inflater from
    // attaching, so the addView below is the single attach, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkbox_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout associated with this binding class to the specified views.
   *
   * @param rootView The root of the inflated layout.
   * @return A new instance of this class. Throws an exception if a required view is missing.
   */
  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Checks run action_button, check_box, icon, then label. Only the first missing one is named,
    // so fixing it may reveal the next.
    missingId: {
      TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        id = R.id.action_button;
        break missingId;
      }
      TypefacedCheckBoxView checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TypefacedTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      return new CheckBoxRowBinding((ConstraintLayout) rootView, actionButton, checkBox, icon,
          label);
    }
    // Converts the numeric ID to its resource name for a readable message. The exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
