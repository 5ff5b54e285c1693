/*
 * Inflates the rating dialog layout and keeps typed references to its root and its rating bar;
 * inflate builds the instance and can add the root to the parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;

/**
 * Binds the rating dialog's layout: a LinearLayout holding the RatingBar.
 */
public final class RatingDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; adding it by hand needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout's root to be a LinearLayout.
    LinearLayout layout = (LinearLayout) root;
    return new RatingDialogBinding(layout, layout.findViewById(R.id.rating_bar));
  }
}
