/*
 * Opens the scoring screen for one vehicle. start stores the id under "VEHICLE_ID", and onCreate
 * reads it back, giving null if it is absent. The id, a reused or new ScoringFragment and the
 * shared scheduler provider go to ScoringPresenterImpl. A screen view is logged on resume, and the
 * up arrow acts as back.
 */
package com.obromex.dravora.screens.discountscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawer.DrawerActivity;
import app.scoring.ScoringFragment;
import app.scoring.ScoringPresenterImpl;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public class DiscountScoreActivity extends DrawerActivity {

    /**
     * The partner id argument travels under the "VEHICLE_ID" key, and onCreate must read the same
     * key.
     */
    public static void start(Context context, String selectedVehiclePartnerId) {
        Intent intent = new Intent(context, DiscountScoreActivity.class);
        intent.putExtra("VEHICLE_ID", selectedVehiclePartnerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String selectedVehiclePartnerId = getIntent().getStringExtra("VEHICLE_ID");
        // Reusing a fragment restored after recreation avoids adding a second one to the
        // container.
        ScoringFragment fragment = (ScoringFragment) getSupportFragmentManager().findFragmentById(2131230898);
        if (fragment == null) {
            fragment = ScoringFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, 2131230898);
        }
        // A presenter is built on every onCreate and is not kept in a field.
        new ScoringPresenterImpl(fragment, selectedVehiclePartnerId, SchedulerProvider.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Score & Discount");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
