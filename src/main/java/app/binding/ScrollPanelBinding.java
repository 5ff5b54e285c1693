/*
 * Binds a ScrollView panel with a save button, a content section, three included rows, a progress
 * bar and a footer section. Each included row is wrapped in an ItemRowBinding the moment its root
 * is found, so the nested lookups interleave with the outer ones. inflate adds the root to a
 * parent only on request and then hands it to bind. bind either returns a complete holder or
 * throws for the first absent id.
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

import androidx.viewbinding.ViewBindings;

public final class ScrollPanelBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ItemRowBinding firstItem;

  @NonNull
  public final ItemRowBinding secondItem;

  @NonNull
  public final ItemRowBinding thirdItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout footerLayout;

  private ScrollPanelBinding(@NonNull ScrollView rootView, @NonNull TypefacedButton saveButton,
      @NonNull LinearLayout contentLayout, @NonNull ItemRowBinding firstItem,
      @NonNull ItemRowBinding secondItem, @NonNull ItemRowBinding thirdItem,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the ScrollView as bind's root; attachToParent true requires a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(2131427383, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollPanelBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = 2131230854;
      TypefacedButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131230896;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230962;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // If this row lacks one of its four children, ItemRowBinding.bind throws with that inner id,
      // and the second and third rows are never searched.
      ItemRowBinding binding_firstItem = ItemRowBinding.bind(firstItem);

      id = 2131231163;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ItemRowBinding binding_secondItem = ItemRowBinding.bind(secondItem);

      id = 2131231210;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      // The three rows are bound independently, so each needs its own id under this root, and each
      // row's root must be a ConstraintLayout for ItemRowBinding's cast to pass.
      ItemRowBinding binding_thirdItem = ItemRowBinding.bind(thirdItem);

      id = 2131231254;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231532;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Only the ScrollView is kept as root; the three ItemRowBinding instances keep their own row
      // roots and child views.
      return new ScrollPanelBinding((ScrollView) rootView, saveButton, contentLayout,
          binding_firstItem, binding_secondItem, binding_thirdItem, progressBar, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
