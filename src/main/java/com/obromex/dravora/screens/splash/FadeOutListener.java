package com.obromex.dravora.screens.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import z.u_2;

class FadeOutListener extends AnimatorListenerAdapter {
    final SplashActivity activity;
    final u_2 logo;

    FadeOutListener(SplashActivity splashActivity, u_2 logoView) {
        activity = splashActivity;
        logo = logoView;
    }

    /**
     * The animator also calls this after a cancel, so logo.b() runs whether the fade completes or
     * is cancelled.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        logo.b();
    }
}
