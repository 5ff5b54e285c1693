/*
 * Binds a ConstraintLayout card to a nested content layout, a divider, a guideline, an icon, a
 * RectProgressView and eight text views. There is only bind, so the caller supplies the inflated
 * root. The root is exposed twice: privately as rootView and publicly as rootLayout. Both hold the
 * same object, produced by a single cast inside bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.RectProgressView;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root. It is a separate object from rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Identical to the private rootView. It gives callers public access to the root, since this
   * class has no getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so a layout without the
   * guideline id fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  /**
   * The progress view must be a RectProgressView or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final RectProgressView progress;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView valueText;

  @NonNull
  public final TypefacedTextView labelText;

  @NonNull
  public final TypefacedTextView dateText;

  @NonNull
  public final TypefacedTextView amountText;

  @NonNull
  public final TypefacedTextView statusText;

  @NonNull
  public final TypefacedTextView noteText;

  private ProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull RectProgressView progress, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedTextView subtitleText, @NonNull TypefacedTextView valueText,
      @NonNull TypefacedTextView labelText, @NonNull TypefacedTextView dateText,
      @NonNull TypefacedTextView amountText, @NonNull TypefacedTextView statusText,
      @NonNull TypefacedTextView noteText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.icon = icon;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is checked before the root is cast. An absent content_layout is therefore
      // reported as a missing view even when the root is not a ConstraintLayout.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast happens early, before the remaining eleven lookups. A root of the wrong type
      // throws ClassCastException before any later absent child can be reported. The cast needs no
      // id, so id keeps the last checked value.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The divider is kept as a plain View with no cast, so only its absence can fail here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      RectProgressView progress = (RectProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_text;
      TypefacedTextView titleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TypefacedTextView subtitleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TypefacedTextView valueText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TypefacedTextView labelText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TypefacedTextView dateText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TypefacedTextView amountText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TypefacedTextView statusText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TypefacedTextView noteText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // rootLayout is passed twice on purpose: once as the private rootView and once as the public
      // rootLayout field.
      return new ProgressCardBinding(rootLayout, contentLayout, rootLayout, divider,
          guideline, icon, progress, titleText, subtitleText, valueText, labelText, dateText,
          amountText, statusText, noteText);
    }
    // id is the first of the twelve child ids, in lookup order, that came back null. It is turned
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
