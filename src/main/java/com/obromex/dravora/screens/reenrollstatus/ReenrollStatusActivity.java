/*
 * Hosts the re-enrollment status screen in the drawer shell with the back arrow turned off. It
 * reuses or adds the status fragment in the content frame and wires it to a presenter that is
 * given the shared scheduler provider. Launching goes through the Companion, which applies the
 * caller's intent flags before starting the activity; the static start method forwards to it. Each
 * resume logs a screen view.
 */
package com.obromex.dravora.screens.reenrollstatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;
import app.drawer.DrawerActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import reenroll.ReenrollStatusPresenter;
import app.schedulers.SchedulerProvider;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

public final class ReenrollStatusActivity extends DrawerActivity {

    /**
     * The constructor that takes a DefaultConstructorMarker only delegates to the private one, so
     * passing null here is enough.
     */
    public static final Companion Companion = new Companion(null);

    public static final void start(Context context, int flags) {
        Companion.start(context, flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowEnabled(false);

        ReenrollStatusFragment fragment =
                (ReenrollStatusFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ReenrollStatusFragment.Companion.create();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.content_frame);
        }

        SchedulerProvider scheduler = SchedulerProvider.getInstance();
        // Throws if getInstance returns null, so no presenter is built with a null scheduler.
        Intrinsics.checkNotNullExpressionValue(scheduler, "getInstance(...)");
        new ReenrollStatusPresenter(
                fragment,
                scheduler
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(ReenrollStatusActivity.class.getSimpleName(), "Single Message Activity");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context, int flags) {
            // A null context throws here, before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ReenrollStatusActivity.class);
            // setFlags replaces every flag on the intent with the caller's value; passing 0 starts
            // the activity with default launch behavior.
            intent.setFlags(flags);
            context.startActivity(intent);
        }
    }
}
