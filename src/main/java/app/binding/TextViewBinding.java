/*
 * Wraps a layout whose root is itself a TypefacedTextView, so bind does no child lookups and only
 * casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class TextViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  private TextViewBinding(@NonNull TypefacedTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is rejected here with a message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new TextViewBinding((TypefacedTextView) rootView);
  }
}
