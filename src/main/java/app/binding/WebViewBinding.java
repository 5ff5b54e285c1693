/*
 * Wraps a layout whose root is a WebView. bind rejects a null root and casts it, and both getRoot
 * and webView return that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WebViewBinding {
  private final WebView rootView;

  public final WebView webView;

  private WebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView rather than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new WebViewBinding((WebView) rootView, webView);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching is
    // manual, so a true flag requires a non-null parent.
    View root = inflater.inflate(2131427432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
