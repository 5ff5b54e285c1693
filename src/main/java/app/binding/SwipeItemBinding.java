/*
 * Binds swipe_item, whose root is a SwipeLayout from the daimajia swipe library, holding a delete
 * Button and a ConstraintLayout content area with two text views. inflate builds the tree and bind
 * resolves the children in order, throwing on the first missing ID. swipeLayout is the root cast,
 * so it and getRoot return the same object, while contentLayout is a separate child found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class SwipeItemBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final TypefacedTextView subtitleText;

  private SwipeItemBinding(@NonNull SwipeLayout rootView, @NonNull Button deleteButton,
      @NonNull ConstraintLayout contentLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TypefacedTextView titleText, @NonNull TypefacedTextView subtitleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the SwipeLayout itself; parent only gives layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.swipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each null lookup stores its ID and breaks to the throw; if delete_button and detail_text are
    // both missing, delete_button is named because it comes first.
    missingId: {
      Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }
      // The root is reused as swipeLayout, so a root of another type throws ClassCastException
      // here before the text views are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      TypefacedTextView titleText = ViewBindings.findChildViewById(rootView, R.id.item_title_text);
      if (titleText == null) {
        id = R.id.item_title_text;
        break missingId;
      }
      // The field is subtitleText, but the ID looked up and reported on failure is detail_text.
      TypefacedTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (subtitleText == null) {
        id = R.id.detail_text;
        break missingId;
      }
      return new SwipeItemBinding((SwipeLayout) rootView, deleteButton, contentLayout, swipeLayout,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
