/*
 * Binds an already inflated ConstraintLayout row to a nested content layout, an icon and six text
 * views. Like the progress card binding, it stores the cast root both privately as rootView and
 * publicly as rootLayout, and it has no inflate or getRoot. bind checks every id in order and
 * throws on the first one not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class StatRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The same object as the private rootView, published because the class has no getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView amountText;

  @NonNull
  public final TypefacedTextView dateText;

  @NonNull
  public final TypefacedTextView statusText;

  @NonNull
  public final TypefacedTextView noteText;

  private StatRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedTextView subtitleText, @NonNull TypefacedTextView amountText,
      @NonNull TypefacedTextView dateText, @NonNull TypefacedTextView statusText,
      @NonNull TypefacedTextView noteText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  @NonNull
  public static StatRowBinding bind(@NonNull View rootView) {
    int id;
    // The first break possible is an absent content_layout. It leaves the block before the root is
    // cast.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast runs after content_layout is found but before the other lookups. A
      // non-ConstraintLayout root with content_layout present therefore throws ClassCastException,
      // and no missing-view message is produced.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The text fields read ids with a row_ prefix, so the field names do not match the ids. For
      // example, titleText comes from row_title_text.
      id = R.id.row_title_text;
      TypefacedTextView titleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.row_subtitle_text;
      TypefacedTextView subtitleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.row_amount_text;
      TypefacedTextView amountText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.row_date_text;
      TypefacedTextView dateText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.row_status_text;
      TypefacedTextView statusText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.row_note_text;
      TypefacedTextView noteText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // rootLayout is passed as both the first and the third argument, so rootView and rootLayout
      // refer to one view.
      return new StatRowBinding(rootLayout, contentLayout, rootLayout, icon,
          titleText, subtitleText, amountText, dateText, statusText, noteText);
    }
    // Only reachable through a break. The exception names the first id among content_layout, icon
    // and the six row_ texts that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
