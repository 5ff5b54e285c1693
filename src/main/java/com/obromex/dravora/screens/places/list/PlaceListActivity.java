/*
 * Hosts the places list screen inside the drawer shell. It reuses the list fragment already in the
 * content frame or adds a new one, then builds a presenter that links that fragment to a
 * repository backed by the shared API client. Each resume logs a screen view titled "My Places".
 */
package com.obromex.dravora.screens.places.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dravora.DravoRaApi;
import com.obromex.dravora.R;
import app.drawer.DrawerActivity;
import places.PlaceListFragment;
import data.repository.PlaceRepository;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

public class PlaceListActivity extends DrawerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PlaceListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaceListFragment myPlaceListFragment = (PlaceListFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment manager restores the fragment after a configuration change, so a new one is
        // added only when none is found. The presenter is still rebuilt on every create.
        if (myPlaceListFragment == null) {
            myPlaceListFragment = PlaceListFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), myPlaceListFragment, R.id.content_frame);
        }
        new PlaceListPresenter(myPlaceListFragment,
                new PlaceRepository(DravoRaApi.getInstance().getClient()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "My Places");
    }
}
