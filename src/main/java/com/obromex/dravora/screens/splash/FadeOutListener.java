package com.obromex.dravora.screens.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.splashscreen.SplashScreenViewProvider;

class FadeOutListener extends AnimatorListenerAdapter {
    final SplashActivity activity;
    final SplashScreenViewProvider logo;

    FadeOutListener(SplashActivity splashActivity, SplashScreenViewProvider logoView) {
        activity = splashActivity;
        logo = logoView;
    }

    /**
     * The animator also calls this after a cancel, so logo.remove() runs whether the fade completes or
     * is cancelled.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        logo.remove();
    }
}
