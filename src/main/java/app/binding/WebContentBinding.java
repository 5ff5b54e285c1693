/*
 * Binds a LinearLayout holding a TypefacedTextView and a WebView, built by inflate or by bind on
 * an existing view. bind finds both children in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class WebContentBinding {
  private final LinearLayout rootView;

  public final TypefacedTextView textView;

  public final WebView webView;

  private WebContentBinding(LinearLayout rootView, TypefacedTextView textView, WebView webView) {
    this.rootView = rootView;
    this.textView = textView;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides LayoutParams; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131427396, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231263;
      TypefacedTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231546;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new WebContentBinding((LinearLayout) rootView, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
