/*
 * Exercises a signed-in driver's screens against a StandInServer, which serve starts and signs
 * +15551230001 into before each test, and which close stops after. Tests drive screens through the
 * Screens helpers, then check which screen opens next, what a screen shows, or lines in the
 * server's log. Two tests replace the server partway through: one closes it to take the FAQ's
 * failure path, and one restarts it with edited program data and a different saved login.
 */
package com.obromex.dravora;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.dravora.screens.account.AccountActivity;
import com.obromex.dravora.screens.appdiagnostic.AppDiagnosticActivity;
import com.obromex.dravora.screens.account.change.AccountChangeActivity;
import com.obromex.dravora.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.dravora.screens.account.success.SuccessChangeAccountActivity;
import com.obromex.dravora.screens.faq.answer.FaqAnswerActivity;
import com.obromex.dravora.screens.faq.list.FaqActivity;
import com.obromex.dravora.screens.splash.SplashActivity;
import com.obromex.dravora.screens.tbyb.TbybActivity;
import com.obromex.dravora.screens.tbyb.contactagent.ContactAgentActivity;
import com.obromex.dravora.screens.tbyb.greatjob.GreatJobActivity;
import com.obromex.dravora.screens.tbyb.standby.StandByActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.dravora.CredentialStore;
import app.ui.Prefs;
import stubs.server.StandInServer;

/** A signed-in driver's screens against the stand-in: account, FAQ, app diagnostic, and at the trial's end an agent's call. */
@RunWith(RobolectricTestRunner.class)
public class SignedInScreensTest {
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = TestStandIn.serve();
        // Signing in here gives every test a session; the trial test later overwrites the saved
        // credentials with its own.
        TestStandIn.signIn(server, "+15551230001");
    }

    @After
    public void close() {
        server.close();
    }

    /** Taps the account's field, types the new value and saves it; returns the screen the save opens. */
    private static Intent change(Activity account, int field, String value) {
        tap(account, field);
        // next passes over system intents and asserts that the edit screen is
        // AccountChangeActivity before starting it, so a tap on the wrong field fails here.
        Activity change = next(AccountChangeActivity.class);
        type(change, R.id.account_change_input, value);
        tap(change, R.id.account_change_save);
        // Returns the next started intent without starting it, so the caller can check its class,
        // or start it as the phone change does to enter its code.
        return started();
    }

    @Test
    public void nameEmailAndPhoneChangesReachTheServer() {
        Activity account = start(AccountActivity.class);
        // Waits until the account loaded from the server shows its e-mail before any field is
        // tapped.
        await(() -> shows(account, "alice@example.com"));
        assertEquals(SuccessChangeAccountActivity.class.getName(), change(account, R.id.account_name, "Alice M").getComponent().getClassName());
        assertEquals(SuccessChangeAccountActivity.class.getName(), change(account, R.id.account_email, "alice.m@example.com").getComponent().getClassName());
        // A phone change, unlike a name or e-mail change, leads to a code screen. The typed "+1
        // 555 123 0007" is sent as +15551230007, the key that lastCode looks up.
        Activity code = start(change(account, R.id.account_phone, "+1 555 123 0007"));
        assertTrue(code instanceof ChangeAccountCodeActivity);
        // Typing the code into this field is enough to submit it; the success screen opens with no
        // tap.
        type(code, R.id.edit_text_seventh, server.lastCode("+15551230007"));
        assertEquals(SuccessChangeAccountActivity.class.getName(), opened());
        assertTrue(server.log().contains("phone confirmed: user 1 now +15551230007"));

        // A fresh AccountActivity loads the account again, so seeing all three new values shows
        // that the server stored them.
        Activity again = start(AccountActivity.class);
        await(() -> texts(again).containsAll(List.of("Alice M", "alice.m@example.com", "+15551230007")));
    }

    @Test
    public void theFaqShowsSectionsSearchesAndAnswers() {
        Activity faq = start(FaqActivity.class);
        // tapRow climbs from the matching text view to the nearest ancestor with a click listener,
        // so the whole row is tapped.
        tapRow(faq, "Trips");
        tapRow(faq, "Why is a trip missing?");
        Activity answer = next(FaqAnswerActivity.class);
        await(() -> shows(answer, "Why is a trip missing?"));
        // The answer body is loaded as data into a WebView; Robolectric's shadow keeps the last
        // loadDataWithBaseURL call, and its data is checked.
        assertTrue(shadowOf((WebView) answer.findViewById(R.id.web_content_view)).getLastLoadDataWithBaseURL().data.contains("Trips shorter than a mile"));

        // The search is typed on the FAQ list screen the test still holds. "open" must keep only
        // the matching question, and "parking" matches nothing, which shows the empty view.
        type(faq, R.id.faq_search, "open");
        await(() -> shows(faq, "Do I need to keep the app open?") && !shows(faq, "Why is a trip missing?"));
        type(faq, R.id.faq_search, "parking");
        await(() -> faq.findViewById(R.id.faq_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theFaqEndsItsLoadingWhenTheServerIsUnreachable() {
        // Closing the server before the screen starts makes its first page request fail.
        server.close();
        Activity faq = start(FaqActivity.class);
        // the failed page is handled: its loading row goes
        await(() -> ((RecyclerView) faq.findViewById(R.id.faq_list)).getAdapter().getItemCount() == 0);
    }

    /** Whether the diagnostic row with this title shows its setting as set. */
    private static boolean ok(Activity diagnostic, String title) {
        // The row is the title view's parent. Its status image is compared by the drawable
        // resource it was created from, and setting_ok counts as set.
        View row = (View) find(diagnostic.getWindow().getDecorView(), title).getParent();
        return shadowOf(((ImageView) row.findViewById(R.id.setting_status)).getDrawable()).getCreatedFromResId() == R.drawable.setting_ok;
    }

    @Test
    @Config(qualifiers = "h900dp")   // all nine rows on the screen
    public void theDiagnosticRowsFollowThePermissionsAndBatterySettings() {
        // Built through a controller, not Screens.start, so the test can pause and resume the same
        // instance later.
        ActivityController<AppDiagnosticActivity> screen = Robolectric.buildActivity(AppDiagnosticActivity.class).setup();
        Activity diagnostic = screen.get();
        await(() -> shows(diagnostic, "Power saving mode off"));
        // At the start no location permission has been granted and power saving is off, so one row
        // is unset and the other is set.
        assertFalse(ok(diagnostic, "Location allowed all the time"));
        assertTrue(ok(diagnostic, "Power saving mode off"));

        tapRow(diagnostic, "Location allowed all the time");
        // The location row sends the user to the app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());
        shadowOf(diagnostic.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(diagnostic.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        // The rows are expected to pick up the new permission and power state once the screen
        // resumes, as on a return from settings.
        screen.pause().resume();
        await(() -> ok(diagnostic, "Location allowed all the time") && !ok(diagnostic, "Power saving mode off"));
    }

    @Test
    public void anAgentIsAskedToCallAndTheNextStartStandsBy() throws Exception {
        // a trial driver whose program ended: the trial home hands on to great job
        server.close();
        // Restarted with programEnded set to true in place of false in the served data, so the
        // trial has ended.
        server = TestStandIn.serve("\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": false", "\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": true");
        // Replaces the sign-in done in serve with the trial driver's saved login, which the log
        // below records as user 3.
        CredentialStore.INSTANCE.save("6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11", "c4cac80a6aa81355");
        // Marks the first-run pages as seen, so the start route goes on to the trial home.
        Prefs.setWelcomeScreens(true);
        start(SplashActivity.class);
        next(TbybActivity.class);
        Activity greatJob = next(GreatJobActivity.class);
        tap(greatJob, R.id.actionButton);
        Activity form = next(ContactAgentActivity.class);
        type(form, R.id.first_name_input, "Carla");
        type(form, R.id.last_name_input, "Diaz");
        type(form, R.id.phone_input, "5551230003");
        type(form, R.id.email_input, "carla@example");
        // An address with no domain ending keeps submit disabled; the full address typed next
        // enables it.
        assertFalse(enabled(form, R.id.submit_button));
        type(form, R.id.email_input, "carla@example.com");
        tap(form, R.id.submit_button);
        // The form finishes with RESULT_OK. The server's log must name user 3 and include 60625
        // from the request.
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("agent contact request from user 3:") && l.contains("60625")));

        // After the request is sent, a new start hands the trial home on to StandByActivity
        // instead of GreatJobActivity.
        start(SplashActivity.class);
        next(TbybActivity.class);
        next(StandByActivity.class);
    }
}
