package com.obromex.dravora.screens;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.obromex.dravora.R;
import com.obromex.dravora.TestStandIn;
import com.obromex.dravora.screens.contentpage.ContentPageActivity;
import com.obromex.dravora.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.tracking.TrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StandInServer;

/** Screens of the drawer: the trip-tracking switch and the web pages, and a content page. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aWebPageAndAContentPageShowTheirTextFromTheStandIn() throws Exception {
        try (StandInServer server = TestStandIn.serve()) {
            TestStandIn.signIn(server, "+15551230001");
            Activity screen = start(TrackingSettingsActivity.class);
            ListView drawer = screen.findViewById(R.id.menu);
            drawer.performItemClick(null, 8, 0);    // App version
            assertEquals("<p>Version 7.5.2.</p>", page(started()));
            assertEquals("<p>Brake gently.</p>", page(new Intent(app, ContentPageActivity.class).putExtra("type", "braking")));
        }
    }

    @Test
    public void theTrackingSwitchTurnsTrackingOffAndOn() throws Exception {
        try (StandInServer server = TestStandIn.serve()) {
            // The setup the start enqueued may finish once the test has signed in and start the service itself: drop it, so that the started service is the switch's.
            WorkManager.getInstance(app).cancelUniqueWork("setup_tracker").getResult().get();
            TestStandIn.signIn(server, "+15551230001");
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            Activity screen = start(TrackingSettingsActivity.class);
            CompoundButton toggle = screen.findViewById(R.id.tracking_switch);
            TextView status = screen.findViewById(R.id.tracking_status);
            assertTrue(toggle.isChecked());

            // Off: the tracker setup stops the tracking service, and the switch follows.
            toggle.performClick();
            assertFalse(toggle.isEnabled());
            await(toggle::isEnabled);
            assertFalse(toggle.isChecked());
            assertEquals(app.getString(R.string.tracking_settings_off), status.getText().toString());

            // On: the setup starts the service; once it runs, the switch follows.
            toggle.performClick();
            Intent[] service = new Intent[1];
            await(() -> (service[0] = shadowOf(app).getNextStartedService()) != null);
            assertEquals(TrackingService.class.getName(), service[0].getComponent().getClassName());
            ServiceController<TrackingService> running = Robolectric.buildService(TrackingService.class, service[0]).create().startCommand(0, 1);
            await(toggle::isEnabled);
            assertTrue(toggle.isChecked());
            assertEquals(app.getString(R.string.tracking_settings_on), status.getText().toString());
            running.destroy();
        }
    }

    /** Starts the page's screen and returns the text its page shows once loaded. */
    private static String page(Intent intent) throws Exception {
        FragmentActivity screen = start(intent);
        ShadowWebView page = shadowOf((WebView) screen.getSupportFragmentManager().getFragments().get(0).requireView());
        await(() -> page.getLastLoadDataWithBaseURL() != null);
        return page.getLastLoadDataWithBaseURL().data;
    }
}
