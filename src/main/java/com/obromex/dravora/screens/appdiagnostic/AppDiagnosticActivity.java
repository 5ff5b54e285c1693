/*
 * Hosts the diagnostic checklist in the drawer shell. It keeps an existing AppDiagnosticFragment
 * or adds a new one from the companion factory. It wires a presenter to that fragment on every
 * onCreate and logs a screen view on each resume.
 */
package com.obromex.dravora.screens.appdiagnostic;

import diagnostic.AppDiagnosticPresenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.dravora.R;

import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public final class AppDiagnosticActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        AppDiagnosticFragment diagFragment = null;
        // The instanceof test replaces a direct cast. An empty container, or one holding another
        // fragment type, leads to a new diagnostic fragment being added instead of a
        // ClassCastException.
        if (fragment instanceof AppDiagnosticFragment) {
            diagFragment = (AppDiagnosticFragment) fragment;
        }

        if (diagFragment == null) {
            diagFragment = AppDiagnosticFragment.companion.create();
            AppRouter.addFragment(getSupportFragmentManager(), diagFragment, R.id.container);
        }

        new AppDiagnosticPresenter(diagFragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "App Diagnostic");
    }
}
