/*
 * Drives SplashPresenter through its start-up gate against the server that TestStandIn.serve
 * starts, and checks which SplashView call the gate ends on. start builds the presenter on a proxy
 * view that records each call as text. run starts it and waits through awaitEnd, and await pumps
 * the test scheduler and the main looper until a condition holds. Each test starts its own server,
 * because tearDown closes it and resets the Rx scheduler hooks.
 */
package com.obromex.dravora.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.obromex.dravora.TestStandIn;

import app.dravora.CredentialStore;
import app.schedulers.SchedulerProvider;
import app.ui.Prefs;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import splashscreen.SplashView;
import stubs.server.StandInServer;

/** The splash gate against the stand-in: online check, version check, then the user's route. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {
    /**
     * Installed as the computation scheduler in start, so delayed work on that scheduler runs only
     * when this test triggers or advances it.
     */
    private final TestScheduler timer = new TestScheduler();
    /**
     * Allows writes from any thread while await reads the list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private StandInServer server;

    @After
    public void tearDown() {
        // Removes the scheduler handler so that later tests get the normal computation scheduler
        // again.
        RxJavaPlugins.reset();
        server.close();
    }

    /** Starts the presenter on a view that records its calls ("name[args]"). */
    private void start() {
        // Set before the presenter is built, so all work it puts on the computation scheduler
        // lands on timer.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        SplashView view = (SplashView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashView.class},
                (proxy, method, args) -> {
                    // The name is followed by the arguments in brackets, so showOnlineState(false)
                    // is kept as "showOnlineState[false]". A call without arguments, or a call to
                    // setPresenter, is kept as the bare name.
                    calls.add(method.getName() + (args == null || method.getName().equals("setPresenter") ? "" : Arrays.toString(args)));
                    return null;
                });
        // onLoaded starts the gate, and SchedulerProvider's shared instance supplies the
        // schedulers.
        new SplashPresenter(view, SchedulerProvider.getInstance()).onLoaded();
    }

    /** Runs the presenter until the view got a call that ends the gate; returns the last call. */
    private String run() {
        start();
        return awaitEnd();
    }

    private String awaitEnd() {
        // The gate counts as ended at the first call that is neither setPresenter nor
        // showOnlineState. The returned value is the last call recorded by then, which need not be
        // that call.
        await(() -> calls.stream().anyMatch(c -> !c.startsWith("setPresenter") && !c.startsWith("showOnlineState")));
        return calls.get(calls.size() - 1);
    }

    private void await(BooleanSupplier done) {
        // At most 500 rounds of 20 ms, about ten seconds of wall time. Each round runs the due
        // scheduler actions and drains the main looper, so work on both moves forward.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            timer.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails with the list of recorded calls if the condition never held.
        assertTrue("no end in " + calls, done.getAsBoolean());
    }

    @Test
    public void offlineTheCheckRepeatsEveryFiveSecondsUntilOnline() throws Exception {
        server = TestStandIn.serve();
        // A host under the .invalid domain cannot resolve, so the first check reports offline.
        System.setProperty("dravora.online.host", "offline.invalid");
        start();
        await(() -> calls.contains("showOnlineState[false]"));
        System.setProperty("dravora.online.host", "localhost");
        // The recheck waits five seconds of scheduler time, which only passes here through
        // advanceTimeBy.
        timer.advanceTimeBy(5, TimeUnit.SECONDS);
        await(() -> calls.contains("showOnlineState[true]"));
        // online, no update, nobody signed in: the sign-out reset
        awaitEnd();
        assertTrue(calls.contains("showViewForUnauthorizedUser"));
    }

    @Test
    public void aRequiredUpdateStopsAtTheUpdateDialog() throws Exception {
        server = TestStandIn.serve("\"minimal\": \"7.0.0\", \"recommended\": \"7.5.2\"", "\"minimal\": \"7.6.0\", \"recommended\": \"7.6.0\"");
        assertEquals("showRequiredUpdate", run());
    }

    @Test
    public void anOptionalUpdateIsOfferedOnceADay() throws Exception {
        server = TestStandIn.serve("\"recommended\": \"7.5.2\"", "\"recommended\": \"7.6.0\"");
        assertEquals("showOptionalUpdate", run());
        // Cleared so that the second run's result reflects only that start.
        calls.clear();
        // within the day the gate goes on to the user: nobody is signed in
        run();
        assertTrue(calls.contains("showViewForUnauthorizedUser"));
    }

    @Test
    public void aSignedInUserIsRoutedByTheTermsState() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        // The bracketed argument must match exactly as recorded.
        assertEquals("navigateToStart[31]", run());
        calls.clear();
        TestStandIn.signIn(server, "+15551230002");   // accepted older standard terms
        assertEquals("showTermsUpdate", run());
    }

    @Test
    public void aUserWithoutADriverGoesToTheStartScreen() throws Exception {
        server = TestStandIn.serve("\"driverId\": \"21\"", "\"driverId\": \"0\"");
        TestStandIn.signIn(server, "+15551230001");
        assertEquals("navigateToStart[]", run());
    }

    @Test
    public void unacceptedTermsAndAnExpiredTrialHaveTheirOwnRoutes() throws Exception {
        server = TestStandIn.serve("\"tosAcceptedAt\": \"2026-05-30T10:00:00Z\"", "\"tosAcceptedAt\": null", "\"trialStatus\": \"IN_PROGRESS\"", "\"trialStatus\": \"EXPIRED\"");
        TestStandIn.signIn(server, "+15551230001");
        assertEquals("showTermsPage", run());
        calls.clear();
        // Once these credentials are saved, the next start must end at showNoInternet and leave
        // Prefs reporting a trial.
        CredentialStore.INSTANCE.save("6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11", "c4cac80a6aa81355");
        assertEquals("showNoInternet", run());
        assertTrue(Prefs.isTrial());
    }
}
