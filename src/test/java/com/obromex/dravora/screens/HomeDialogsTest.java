package com.obromex.dravora.screens;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.obromex.dravora.R;
import com.obromex.dravora.TestStandIn;
import com.obromex.dravora.screens.reenrollstatus.ReenrollStatusActivity;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dravora.DravoRaApi;
import stubs.server.StandInServer;

/** The dialogs the vehicle home opens: the re-enrolment prompt and form, and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    @Test
    public void aSuspendedDriverReenrolsThroughThePromptAndTheForm() throws Exception {
        // Ben (driver 22, invited over 300 days ago, program ended) is suspended and has no request yet.
        try (StandInServer server = TestStandIn.serve("\"reenrollRequest\": {\"id\": \"201\", \"status\": \"DECLINED\"}", "\"suspended\": true")) {
            // Signing in with this phone gives the user 2 that the log line below names.
            AppCompatActivity home = home(server, "+15551230002");
            dialog(home, "reenroll_dialog").findViewById(R.id.secondary_button).performClick();
            View form = dialog(home, "reenroll_form_dialog");
            TextView name = form.findViewById(R.id.form_edit_text_first);
            TextView phone = form.findViewById(R.id.form_edit_text_second);
            View submit = form.findViewById(R.id.secondary_button);
            // Waiting until the prefilled name arrives keeps it from landing after the test's own
            // edits.
            await(() -> name.length() > 0);
            // The phone is shown formatted, while the log below expects only its digits,
            // 15551230002.
            assertEquals("(555) 123-0002", phone.getText().toString());
            name.setText("");
            // An empty name keeps submit disabled; the name set next enables it.
            assertFalse(submit.isEnabled());
            name.setText("Ben Okafor");
            submit.performClick();
            View screen = next(ReenrollStatusActivity.class).getWindow().getDecorView();
            assertTrue(server.log().stream().anyMatch(l -> l.startsWith("re-enrolment requested by user 2:") && l.contains("\"phone\":\"15551230002\"")));
            // The help message may be inflated after the status screen starts, so the decor view
            // is polled until it holds it.
            await(() -> screen.findViewById(R.id.reenroll_status_help_message) != null);
            assertEquals("Your request to re-enroll in Dravora was received. We will let you know when it is reviewed.",
                    ((TextView) screen.findViewById(R.id.reenroll_status_help_message)).getText().toString());
        }
    }

    @Test
    public void aLowRatingOpensTheFeedbackWhichIsSentByEmail() throws Exception {
        try (StandInServer server = TestStandIn.serve()) {
            AppCompatActivity home = duePrompt(server);
            rate(home, 2);
            // A rating of 2 leads to the dialog tagged FeedbackDialog instead of the store page.
            AlertDialog feedback = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FeedbackDialog")).requireDialog();
            ((TextView) feedback.findViewById(R.id.input)).setText("The map is slow.");
            feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The mail goes out wrapped in a chooser; its EXTRA_INTENT holds the mail, whose
            // subject carries the signed-in phone.
            Intent email = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals("The map is slow.", email.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("App feedback from +15551230001", email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void aHighRatingOpensTheStorePage() throws Exception {
        try (StandInServer server = TestStandIn.serve()) {
            AppCompatActivity home = duePrompt(server);
            rate(home, 5);
            // A rating of 5 opens the store's market URI for the app's package.
            assertEquals("market://details?id=com.obromex.dravora", started(Intent.ACTION_VIEW).getDataString());
        }
    }

    /** The home of the signed-in driver, after the profile the start flow loads. */
    private static AppCompatActivity home(StandInServer server, String phone) throws Exception {
        TestStandIn.signIn(server, phone);
        // blockingFirst waits for the first profile emission, so the home starts with the profile
        // already fetched.
        DravoRaApi.getInstance().getUserProfile().blockingFirst();
        return start(VehicleDetailsActivity.class);
    }

    /** Alice's home, her first use of the app 33 days back (the prompt waits 32). */
    private static AppCompatActivity duePrompt(StandInServer server) throws Exception {
        // 33 days in milliseconds is 33 × 24 × 60 × 60 × 1000 = 2,851,200,000, one day past the
        // prompt's 32; the long literal keeps the product from overflowing int, and commit stores
        // it before the home reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("rate_and_feedback", 0).edit()
                .putLong("days", System.currentTimeMillis() - 33L * 24 * 60 * 60 * 1000).commit();
        return home(server, "+15551230001");
    }

    /** Taps the stars as a user does (a key press per star), then Rate. */
    private static void rate(AppCompatActivity home, int stars) throws Exception {
        // The prompt comes from the fragment tagged RateDialog; requireDialog throws if that
        // fragment has no dialog yet.
        AlertDialog prompt = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateDialog")).requireDialog();
        RatingBar bar = prompt.findViewById(R.id.rating_bar);
        for (int i = 0; i < stars; i++) {
            // Key presses make each star a change made as a user would, rather than a value set
            // directly on the bar.
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the Rate click posted, so the caller can then read the
        // started intent or the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog(AppCompatActivity activity, String tag) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Callers look up the dialog's views by id in the decor view of the fragment's dialog.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }
}
