/*
 * Opens the trip list, titled with the vehicle name from the intent, and builds a TripsPresenter
 * for it with the FILTER_MM flag. The TripListFragment already in the content container is reused
 * after recreation; otherwise a new one is added. onResume logs a screen view.
 */
package com.obromex.dravora.screens.trips;

import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.DrawerActivity;
import app.trips.ui2.TripListFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public class TripsActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleName = getIntent().getStringExtra("VEHICLE_NAME");
        // Defaults to false, which makes the presenter request trips with no filter.
        boolean filterMm = getIntent().getBooleanExtra("FILTER_MM", false);

        // String.format would print the text "null" for a missing name, so an empty string is used
        // instead.
        if (vehicleName == null)
            vehicleName = "";
        setTitle(String.format(getString(R.string.bottom_navigation_trips_display), vehicleName));

        // The cast assumes content_view only ever holds a TripListFragment; any other fragment
        // there would throw ClassCastException.
        TripListFragment tripListFragment = (TripListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_view);

        if (tripListFragment == null) {
            tripListFragment = TripListFragment.newInstance();
            // add, not replace, is used since this runs only when the container is empty.
            AppRouter.addFragment(getSupportFragmentManager(), tripListFragment, R.id.content_view);
        }

        new TripsPresenter(tripListFragment, SchedulerProvider.getInstance(), filterMm);
    }

    @Override
    protected void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "All Trips");
    }
}
