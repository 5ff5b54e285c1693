/*
 * Holds typed references to the five required children of the button_card layout, whose root must
 * be a ConstraintLayout. inflate builds the view tree, optionally adds it to the parent, and hands
 * the root to bind. bind looks up each child id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws, so a caller never receives a partly filled binding.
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
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView summaryText;

  private ButtonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton actionButton, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedTextView summaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater take layout params from parent. It
    // also returns the layout's own root rather than parent, which is the view bind must receive.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.button_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit. Each null lookup breaks out while id still holds
    // the id that failed, so the message built below names only the first absent child in lookup
    // order.
    missingId: {
      id = R.id.cardActionButton;
      TypefacedButton actionButton = (TypefacedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TypefacedTextView titleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSummaryText;
      TypefacedTextView summaryText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type with every
      // child present throws ClassCastException, while an absent child is reported first.
      return new ButtonCardBinding((ConstraintLayout) rootView, actionButton, icon, progressBar,
          titleText, summaryText);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
