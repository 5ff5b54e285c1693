/*
 * Opens a trip's detail screen. start puts the trip id in the TRIP_ID extra, and onCreate reads it
 * back, reuses or adds a TripFragment in the container, and builds a TripDetailsPresenter with
 * that id. onResume logs a screen view.
 */
package com.obromex.dravora.screens.tripdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.DrawerActivity;
import app.schedulers.SchedulerProvider;
import app.trip.view.TripFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class TripDetailsActivity extends DrawerActivity {

    public static void start(Context context, String tripId) {
        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("TRIP_ID", tripId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is launched without the extra; the presenter then falls back to a
        // stored trip id.
        final String tripId = getIntent().getStringExtra("TRIP_ID");
        TripFragment fragment = (TripFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = TripFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        // The presenter gets the id directly, and the fragment only serves as its view.
        new TripDetailsPresenter(tripId, fragment, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Trip Details");
    }
}
