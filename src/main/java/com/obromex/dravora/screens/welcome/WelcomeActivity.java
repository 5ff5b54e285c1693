/*
 * Hosts the welcome screen as a toolbar activity with the back arrow turned off. onCreate reuses a
 * restored WelcomeFragment or adds a new one, then links it to a WelcomePresenter, and each resume
 * logs a "Welcome" screen view.
 */
package com.obromex.dravora.screens.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.BaseToolbarActivity;

import app.schedulers.SchedulerProvider;

import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

import welcome.WelcomeFragment;
import welcome.WelcomePresenter;

public class WelcomeActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);
        // A fragment restored after recreation is reused, so a second one is not added to the same
        // container.
        WelcomeFragment welcomeFragment = (WelcomeFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if(welcomeFragment == null) {
            welcomeFragment = WelcomeFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), welcomeFragment, R.id.content_frame);
        }
        // The presenter is not stored; it gets the fragment and the shared scheduler provider on
        // every onCreate.
        WelcomePresenter welcomePresenter = new WelcomePresenter(welcomeFragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Welcome");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up action behaves exactly like the system back button.
        onBackPressed();
        return true;
    }
}
