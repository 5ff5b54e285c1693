/*
 * Read-only terms screen inside the drawer layout. start passes menu_enabled, and onCreate uses it
 * to enable or disable the drawer, then reuses or adds a TosViewFragment and builds a
 * TosViewPresenter on it. Back and the up arrow both go to the fragment first, and each resume
 * logs a screen view.
 */
package com.obromex.dravora.screens.tosview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.DrawerActivity;
import app.tosview.TosViewFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class TosViewActivity extends DrawerActivity {

    /**
     * Assigned in onCreate, before any back press can reach onBackPressed.
     */
    private TosViewFragment tosViewFragment;

    public static void start(Context context, boolean menuEnabled) {
        Intent i = new Intent(context, TosViewActivity.class);
        i.putExtra("menu_enabled", menuEnabled);
        context.startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The activity's own back behaviour runs only when the fragment does not consume the
        // press.
        if (!tosViewFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the extra leaves the drawer enabled.
        setDrawerEnabled(getIntent().getBooleanExtra("menu_enabled", true));
        tosViewFragment = (TosViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (tosViewFragment == null) {
            tosViewFragment = TosViewFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), tosViewFragment, R.id.container);
        }
        new TosViewPresenter(tosViewFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Terms of Use");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow uses the same fragment-first back handling and is always reported as
        // handled.
        onBackPressed();
        return true;
    }
}
