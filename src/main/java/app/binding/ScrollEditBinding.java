/*
 * Binds a ScrollView form with a submit button, two edit fields, three LinearLayout sections, an
 * included section bound through InputRowBinding, a progress bar and two text views. inflate adds
 * the root to a parent only when asked and always finishes in bind. bind resolves each child in
 * order, binds the included section as soon as its root is found, and exposes the root twice:
 * through getRoot and as the scrollView field. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class ScrollEditBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton submitButton;

  @NonNull
  public final TypefacedEditText firstInput;

  @NonNull
  public final TypefacedEditText secondInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final InputRowBinding innerSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final TypefacedTextView footerText;

  private ScrollEditBinding(@NonNull ScrollView rootView, @NonNull TypefacedButton submitButton,
      @NonNull TypefacedEditText firstInput, @NonNull TypefacedEditText secondInput,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull InputRowBinding innerSection,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TypefacedTextView headerText, @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.innerSection = innerSection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off and attached by hand, so the binding's root is the inflated
    // ScrollView and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollEditBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // ScrollPanelBinding binds this same id as its saveButton; each binding searches only under
      // its own root, so the two do not interfere.
      id = 2131230854;
      TypefacedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131230977;
      TypefacedEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131230982;
      TypefacedEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // The three section ids are checked in sequence; if all three are absent, only the first is
      // reported, because the walk stops there.
      id = 2131231173;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131231174;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131231175;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131231213;
      View innerSection = ViewBindings.findChildViewById(rootView, id);
      if (innerSection == null) {
        break missingId;
      }
      // The included section is bound before the progress bar is looked up, so a child missing
      // inside that section raises its exception first, naming an id from the section's layout.
      InputRowBinding binding_innerSection = InputRowBinding.bind(innerSection);

      id = 2131231254;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the scroll view.
      ScrollView scrollView = (ScrollView) rootView;

      // The ScrollView cast above runs before these last two lookups, so a root of another type
      // throws ClassCastException even when the header or footer is absent.
      id = 2131231459;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131231467;
      TypefacedTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // scrollView fills both the private root and the public scrollView field, so both refer to
      // the same object; no separate child ScrollView is looked up.
      return new ScrollEditBinding(scrollView, submitButton, firstInput, secondInput,
          firstLayout, secondLayout, thirdLayout, binding_innerSection, progressBar, scrollView,
          headerText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
