/*
 * Shows a confirmation screen after an account change. It takes no extras, and its presenter
 * receives only the fragment, with no scheduler. It reuses or adds the fragment in the container
 * and logs a screen view on each resume.
 */
package com.obromex.dravora.screens.account.success;

import accountsuccess.SuccessChangeFragment;
import accountsuccess.SuccessChangePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

public class SuccessChangeAccountActivity extends BaseToolbarActivity {

    /**
     * This is a plain start with no extras and no request code, so nothing waits for a result from
     * this screen.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, SuccessChangeAccountActivity.class);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTitlePadding(false);

        SuccessChangeFragment fragment =(SuccessChangeFragment)getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment == null) {
            fragment = SuccessChangeFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }

        // Unlike the other account screens, no scheduler or input values are passed here.
        new SuccessChangePresenter(fragment);


    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Success");

    }

}
