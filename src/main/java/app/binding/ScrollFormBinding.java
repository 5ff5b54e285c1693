/*
 * Binds a ScrollView with two buttons, two icons, four text views, two divider views and a
 * progress bar into final public fields. inflate always inflates unattached, adds the root to the
 * parent only on request, and delegates to bind. bind walks eleven ids in a fixed order; the first
 * absent one ends the walk and is reported by resource name, and only a complete set produces an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton firstButton;

  @NonNull
  public final TypefacedButton secondButton;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TypefacedTextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TypefacedTextView summaryText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView footerText;

  private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull TypefacedButton firstButton,
      @NonNull TypefacedButton secondButton, @NonNull TypefacedTextView titleText,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TypefacedTextView subtitleText, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull TypefacedTextView summaryText,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.summaryText = summaryText;
    this.progressBar = progressBar;
    this.footerText = footerText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching through addView makes the result the inflated ScrollView rather
    // than the parent, which is the root bind needs.
    View root = inflater.inflate(2131427433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // The two buttons are checked first and in order; if both are absent, only the first is
      // reported, because the walk stops there.
      id = 2131230847;
      TypefacedButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230848;
      TypefacedButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131230852;
      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231044;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131231045;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231192;
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231193;
      // Both dividers are typed as plain View, so any widget class under these ids satisfies the
      // lookup; only their presence matters.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131231194;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131231204;
      TypefacedTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131231254;
      // ScrollDetailBinding, ScrollEditBinding and ScrollPanelBinding use this same progress bar
      // id; each lookup stays inside its own root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231524;
      TypefacedTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after every lookup has
      // passed.
      return new ScrollFormBinding((ScrollView) rootView, firstButton, secondButton, titleText,
          leftIcon, rightIcon, subtitleText, dividerTop, dividerBottom, summaryText, progressBar,
          footerText);
    }
    // getResourceName turns the failing id into its package-qualified name for the message; for an
    // id the resources do not contain, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
