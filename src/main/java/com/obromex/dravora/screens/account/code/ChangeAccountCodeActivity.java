/*
 * Collects a passcode for a phone number given as an extra. start launches it for a result with
 * request code 7234, which AccountChangeActivity checks to close itself on success. onCreate
 * reuses or adds the fragment, gives its presenter the phone value, and logs a screen view on each
 * resume.
 */
package com.obromex.dravora.screens.account.code;

import accountcode.ChangeAccountCodeFragment;
import accountcode.ChangeAccountCodePresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public class ChangeAccountCodeActivity extends BaseToolbarActivity {

    /**
     * This takes an Activity rather than a Context because startActivityForResult exists only on
     * Activity. The result goes back to that caller's onActivityResult.
     */
    public static void start(Activity context, String phone){
        Intent starter = new Intent(context, ChangeAccountCodeActivity.class);
        starter.putExtra("phone", phone);
        context.startActivityForResult(starter, 7234);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so Up acts like back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null if the activity was started without the extra, and it is passed to the
        // presenter unchanged.
        String phone = getIntent().getStringExtra("phone");

        ChangeAccountCodeFragment fragment =(ChangeAccountCodeFragment)getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment == null) {
            fragment = ChangeAccountCodeFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }

        new ChangeAccountCodePresenter(fragment, SchedulerProvider.getInstance(), phone);


    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Enter Passcode");
    }
}
