/*
 * Opens the contact-agent form for a result from a calling fragment and passes the postal code
 * under the "user" extra. onCreate reuses any ContactAgentFragment already in the main container,
 * adds a new one otherwise, and binds a fresh ContactAgentPresenter with the postal code read back
 * from the intent.
 */
package com.obromex.dravora.screens.tbyb.contactagent;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.drawer.BaseToolbarActivity;
import app.schedulers.SchedulerProvider;
import app.tbyb.contactagent.ContactAgentFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import com.obromex.dravora.R;

public class ContactAgentActivity extends BaseToolbarActivity {

    /**
     * Started for a result, so the calling fragment receives the outcome in onActivityResult with
     * the given requestCode.
     */
    public static void start(Fragment fragment, int requestCode, String postalCode) {
        Intent intent = new Intent(fragment.getContext(), ContactAgentActivity.class);
        intent.putExtra("user", postalCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactAgentFragment fragment = (ContactAgentFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (fragment == null) {
            fragment = ContactAgentFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(),fragment,R.id.main_content);
        }
        Intent intent = getIntent();
        // A missing intent or extra gives an empty postal code, which keeps submit disabled in
        // ContactAgentPresenter until setPostalCode supplies one.
        String postalCode = (intent != null) && intent.hasExtra("user") ? intent.getStringExtra("user") : "";
        new ContactAgentPresenter(fragment, SchedulerProvider.getInstance(), postalCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "Contact Agent");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
