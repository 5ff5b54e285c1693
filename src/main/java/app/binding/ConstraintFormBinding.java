/*
 * Gives typed access to the form_single_field layout: an entry field, a submit button, an icon, a
 * progress bar, three text views and a divider. inflate builds the tree and hands its root to
 * bind, which resolves every child by ID in a fixed order and either returns the filled object or
 * throws naming the first ID that is absent. getRoot returns the ConstraintLayout that bind cast
 * from the root.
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
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ConstraintFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton submitButton;

  @NonNull
  public final TypefacedEditText input;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final TypefacedTextView detailText;

  @NonNull
  public final View divider;

  private ConstraintFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton submitButton, @NonNull TypefacedEditText input,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView titleText, @NonNull TypefacedTextView subtitleText,
      @NonNull TypefacedTextView detailText, @NonNull View divider) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.input = input;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself; parent, if given,
    // only supplies layout params, and the optional attach happens by hand just after, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.form_single_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Any failed lookup records its ID and breaks here, jumping past the return to the throw; with
    // input and detail_text both missing, only input is named because it is checked earlier.
    missingId: {
      // The field is named submitButton but the lookup and any error message use action_button, so
      // renaming the view in the layout means changing both ID references here.
      TypefacedButton submitButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (submitButton == null) {
        id = R.id.action_button;
        break missingId;
      }
      TypefacedEditText input = ViewBindings.findChildViewById(rootView, R.id.input);
      if (input == null) {
        id = R.id.input;
        break missingId;
      }
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, R.id.form_title_text);
      if (titleText == null) {
        id = R.id.form_title_text;
        break missingId;
      }
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.form_subtitle_text);
      if (subtitleText == null) {
        id = R.id.form_subtitle_text;
        break missingId;
      }
      TypefacedTextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        id = R.id.detail_text;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (divider == null) {
        id = R.id.bottom_divider;
        break missingId;
      }
      // Reached only after all eight views were found; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ConstraintFormBinding((ConstraintLayout) rootView, submitButton, input, iconImage,
          progressBar, titleText, subtitleText, detailText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
