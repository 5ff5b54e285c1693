package com.obromex.dravora;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obromex.dravora.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.dravora.screens.splash.SplashActivity;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.dravora.screens.welcome.screens.WelcomeScreensActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.ui.Prefs;
import onboarding.LocationPermissionFragment;
import onboarding.SetupCompleteFragment;
import onboarding.SetupStepFragment;
import onboarding.WifiSetupFragment;
import stubs.server.StandInServer;

/** A signed-in driver's first run: the onboarding pages, then what's new in this version. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunScreensTest {
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
    }

    @After
    public void close() {
        server.close();
    }

    /** Steps the clock a second: the pager's scroll and the fragment transactions run on frames. */
    private static void settle() {
        // Idling for a set time, rather than until idle, also works while frames are paused, since
        // the frames run only as the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The onboarding page of this type, once the pager shows it. */
    private static View page(FragmentActivity setup, Class<? extends Fragment> type, int step) {
        settle();
        // The step label is checked first, so a page that has not scrolled in yet fails here
        // rather than later.
        assertTrue(shows(setup, "Step " + step + " of 4"));
        // The onboarding flow is the activity's first fragment and each page is one of its child
        // fragments; get throws if no page of that type is attached.
        Fragment flow = setup.getSupportFragmentManager().getFragments().get(0);
        // requireView throws if the page has no view yet.
        return flow.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** The system's permission screen asks for the permission the page requested, and the user allows it. */
    private static void allow(Activity setup, String permission, String... alsoGranted) {
        // The permission request is the next activity started by the screen.
        Intent ask = started();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Only the first requested name is checked; a request may carry more than one.
        assertEquals(permission, names[0]);
        shadowOf(setup.getApplication()).grantPermissions(permission);
        // alsoGranted covers a permission requested alongside the main one, such as coarse with
        // fine location.
        shadowOf(setup.getApplication()).grantPermissions(alsoGranted);
        // The result carries the names as sent but a single granted entry, which matches the first
        // name.
        shadowOf(setup).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // The result is delivered on the next frames, so the clock is stepped again.
        settle();
    }

    @Test
    public void theOnboardingPagesEndInTheStartRoute() {
        // The Wi-Fi page's animation restarts itself: frames run only as the clock is stepped.
        ShadowChoreographer.setPaused(true);
        FragmentActivity setup = start(WelcomeScreensActivity.class);
        page(setup, LocationPermissionFragment.class, 1).findViewById(R.id.primary_button).performClick();
        allow(setup, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        allow(setup, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        allow(setup, Manifest.permission.ACTIVITY_RECOGNITION);

        // The Wi-Fi page asks for no permission, so its button moves straight to step 3.
        page(setup, WifiSetupFragment.class, 2).findViewById(R.id.action_button).performClick();
        page(setup, SetupStepFragment.class, 3).findViewById(R.id.setup_action_button).performClick();
        // Step 3's button asks for the notification permission.
        allow(setup, Manifest.permission.POST_NOTIFICATIONS);
        page(setup, SetupCompleteFragment.class, 4).findViewById(R.id.setup_action_button).performClick();
        // The last page's button opens the release notes.
        assertEquals(ReleaseNotesActivity.class.getName(), opened());
        // The welcome flag is stored once the flow ends, and the second test relies on it being
        // set.
        assertTrue(Prefs.isWelcomeScreens());
    }

    @Test
    public void whatsNewShowsTheNotesAndContinueStoresTheVersion() {
        // With the flag already set the splash screen skips onboarding.
        Prefs.setWelcomeScreens(true);
        start(SplashActivity.class);
        // The splash screen's next screen must be the release notes.
        Activity notes = next(ReleaseNotesActivity.class);
        await(() -> shows(notes, "Save places and see trips on the map faster."));
        tap(notes, R.id.continue_button);
        assertEquals(VehicleDetailsActivity.class.getName(), opened());
        // Continue stores the current version under user "1".
        assertEquals("7.5.2", Prefs.getStoredVersion("1").toString());
    }
}
