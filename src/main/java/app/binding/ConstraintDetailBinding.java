/*
 * Binds an already inflated view tree to typed fields for a button, two images and three text
 * views. Only bind is offered here, so the caller must inflate the layout and pass its root. bind
 * checks the IDs in field order and throws on the first one that is absent, naming it by its
 * resource name. contentLayout is the root cast to ConstraintLayout rather than a child found by
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ConstraintDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView footerText;

  private ConstraintDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton actionButton, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TypefacedTextView titleText, @NonNull TypefacedTextView subtitleText,
      @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static ConstraintDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A break jumps straight to the throw below, so the constructor is reached only when all six
    // lookups succeeded; if left_image and footer_text are both missing, the message names
    // left_image.
    missingId: {
      TypefacedButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        id = R.id.action_button;
        break missingId;
      }
      ImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.left_image);
      if (leftImage == null) {
        id = R.id.left_image;
        break missingId;
      }
      ImageView rightImage = ViewBindings.findChildViewById(rootView, R.id.right_image);
      if (rightImage == null) {
        id = R.id.right_image;
        break missingId;
      }
      // Reuses the root instead of searching for it, so contentLayout and the stored rootView are
      // the same object; the cast also fails early if the root is another layout type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        id = R.id.subtitle_text;
        break missingId;
      }
      TypefacedTextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        id = R.id.footer_text;
        break missingId;
      }
      return new ConstraintDetailBinding((ConstraintLayout) rootView, actionButton, leftImage,
          rightImage, contentLayout, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
