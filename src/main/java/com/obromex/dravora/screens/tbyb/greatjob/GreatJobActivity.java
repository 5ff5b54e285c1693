/*
 * Shows a status screen with the toolbar back arrow turned off. onCreate reuses a StatusFragment
 * already in the main container or adds a new one, then binds a new StatusPresenter to it.
 * onResume logs the screen view under "Great Job" each time the screen returns to the foreground.
 */
package com.obromex.dravora.screens.tbyb.greatjob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.BaseToolbarActivity;
import app.home.status.StatusFragment;
import app.home.status.StatusPresenter;
import app.schedulers.SchedulerProvider;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class GreatJobActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, GreatJobActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);
        StatusFragment fragment = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (fragment == null) {
            fragment = StatusFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(),fragment,R.id.main_content);
        }
        new StatusPresenter(fragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Great Job");
    }

}
