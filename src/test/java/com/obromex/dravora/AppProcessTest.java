package com.obromex.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obromex.dravora.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.firebase.FirebaseApp;
import com.obromex.dravora.messaging.MessagingService;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingService;
import com.obromex.dravora.network.AppUpdatedCheckWorker;
import com.obromex.dravora.network.BackgroundFetchWorker;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.appdiagnostic.AppDiagnosticActivity;
import com.obromex.dravora.screens.splash.SplashActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.dravora.CredentialStore;
import app.ui.Prefs;
import stubs.server.StandInServer;

/** The process start from the manifest's application, and the workers and push service it sets up. */
@RunWith(RobolectricTestRunner.class)
public class AppProcessTest {
    /**
     * The application context is the application class named in the manifest, already created by
     * Robolectric before each test.
     */
    private final Context app = ApplicationProvider.getApplicationContext();
    private StandInServer server;

    @After
    public void tearDown() {
        // onCreateStartsTheApp never opens a server, so the field can still be null here.
        if (server != null) {
            server.close();
        }
    }

    private boolean succeeded(String uniqueWork) {
        try {
            // The future's get blocks until WorkManager answers; the work counts as done if any of
            // its infos has reached SUCCEEDED.
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get().stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED);
        } catch (Exception e) {
            // Any failure to read the work state fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs the worker once, as WorkManager would, for a branch that the scheduled runs don't take. */
    private ListenableWorker.Result work(Class<? extends ListenableWorker> type) throws Exception {
        // Parameters carry empty input, no tags, zero attempt and generation counts and an
        // executor that runs each task on the calling thread; the remaining collaborators are
        // null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        // The class must be a Worker with a (Context, WorkerParameters) constructor; doWork runs
        // synchronously and its Result is returned.
        return ((androidx.work.Worker) type.getConstructor(Context.class, WorkerParameters.class).newInstance(app, params)).doWork();
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void onCreateStartsTheApp() throws Exception {
        // The context is the app's own Application subclass, so its onCreate ran on process start.
        assertTrue(app instanceof AllstateApplication);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertNotNull(notifications().getNotificationChannel(MessagingService.CHANNEL));
        // A private preferences file must already hold a "fixed" flag set true by the time the
        // process has started.
        assertTrue(app.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE).getBoolean("fixed", false));
        assertFalse(Prefs.isTutorialActive());
        // Exactly one work item is registered under the unique name "app_update_check".
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_update_check").get().size());
        assertNotNull(AllstateApplication.getAppContext());
    }

    @Test
    public void theUpdateCheckScheduledAtTheStartNotifiesOnlyOfANewerRecommendedVersion() throws Exception {
        server = TestStandIn.serve("\"recommended\": \"7.5.2\"", "\"recommended\": \"7.6.0\"");
        await(() -> shadowOf(notifications()).getNotification("app_update", 0) != null);
        // Notifications are cleared and the server restarted with its defaults, so the next run
        // starts from an empty notification list.
        notifications().cancelAll();
        server.close();
        server = TestStandIn.serve();
        assertEquals(ListenableWorker.Result.success(), work(AppUpdatedCheckWorker.class));
        // The direct run against the default server succeeds and posts nothing.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theDiagnosticScreenReportsTheAppStatuses() throws Exception {
        server = TestStandIn.serve();
        // Before any sign-in the background fetch asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), work(BackgroundFetchWorker.class));
        TestStandIn.signIn(server, "+15551230001");
        Robolectric.buildActivity(AppDiagnosticActivity.class).setup();
        // Opening the diagnostic screen makes the app report its statuses, which the server logs
        // for user 1.
        await(() -> server.log().stream().anyMatch(l -> l.startsWith("app statuses of user 1:")));
    }

    @Test
    public void aNewPushTokenIsStoredAndRegistersTheDevice() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        // setupService creates the messaging service; onNewToken then must both store the token
        // and register it with the server.
        Robolectric.setupService(MessagingService.class).onNewToken("push-token-1");
        assertEquals("push-token-1", Prefs.getPushId());
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("session info of user 1:")));
    }

    @Test
    public void aSignedInStartSetsTheTrackerUpAndATripOfTheTrialDriverReachesTheServerAndChecksTheTrial() throws Exception {
        server = TestStandIn.serve();
        // Before credentials are stored, the tracker setup asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), work(SetupTrackerWorker.class));
        CredentialStore.INSTANCE.save("6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11", "c4cac80a6aa81355");
        Prefs.setTripTracking(true);
        // Both location permissions are granted before the splash screen starts the signed-in
        // flow.
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen's start leads to the "setup_tracker" unique work, which must finish
        // successfully.
        await(() -> succeeded("setup_tracker"));
        assertTrue(ModusTracking.isSetupCompleted());
        Intent started = shadowOf((Application) app).getNextStartedService();
        // The push library's binding to the messaging service (no component) may come first.
        while (started != null && started.getComponent() == null) {
            started = shadowOf((Application) app).getNextStartedService();
        }
        // The first started service that names a component must be the tracking service.
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());

        // A drive at 36 km/h starts a trip; its points go up with the app's own token.
        ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class, started).create().startCommand(0, 1);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // Eight fixes about 0.0001 degrees of latitude apart at 10 m/s with 5 m accuracy; the
        // clock steps one second after each, so the fixes stay current.
        for (int i = 0; i < 8; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(41.9 + i * 0.0001);
            fix.setLongitude(-87.6);
            fix.setSpeed(10f);
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Waits until some point sent for the trial tracker has events that include "start".
        await(() -> server.trackerPoints("TRIAL-e5f6a7b8").stream().anyMatch(p -> String.valueOf(p.get("events")).contains("start")));
        // The trip of a trial driver has the trial checked.
        await(() -> succeeded("trial_check"));
        // Destroying the service stops its location updates before the next test.
        service.destroy();
    }
}
