/*
 * Binds a ScrollView holding a frame container, two images, a title, two buttons, a progress bar
 * and two further text views. It is the only binding here with a one-argument inflate, which
 * inflates with no parent and no attachment. Every inflate path ends in bind, which looks up the
 * nine children in a fixed order, throws for the first one absent, and otherwise stores them in
 * final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding {
  /**
   * Exposed only through getRoot, which returns the ScrollView itself rather than any child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedButton primaryButton;

  @NonNull
  public final TypefacedButton secondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView captionText;

  @NonNull
  public final TypefacedTextView footerText;

  private ScrollDetailBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TypefacedTextView titleText,
      @NonNull TypefacedButton primaryButton, @NonNull TypefacedButton secondaryButton,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView captionText,
      @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params for, so the caller
    // decides them when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and attached through addView, so bind sees the same ScrollView
    // either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427385, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = 2131230791;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131230889;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // ConstraintButtonsBinding binds this same id to its iconImage; each binding searches only
      // under its own root, so the two do not clash.
      id = 2131231036;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131231127;
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231171;
      TypefacedButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131231248;
      TypefacedButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // ScrollEditBinding, ScrollFormBinding and ScrollPanelBinding look up this same progress bar
      // id, each within its own root.
      id = 2131231254;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231410;
      // This id also names ItemRowBinding's labelText; here it must resolve to a
      // TypefacedTextView, or the assignment throws ClassCastException.
      TypefacedTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131231552;
      TypefacedTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast throws ClassCastException for any other type, even
      // after all nine lookups pass.
      return new ScrollDetailBinding((ScrollView) rootView, containerLayout, leftImage, rightImage,
          titleText, primaryButton, secondaryButton, progressBar, captionText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
