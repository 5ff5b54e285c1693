/*
 * Binds the same IDs as ConstraintDetailBinding (action_button, left_image, right_image,
 * title_text, subtitle_text, footer_text) but expects a ScrollView root. Only bind is offered, so
 * the caller inflates the layout, and no getter exposes the root; scrollContent holds that same
 * ScrollView. Lookups run in field order and stop at the first missing ID, which the thrown
 * message names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ScrollDetailBinding2 {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView footerText;

  private ScrollDetailBinding2(@NonNull ScrollView rootView,
      @NonNull TypefacedButton actionButton, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ScrollView scrollContent,
      @NonNull TypefacedTextView titleText, @NonNull TypefacedTextView subtitleText,
      @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.scrollContent = scrollContent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static ScrollDetailBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Breaking out records which ID was missing and skips the constructor; with right_image and
    // title_text both absent, right_image is the one reported.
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
      // Passing a ConstraintLayout root, as ConstraintDetailBinding accepts, fails here with
      // ClassCastException even though the earlier ID lookups succeeded.
      ScrollView scrollContent = (ScrollView) rootView;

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
      return new ScrollDetailBinding2((ScrollView) rootView, actionButton, leftImage, rightImage,
          scrollContent, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
