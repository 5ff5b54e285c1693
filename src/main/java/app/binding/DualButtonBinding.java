/*
 * Binds the button_stack layout: two buttons, a progress bar and a status text under a
 * ConstraintLayout root. inflate produces the tree and bind resolves each child in order, throwing
 * with the resource name of the first absent ID. Callers reach the views through the final fields
 * and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class DualButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton primaryButton;

  @NonNull
  public final TypefacedButton secondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView messageText;

  private DualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedButton primaryButton, @NonNull TypefacedButton secondaryButton,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView messageText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the new root; parent, if any, only
    // provides layout params, and attaching afterwards requires it to be non-null.
    View root = inflater.inflate(R.layout.button_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup that returns null stores its ID and breaks to the throw; with secondary_button
    // and status_text both absent, secondary_button is the one reported.
    missingId: {
      TypefacedButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
      if (primaryButton == null) {
        id = R.id.primary_button;
        break missingId;
      }
      TypefacedButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
      if (secondaryButton == null) {
        id = R.id.secondary_button;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // The field is messageText, but the layout ID is status_text, which is also the name a
      // missing-view error shows.
      TypefacedTextView messageText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (messageText == null) {
        id = R.id.status_text;
        break missingId;
      }
      return new DualButtonBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          progressBar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
