/*
 * Wraps the edit_text layout: a LinearLayout root with one required EditText child under the id
 * input. It follows the same inflate-then-bind path as the other bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obromex.dravora.R;

import androidx.viewbinding.ViewBindings;

public final class EditTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  private EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root cast comes after the single lookup. An absent input is therefore reported before
      // a wrong root type is detected.
      return new EditTextBinding((LinearLayout) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
