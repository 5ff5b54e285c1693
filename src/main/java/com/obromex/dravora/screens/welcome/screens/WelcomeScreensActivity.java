/*
 * Hosts the setup flow as a toolbar activity with the back arrow turned off. onCreate reuses a
 * restored SetupFlowFragment or adds a new one, then links it to a SetupPresenter, and up
 * navigation acts like back.
 */
package com.obromex.dravora.screens.welcome.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.BaseToolbarActivity;

import app.schedulers.SchedulerProvider;

import app.ui.AppRouter;

import com.obromex.dravora.R;

import onboarding.SetupFlowFragment;
import onboarding.SetupPresenter;

public class WelcomeScreensActivity extends BaseToolbarActivity {

    /**
     * setFlags replaces any flags already on the intent, so the caller fully controls the task
     * behaviour, for example clearing the back stack.
     */
    public static void start(Context context, int flags) {
        Intent intent = new Intent(context, WelcomeScreensActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);
        // A restored fragment is reused so the container does not end up holding two copies.
        SetupFlowFragment welcomeScreenFragment = (SetupFlowFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if(welcomeScreenFragment == null) {
            welcomeScreenFragment = SetupFlowFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), welcomeScreenFragment, R.id.content_frame);
        }
        // Built on every onCreate with the fragment and the shared scheduler provider; the
        // instance is not kept here.
        SetupPresenter welcomeScreenPresenter = new SetupPresenter(welcomeScreenFragment, SchedulerProvider.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
