package app.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.URISyntaxException;

import app.binding.WebViewBinding;
import app.graphql.BaseFragment;

public class WebFragment extends BaseFragment<WebPageView> implements WebPagePresenter {

    private WebView webView;

    public static WebFragment newInstance() {
        return new WebFragment();
    }

    public void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void loadContent(String url, String content) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                showLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onRefresh();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On newer platforms the request form is called; it forwards the URL text to the
                // string overload so both paths share one set of rules.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch of this method ends by returning true, which stops the WebView from
                // loading the URL on its own; only non-PDF, non-store network pages are then
                // loaded explicitly with loadUrl.
                if (URLUtil.isNetworkUrl(url)) {
                    // PDFs and store links are handed to an external app
                    if (url.contains(".pdf")
                            || url.contains("itunes.apple.com")
                            || url.contains("play.google.com")
                        ) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // When no app can open the link, the failure is recorded and the user
                            // is moved back or out before the error message is shown.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            goBackOrFinish();
                            showErrorMessage(2131755200);
                        }
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                } else {
                    if (url.startsWith("intent://")) {
                        try {
                            Context context = view.getContext();
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                            if (intent != null) {
                                // Adding the browsable category and clearing the component and
                                // selector limits the parsed intent to activities that accept
                                // links from a browser, rather than a target named in the page.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                view.stopLoading();

                                PackageManager packageManager = context.getPackageManager();
                                // If no activity matches, the intent's browser_fallback_url extra
                                // is loaded in the view, but only when it is a network URL;
                                // otherwise nothing more loads.
                                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                if (info != null) {
                                    context.startActivity(intent);
                                } else {
                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                    if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                        view.loadUrl(fallbackUrl);
                                    }
                                }
                                return true;
                            }
                        } catch (URISyntaxException e) {
                            // A malformed intent URI shows the same error message and falls
                            // through to return true without loading anything.
                            showErrorMessage(2131755200);
                        }
                    } else {
                        try {
                            // Any other non-network scheme, such as mailto or tel, is handed to
                            // the system as a view intent.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            goBackOrFinish();
                            showErrorMessage(2131755200);
                        }
                    }
                }
                return true;
            }
        });
        // Null or empty content means the URL is loaded; otherwise the HTML is rendered directly
        // as UTF-8 text/html and the url argument goes unused.
        if (TextUtils.isEmpty(content)) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final WebViewBinding mBinding = WebViewBinding.inflate(inflater, container, false);
        webView = mBinding.webView;
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
    }
}
