/*
 * Hosts the trip-tracking settings screen. onCreate reuses or adds the settings fragment, builds a
 * presenter on it, and logs an app open from a notification when the launching intent has a
 * non-empty notification_type extra. onResume logs a screen view.
 */
package com.obromex.dravora.screens.trackingsettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.drawer.DrawerActivity;
import app.schedulers.SchedulerProvider;
import app.trackingsettings.TrackingSettingsFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class TrackingSettingsActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingSettingsFragment fragment = (TrackingSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = TrackingSettingsFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        new TrackingSettingsPresenter(fragment, SchedulerProvider.getInstance());
        // Checked on every onCreate, so recreating an activity opened from a notification logs the
        // event again.
        Intent intent = getIntent();
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("notification_type")))
            FirebaseAnalyticsHelper.logEvent("app_open_from_notification");
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Settings");
    }
}
