/*
 * Wraps a layout whose root view is itself the RecyclerView. bind only checks the root for null
 * and casts it, and inflate builds that root before binding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  private final RecyclerView rootView;

  /**
   * Same object as the root; this binding makes no child lookups.
   */
  public final RecyclerView recyclerView;

  private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root with the message rootView, so null is never stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerBinding((RecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(2131427429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
