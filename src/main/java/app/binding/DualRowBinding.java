/*
 * Binds a LinearLayout that contains two included rows and wraps each row in its own
 * ItemRowBinding, so the caller reaches the nested views of both. bind finds each included root by
 * id and passes it straight to ItemRowBinding.bind before looking for the next one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class DualRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemRowBinding topItem;

  @NonNull
  public final ItemRowBinding bottomItem;

  private DualRowBinding(@NonNull LinearLayout rootView, @NonNull ItemRowBinding topItem,
      @NonNull ItemRowBinding bottomItem) {
    this.rootView = rootView;
    this.topItem = topItem;
    this.bottomItem = bottomItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so the root handed to bind is this LinearLayout and
    // not the parent.
    View root = inflater.inflate(2131427440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRowBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = 2131231245;
      View topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }
      // A row that lacks one of its own children fails inside ItemRowBinding.bind, so the
      // exception then names that inner id and the bottom row is never looked up.
      ItemRowBinding binding_topItem = ItemRowBinding.bind(topItem);

      id = 2131231540;
      View bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }
      ItemRowBinding binding_bottomItem = ItemRowBinding.bind(bottomItem);

      // Only the LinearLayout is stored as root; each inner binding keeps its own row root.
      return new DualRowBinding((LinearLayout) rootView, binding_topItem, binding_bottomItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
