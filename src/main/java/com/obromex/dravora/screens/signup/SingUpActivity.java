/*
 * Hosts the account-creation screen. On create it reuses the sign-up fragment already in the
 * container, or adds a new one, and then binds a new SignUpPresenter to it. Each resume logs a
 * screen view titled "Create Account".
 */
package com.obromex.dravora.screens.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import app.schedulers.SchedulerProvider;
import signupform.SignUpFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

public class SingUpActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SingUpActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding only when none is found prevents a second fragment after recreation, while a
        // fresh presenter is still attached each time.
        SignUpFragment fragment = (SignUpFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = SignUpFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        new SignUpPresenter(fragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Create Account");
    }
}
