/*
 * Binds two required children of an existing ConstraintLayout row: a TypefacedEditText and a
 * TypefacedTextView label. There is only bind, so the caller supplies a view that was already
 * inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class InputRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedEditText input;

  @NonNull
  public final TypefacedTextView label;

  private InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedEditText input,
      @NonNull TypefacedTextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field input is read from the id row_input. The field and the id do not share a name.
      id = R.id.row_input;
      TypefacedEditText input = (TypefacedEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TypefacedTextView label = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so an absent child is reported before a
      // wrong root type.
      return new InputRowBinding((ConstraintLayout) rootView, input, label);
    }
    // id holds whichever of row_input or label was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
