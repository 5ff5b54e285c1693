/*
 * Hosts the account screen inside the drawer shell. It reuses the fragment already in the
 * container, as after recreation, or adds a new one. It then pairs a presenter with that fragment
 * and logs a screen view on every resume.
 */
package com.obromex.dravora.screens.account;

import account.AccountFragment;
import account.AccountPresenter;

import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public class AccountActivity extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "show_menu" extra defaults to true, so the drawer is shown unless a caller
        // passes false.
        setNavVisible(getIntent().getBooleanExtra("show_menu", true));

        AccountFragment fragment = (AccountFragment)getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment == null) {
            fragment = AccountFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }

        // The presenter is not kept in a field. A new one is created on every onCreate, including
        // after recreation, and paired with whichever fragment is current.
        new AccountPresenter(fragment, SchedulerProvider.getInstance());

    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Account");
    }
}
