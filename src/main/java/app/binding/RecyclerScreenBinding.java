/*
 * Binds the recycler_screen layout, a LinearLayout root holding a divider, a title, a RecyclerView
 * and a search field. inflate inflates detached, adds the view to parent on request, and then
 * calls bind. bind returns a binding only when all four children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefacedEditText searchInput;

  private RecyclerScreenBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TypefacedTextView title, @NonNull RecyclerView recyclerView,
      @NonNull TypefacedEditText searchInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The list must be an androidx RecyclerView or a subclass, because bind casts the found
      // view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_input;
      TypefacedEditText searchInput = (TypefacedEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups. A wrong root type is detected only
      // once every child exists.
      return new RecyclerScreenBinding((LinearLayout) rootView, divider, title, recyclerView,
          searchInput);
    }
    // id still holds the last id assigned before the break, which is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
