/*
 * Hosts the release notes screen with both the back arrow and the drawer turned off. It reuses the
 * notes fragment in the content frame or adds one, then attaches a presenter to it. Back presses
 * go to the fragment first, and up navigation follows the same path.
 */
package com.obromex.dravora.screens.releasenotes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;
import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;
import whatsnew.ReleaseNotesFragment;

public class ReleaseNotesActivity extends DrawerActivity {

    /**
     * Kept so that back presses can be offered to the fragment. It is assigned in onCreate, which
     * runs before any back press.
     */
    private ReleaseNotesFragment whatsNewFragment;

    public static void start(Context context, int flags) {
        Intent intent = new Intent(context, ReleaseNotesActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // If the fragment reports that it handled back, the activity stays open; otherwise the
        // default back handling runs.
        if (whatsNewFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);
        setDrawerEnabled(false);
        whatsNewFragment =
                (ReleaseNotesFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (whatsNewFragment == null) {
            whatsNewFragment = ReleaseNotesFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), whatsNewFragment, R.id.content_frame);
        }
        new ReleaseNotesPresenter(whatsNewFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "What's New");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
