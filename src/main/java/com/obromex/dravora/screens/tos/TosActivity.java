/*
 * Shows the terms-of-service screen. onCreate reads the hide_back extra to set title padding,
 * hides navigation, reuses or adds a TosFragment, and builds a TosPresenter on it. Back presses,
 * including the toolbar up arrow, go to the fragment first and reach the default behaviour only
 * when the fragment does not consume them.
 */
package com.obromex.dravora.screens.tos;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.drawer.BaseToolbarActivity;
import app.tos.TosFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class TosActivity extends BaseToolbarActivity {

    /**
     * Assigned in onCreate; onBackPressed dereferences it, so it must be set before any back press
     * arrives.
     */
    private TosFragment tosFragment;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, TosActivity.class));
    }

    @Override
    public void onBackPressed() {
        // A true result means the fragment consumed the press, and the activity stays open.
        if (!tosFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so the arrow shows unless a caller passes hide_back as
        // true.
        boolean show_arrow = !getIntent().getBooleanExtra("hide_back", false);
        applyTitlePadding(show_arrow);
        setNavVisible(false);
        tosFragment = (TosFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (tosFragment == null) {
            tosFragment = TosFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), tosFragment, R.id.container);
        }
        new TosPresenter(tosFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Terms of Service");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through the same fragment-first back handling and reports it as
        // handled.
        onBackPressed();
        return true;
    }
}
