/*
 * Hosts the updated-terms screen with no back arrow. onCreate reuses the restored
 * TosUpdatedFragment or adds a new one to the container, then builds a TosUpdatedPresenter on it.
 * onResume logs a screen view each time the activity comes back to the foreground.
 */
package com.obromex.dravora.screens.tosupdated;

import android.os.Bundle;

import app.drawer.BaseToolbarActivity;
import app.tosupdated.TosUpdatedFragment;
import app.tosupdated.TosUpdatedPresenter;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class TosUpdatedActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);
        // Looking the fragment up first keeps recreation from stacking a second one in the
        // container.
        TosUpdatedFragment fragment = (TosUpdatedFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = TosUpdatedFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        new TosUpdatedPresenter(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "TOS Updated");
    }
}
