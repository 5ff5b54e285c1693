/*
 * Hosts the trial driver's trip map inside the drawer layout and picks the map fragment and
 * presenter by screen orientation. launch packs the vehicle nickname and up flag into the intent.
 * onCreate reads them back, preferring saved state over the intent, sets the title and its
 * padding, then builds the content and starts the periodic background fetch. onSaveInstanceState
 * writes the same two keys so that a recreated activity, such as after rotation, keeps them.
 */
package com.obromex.dravora.screens.tbyb;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.drawer.DrawerActivity;
import app.schedulers.SchedulerProvider;
import app.trips.ui.TripMapFragment;
import app.tracking.ui.TripMapPresenter;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;
import com.obromex.dravora.network.BackgroundFetchWorker;

public class TbybActivity extends DrawerActivity {

    private static final int MAIN_CONTAINER = R.id.main_content;

    private String vehicleNickname;

    private boolean showUp;

    /**
     * setFlags replaces any flags already on the intent with the given value, so a caller passing
     * 0 starts the activity with no extra flags.
     */
    public static void launch(Context context, String vehicleNickname, boolean showUp, int flags) {
        Intent intent = new Intent(context, TbybActivity.class);
        intent.putExtra("VEHICLE_NICKNAME", vehicleNickname);
        intent.putExtra("SHOW_UP", showUp);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Portrait shows the trips-package map driven by TbybPresenter, and landscape shows the
     * tracking-package map driven by its own TripMapPresenter. The instanceof checks keep a
     * fragment that the fragment manager restored when it already has the type this orientation
     * needs, and replace it otherwise, for example a portrait fragment left over after rotating to
     * landscape. A new presenter is built and handed the fragment on every call.
     */
    public void showContent() {
        Fragment tripMapFragment = getSupportFragmentManager().findFragmentById(MAIN_CONTAINER);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (!(tripMapFragment instanceof TripMapFragment)) {
                tripMapFragment = TripMapFragment.newInstance();
                AppRouter.replaceFragment(getSupportFragmentManager(),tripMapFragment, MAIN_CONTAINER);
            }
            new TbybPresenter((TripMapFragment) tripMapFragment, SchedulerProvider.getInstance());
        } else {
            if (!(tripMapFragment instanceof app.tracking.ui.TripMapFragment)) {
                tripMapFragment = app.tracking.ui.TripMapFragment.newInstance();
                AppRouter.replaceFragment(getSupportFragmentManager(),tripMapFragment, MAIN_CONTAINER);
            }
            new TripMapPresenter((app.tracking.ui.TripMapFragment) tripMapFragment, SchedulerProvider.getInstance());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent so the values survive recreation. A missing SHOW_UP
        // defaults to true in both branches, and the title is left unchanged when the nickname is
        // null or empty.
        if (savedInstanceState != null) {
            vehicleNickname = savedInstanceState.getString("VEHICLE_NICKNAME");
            showUp = savedInstanceState.getBoolean("SHOW_UP", true);
        } else {
            vehicleNickname = getIntent().getStringExtra("VEHICLE_NICKNAME");
            showUp = getIntent().getBooleanExtra("SHOW_UP", true);
        }
        if (!TextUtils.isEmpty(vehicleNickname)) setTitle(vehicleNickname);
        applyTitlePadding(showUp);

        showContent();
        BackgroundFetchWorker.startPeriodic(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        vehicleNickname = savedInstanceState.getString("VEHICLE_NICKNAME");
        showUp = savedInstanceState.getBoolean("SHOW_UP");
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Trial User");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("VEHICLE_NICKNAME", vehicleNickname);
        outState.putBoolean("SHOW_UP", showUp);
        super.onSaveInstanceState(outState);
    }

}
