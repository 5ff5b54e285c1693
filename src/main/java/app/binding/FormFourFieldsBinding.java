/*
 * Wraps form_four_fields, whose root is a ScrollView holding four text entries, a submit button, a
 * progress bar, a message text and an included section bound through InputRowBinding. inflate
 * passes the fresh root to bind, which checks IDs in field order, builds the nested binding once
 * the section is found, and throws naming the first missing ID. scrollView is the root itself, so
 * it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class FormFourFieldsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton submitButton;

  @NonNull
  public final TypefacedEditText firstInput;

  @NonNull
  public final TypefacedEditText secondInput;

  @NonNull
  public final TypefacedEditText thirdInput;

  @NonNull
  public final TypefacedEditText fourthInput;

  /**
   * Holds a binding object, not a View, built in bind from the view with the summary_section ID.
   */
  @NonNull
  public final InputRowBinding summarySection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TypefacedTextView messageText;

  private FormFourFieldsBinding(@NonNull ScrollView rootView,
      @NonNull TypefacedButton submitButton, @NonNull TypefacedEditText firstInput,
      @NonNull TypefacedEditText secondInput, @NonNull TypefacedEditText thirdInput,
      @NonNull TypefacedEditText fourthInput, @NonNull InputRowBinding summarySection,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TypefacedTextView messageText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.summarySection = summarySection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFourFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new ScrollView root because attaching is turned off here; parent
    // only supplies layout params, and the manual addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.form_four_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFourFieldsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A break on any missing view skips the return and reaches the throw; lookups run from
    // submit_button through the four inputs, the section, progress_bar and message_text, and only
    // the first gap is reported.
    missingId: {
      TypefacedButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        id = R.id.submit_button;
        break missingId;
      }
      TypefacedEditText firstInput = ViewBindings.findChildViewById(rootView, R.id.first_input);
      if (firstInput == null) {
        id = R.id.first_input;
        break missingId;
      }
      TypefacedEditText secondInput = ViewBindings.findChildViewById(rootView, R.id.second_input);
      if (secondInput == null) {
        id = R.id.second_input;
        break missingId;
      }
      TypefacedEditText thirdInput = ViewBindings.findChildViewById(rootView, R.id.third_input);
      if (thirdInput == null) {
        id = R.id.third_input;
        break missingId;
      }
      TypefacedEditText fourthInput = ViewBindings.findChildViewById(rootView, R.id.fourth_input);
      if (fourthInput == null) {
        id = R.id.fourth_input;
        break missingId;
      }
      View summarySection = ViewBindings.findChildViewById(rootView, R.id.summary_section);
      if (summarySection == null) {
        id = R.id.summary_section;
        break missingId;
      }
      // The nested binding is created before the progress bar and message text are checked, so it
      // is built even when a later lookup then fails and the whole result is discarded.
      InputRowBinding binding_summarySection = InputRowBinding.bind(summarySection);
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // Reuses the root instead of a lookup, so a root that is not a ScrollView throws
      // ClassCastException here, after the earlier checks passed.
      ScrollView scrollView = (ScrollView) rootView;

      TypefacedTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        id = R.id.message_text;
        break missingId;
      }
      return new FormFourFieldsBinding((ScrollView) rootView, submitButton, firstInput, secondInput,
          thirdInput, fourthInput, binding_summarySection, progressBar, scrollView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
