/*
 * Hosts the stand-by screen: on creation it reuses or adds the stand-by fragment in the container
 * and builds a presenter around it, and on each resume it logs a screen view.
 */
package com.obromex.dravora.screens.tbyb.standby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.BaseToolbarActivity;
import app.schedulers.SchedulerProvider;
import app.standby.StandByFragment;
import app.standby.StandByPresenter;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class StandByActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StandByActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar shows no back arrow here, so the screen offers no way up.
        setBackArrowEnabled(false);
        // After recreation the fragment manager has already restored the fragment, so looking it
        // up first keeps a second copy from being added.
        StandByFragment fragment = (StandByFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = StandByFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        // A presenter is built on every creation, recreation included, and is not kept in a field.
        new StandByPresenter(fragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Stand By");
    }
}
