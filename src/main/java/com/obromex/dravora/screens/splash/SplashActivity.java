/*
 * Starts the app. It installs the system splash screen, fades its logo out when the splash exits,
 * records diagnostic entries and resets tutorial preferences. It then attaches the splash fragment
 * and its presenter, which drive the startup checks. When the app is launched from a notification,
 * it logs an analytics event for the kind of notification.
 */
package com.obromex.dravora.screens.splash;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;
import diagnostics.DiagnosticsLog;
import app.schedulers.SchedulerProvider;
import splashscreen.SplashFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Prefs;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

public class SplashActivity extends BaseToolbarActivity {



    /**
     * Animates the splash view's alpha from 1 to 0 over 200 ms with deceleration, and
     * FadeOutListener then removes the splash view.
     */
    private void fadeOutLogo(final SplashScreenViewProvider logo) {
        final ObjectAnimator fadeAlpha = ObjectAnimator
                .ofFloat(logo.getView(), View.ALPHA, 1f, 0f);
        fadeAlpha.setInterpolator(new DecelerateInterpolator());
        fadeAlpha.setDuration(200);
        fadeAlpha.addListener(new FadeOutListener(SplashActivity.this, logo));
        fadeAlpha.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AndroidX requires installSplashScreen to be called before super.onCreate, which is why
        // it precedes it.
        SplashScreen logoAnimator = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        logoAnimator.setOnExitAnimationListener(this::fadeOutLogo);
        // Records the app version, the Android release and the API environment as diagnostic
        // entries.
        DiagnosticsLog.info("App_Version", "7.5.2 (368)");
        DiagnosticsLog.info("System_Version", "Android " + Build.VERSION.RELEASE);
        DiagnosticsLog.info("Env", "https://api.insurer.example");
        // Every launch turns the tutorial off and clears its next step.
        Prefs.setTutorialActive(false);
        Prefs.setTutorialNext("");
        // Lets the system choose the orientation for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setBackArrowEnabled(false);
        // A restored fragment is reused so that recreation does not add a second one.
        SplashFragment fragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = SplashFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        new SplashPresenter(fragment, SchedulerProvider.getInstance());
        Intent intent = getIntent();
        if (intent != null) {
            // "scoring" logs its own event, and any other non-empty type logs the generic one. A
            // missing or empty extra logs nothing.
            String type = intent.getStringExtra("notification_type");
            if (!TextUtils.isEmpty(type)) {
                if ("scoring".equals(type)) {
                    FirebaseAnalyticsHelper.logEvent("app_open_from_scoring_notification");
                } else {
                    FirebaseAnalyticsHelper.logEvent("app_open_from_notification");
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Splash Screen");
    }
}
