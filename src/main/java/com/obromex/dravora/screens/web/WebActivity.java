/*
 * Shows a web page or server-provided content inside the drawer layout, picked by a page type and
 * an optional URL carried in the launching intent. The static starters write the "type", "url" and
 * "hamburger" extras, and onCreate reads them back to set the title and nav visibility and to wire
 * a WebPresenter to the hosted WebFragment. The type string also selects the analytics screen name
 * in onResume, and the back key is handed to the fragment.
 */
package com.obromex.dravora.screens.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;
import app.webview.WebFragment;

import com.obromex.dravora.R;
import com.obromex.dravora.network.BackgroundFetchWorker;

public class WebActivity extends DrawerActivity {

    private String pageType;
    private WebFragment webFragment;

    /**
     * No URL is passed, so WebPresenter fetches the content page for the "support" key.
     */
    public static void startSupport(Context context, boolean isHambugerVisible) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", "support");
        intent.putExtra("hamburger", isHambugerVisible);
        context.startActivity(intent);
    }

    /**
     * A non-null url is loaded as is; with a null url, WebPresenter fetches the content page named
     * by pageTypeKey.
     */
    public static void startWithUrl(Context context, String pageTypeKey, String url, boolean isHambugerVisible) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", pageTypeKey);
        intent.putExtra("url", url);
        intent.putExtra("hamburger", isHambugerVisible);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageType = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");
        boolean hambugerVisible = getIntent().getBooleanExtra("hamburger", false);

        // Any other type, or none, keeps the default title; only "support" also starts a one-time
        // background fetch.
        if (pageType != null) {
            switch (pageType) {
                case "find_broker":
                    setTitle(R.string.menu_find_broker);
                    break;

                case "version":
                    setTitle(R.string.menu_version_app);
                    break;

                case "support":
                    setTitle(R.string.menu_setting_terms);
                    BackgroundFetchWorker.startOneTime(this);
                    break;
            }
        }

        // The nav is shown when the extra is false or missing and hidden when it is true.
        setNavVisible(!hambugerVisible);

        // After recreation the fragment manager restores the fragment, so it is reused instead of
        // being added a second time; the presenter is built again on every onCreate.
        webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (webFragment == null) {
            webFragment = WebFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), webFragment, R.id.content_frame);
        }
        new WebPresenter(pageType, url, webFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN and handed to the fragment's goBackOrFinish; every other
        // key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    webFragment.goBackOrFinish();
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Types other than these three, and a null type, log no screen view.
        if (pageType != null) {
            switch (pageType) {
                case "find_broker":
                    FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Find Broker");
                    break;

                case "version":
                    FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Version");
                    break;

                case "support":
                    FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Help");
                    break;
            }
        }
    }

}
