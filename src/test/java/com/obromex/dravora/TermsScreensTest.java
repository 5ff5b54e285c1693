/*
 * Checks the terms screens against a StandInServer that each test starts itself, some with served
 * data edited so that terms are due, and that close stops after every test. Tests start from the
 * splash, step through TosActivity, then check the next screen, the server's log of acceptances
 * and sign-outs, and the locally saved extended-terms flag.
 */
package com.obromex.dravora;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obromex.dravora.screens.splash.SplashActivity;
import com.obromex.dravora.screens.tos.TosActivity;
import com.obromex.dravora.screens.tosupdated.TosUpdatedActivity;
import com.obromex.dravora.screens.tosview.TosViewActivity;
import com.obromex.dravora.screens.welcome.WelcomeActivity;
import com.obromex.dravora.screens.welcome.screens.WelcomeScreensActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dravora.CredentialStore;
import app.ui.Prefs;
import stubs.server.StandInServer;

/** The terms: accepted or declined where the start route asks for them, the terms-updated notice, and reading them. */
@RunWith(RobolectricTestRunner.class)
public class TermsScreensTest {
    /**
     * The trial driver's saved login, used by two tests to switch the app to that driver.
     */
    private static final String TRIAL_UUID = "6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11";
    private static final String TRIAL_KEY = "c4b8e1f09a7d4e2b";
    private StandInServer server;

    @After
    public void close() {
        server.close();
    }

    /** Alice has not accepted the standard terms yet and accepted an earlier version of the extended ones. */
    private void serveAliceToAccept() throws Exception {
        // Clears the standard acceptance time and sets the accepted extended terms to id 0, so
        // both the standard and the extended terms are due for user 1.
        server = TestStandIn.serve("\"tosAcceptedAt\": \"2026-05-30T10:00:00Z\"", "\"tosAcceptedAt\": null",
                "\"extendedTosAcceptedId\": \"3\"", "\"extendedTosAcceptedId\": \"0\"");
        TestStandIn.signIn(server, "+15551230001");
    }

    /**
     * Waits for the TosActivity the start route opens and for its text, so that taps come only
     * after the terms have loaded.
     */
    private Activity terms(String text) {
        Activity terms = next(TosActivity.class);
        await(() -> shows(terms, text));
        return terms;
    }

    @Test
    public void standardThenExtendedTermsAreAcceptedFromTheStartRoute() throws Exception {
        serveAliceToAccept();
        start(SplashActivity.class);
        Activity terms = terms("We record trips to estimate your discount.");
        tap(terms, R.id.accept_button);
        // Accepting the standard terms keeps the same screen, which then loads the extended terms.
        await(() -> shows(terms, "Phone usage while driving is recorded."));
        tap(terms, R.id.accept_button);
        // Only after both acceptances does the route move on to the welcome pages.
        assertEquals(WelcomeScreensActivity.class.getName(), opened());
        assertTrue(server.log().containsAll(List.of("terms 2 (standard) accepted by user 1", "terms 3 (extended) accepted by user 1")));
        // Accepting the extended terms is also saved in the app's preferences.
        assertTrue(Prefs.isExtendedTosAccepted());
    }

    @Test
    public void trialTermsAreAcceptedFromTheStartRoute() throws Exception {
        // Clears the trial acceptance time, so the trial driver's terms are due.
        server = TestStandIn.serve("\"trialTosAcceptedAt\": \"2026-12-07T16:02:00Z\"", "\"trialTosAcceptedAt\": null");
        CredentialStore.INSTANCE.save(TRIAL_UUID, TRIAL_KEY);
        start(SplashActivity.class);
        Activity terms = terms("The trial lasts 30 days and is free.");
        tap(terms, R.id.accept_button);
        assertEquals(WelcomeScreensActivity.class.getName(), opened());
        assertTrue(server.log().contains("terms 4 (trial) accepted by user 3"));
    }

    @Test
    public void decliningTheTermsSignsOut() throws Exception {
        serveAliceToAccept();
        start(SplashActivity.class);
        // Declining signs the user out on the server and returns the app to the welcome screen.
        tap(terms("We record trips"), R.id.decline_button);
        assertEquals(WelcomeActivity.class.getName(), opened());
        assertTrue(server.log().contains("sign-out: user 1"));
    }

    @Test
    public void theTermsUpdatedNoticeLeadsToTheTerms() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230002");   // accepted older standard terms
        start(SplashActivity.class);
        // The notice's review button opens the standard terms.
        tap(next(TosUpdatedActivity.class), R.id.review_terms_button);
        terms("We record trips to estimate your discount.");
    }

    @Test
    public void theTermsToReadAreTheUsersOwn() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        Activity read = start(TosViewActivity.class);
        await(() -> shows(read, "Phone usage while driving is recorded."));
        // Switches the saved login to the trial driver with the same server, so the same screen
        // then shows the trial terms.
        CredentialStore.INSTANCE.save(TRIAL_UUID, TRIAL_KEY);
        Activity trial = start(TosViewActivity.class);
        await(() -> shows(trial, "The trial lasts 30 days and is free."));
    }
}
