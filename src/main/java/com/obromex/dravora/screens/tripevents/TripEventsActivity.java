/*
 * Hosts the trip-events screen inside the drawer layout and picks its content by orientation: a
 * map fragment driven by TripEventsPresenter in portrait, or an event-list fragment driven by
 * TripEventsListPresenter otherwise. Both presenters get the trip id from the launching intent. On
 * recreation the fragment already in the content container is reused only if it matches the
 * current orientation; otherwise it is replaced. Every onCreate builds a new presenter, and
 * onResume logs a screen view.
 */
package com.obromex.dravora.screens.tripevents;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.dravora.R;

import app.drawer.DrawerActivity;
import app.trip.route.TripMapFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import eventlist.TripEventsFragment;
import eventlist.TripEventsListPresenter;

import app.schedulers.SchedulerProvider;

public class TripEventsActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passed unchanged to whichever presenter is built; TripEventsPresenter.onLoaded calls
        // equals on it, so the map branch needs a non-null id.
        String tripId = getIntent().getStringExtra("TRIP_ID");
        // After a rotation the fragment manager restores the previous fragment, which may belong
        // to the other orientation; the instanceof checks below catch that case.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_view);

        // Portrait shows the trip on a map, landscape shows the list of trip events
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fragment == null || !(fragment instanceof TripMapFragment)) {
                fragment = TripMapFragment.newInstance();
                AppRouter.replaceFragment(getSupportFragmentManager(), fragment, R.id.content_view);
            }
            // The cast holds because the branch above leaves a TripMapFragment in fragment; the
            // presenter is not kept in a field here.
            new TripEventsPresenter(tripId, (TripMapFragment) fragment, SchedulerProvider.getInstance());
        } else {
            if (fragment == null || !(fragment instanceof TripEventsFragment)) {
                fragment = TripEventsFragment.newInstance();
                AppRouter.replaceFragment(getSupportFragmentManager(), fragment, R.id.content_view);
            }
            new TripEventsListPresenter(tripId, (TripEventsFragment) fragment, SchedulerProvider.getInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Trip Events");
    }
}
