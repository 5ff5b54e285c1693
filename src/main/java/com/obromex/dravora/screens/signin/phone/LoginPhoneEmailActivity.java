/*
 * Hosts the phone-or-email login screen. On create it reuses the login fragment already in the
 * container, or adds a new one, and then binds a new presenter to that fragment. Each resume logs
 * a screen view under the "Login" category.
 */
package com.obromex.dravora.screens.signin.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import loginphone.LoginPhoneFragment;
import app.schedulers.SchedulerProvider;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

public class LoginPhoneEmailActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginPhoneEmailActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager returns the restored fragment, so
        // a new one is added only when the container is empty, which avoids stacking duplicates.
        LoginPhoneFragment fragment = (LoginPhoneFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = LoginPhoneFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // A presenter is built on every create, including recreations, and is handed the fragment
        // as its view.
        new LoginPhoneEmailPresenter(fragment, SchedulerProvider.getInstance());
    }


    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Login");
    }
}
