/*
 * Hosts the trial sign-up form. onCreate reuses a SignUpFragment already in the main container or
 * adds a new one, then binds a new SignUpPresenter to it on every creation. start launches it from
 * any Context with no extras, and onResume logs the screen view under "Trial Account".
 */
package com.obromex.dravora.screens.tbyb.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.BaseToolbarActivity;
import app.schedulers.SchedulerProvider;
import app.tbyb.signup.SignUpFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class SingUpActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SingUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignUpFragment fragment = (SignUpFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (fragment == null) {
            fragment = SignUpFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(),fragment,R.id.main_content);
        }
        new SignUpPresenter(fragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Trial Account");
    }

}
