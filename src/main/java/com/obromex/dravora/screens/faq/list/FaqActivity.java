/*
 * Sets the FAQ title, puts a FaqFragment into the content frame unless one is already there, and
 * binds a new FaqPresenter to it. It also logs a screen view every time the activity resumes.
 */
package com.obromex.dravora.screens.faq.list;

import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import app.dravora.DravoRaApi;
import app.schedulers.SchedulerProvider;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;
import data.repository.FaqRepository;
import faq.FaqPresenter;

/**
 * Host of the FAQ list (faq/FaqPresenter.kt and FaqAdapter.kt): its fragment goes into the
 * content frame.
 */
public class FaqActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.faq_title);
        // Looking up the existing fragment first keeps the one the fragment manager restored after
        // recreation, so a second copy is not added.
        FaqFragment fragment = (FaqFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = FaqFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.content_frame);
        }
        // A presenter is created on every onCreate, also when the fragment was restored. It gets
        // the fragment as its view and a repository over the shared API client.
        new FaqPresenter(fragment, SchedulerProvider.getInstance(), new FaqRepository(DravoRaApi.getInstance().getClient()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is logged on every resume, not only when the activity is created.
        FirebaseAnalyticsHelper.logScreenView(getClass().getSimpleName(), "FAQ");
    }
}
