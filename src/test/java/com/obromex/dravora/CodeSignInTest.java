package com.obromex.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obromex.dravora.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obromex.dravora.screens.code.LoginCodeActivity;
import com.obromex.dravora.screens.tbyb.signup.SingUpActivity;
import com.obromex.dravora.screens.tos.TosActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dravora.DravoRaApi;
import app.ui.Prefs;
import stubs.server.StandInServer;

/**
 * The code entry and the free trial's sign-up, each through its screen; the push id is the token
 * that the app asks for on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeSignInTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private StandInServer server;

    @After
    public void tearDown() {
        // Every test opens the server, so it is never null here.
        server.close();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentCodeSignsIn() throws Exception {
        server = TestStandIn.serve();
        DravoRaApi.getInstance().sendLoginSms("+15551230001").blockingFirst();
        String code = server.lastCode("+15551230001");
        LoginCodeActivity screen = Robolectric.buildActivity(LoginCodeActivity.class,
                new Intent(app, LoginCodeActivity.class).putExtra("phone", "+15551230001")).setup().get();
        EditText input = screen.findViewById(R.id.edit_text_seventh);

        // The sixth character is swapped between '0' and '1', so the typed code always differs,
        // e.g. "123450" becomes "123451"; the code needs at least six characters.
        input.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        // A refused code clears the input, which the loop waits for before reading the message.
        await(() -> input.getText().length() == 0);
        // The snackbar's text view is found through the window's decor view, not the screen's
        // content layout.
        TextView message = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(app.getString(R.string.error_code_wrong), message.getText().toString());
        // Nothing was started after the refusal.
        assertNull(shadowOf(app).getNextStartedActivity());

        input.setText(code);
        // peek leaves the intent queued; the test only needs to know that one was started.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(server.log().contains("sign-in: user 1 with +15551230001"));
        assertFalse(TextUtils.isEmpty(Prefs.getPushId()));
    }

    @Test
    public void theTrialSignUpReachesTheTrialTerms() throws Exception {
        server = TestStandIn.serve();
        SingUpActivity screen = Robolectric.buildActivity(SingUpActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.postal_code_input)).setText("60614");
        ((CheckBox) screen.findViewById(R.id.terms_checkbox)).setChecked(true);
        screen.findViewById(R.id.submit_button).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started screen must be TosActivity.
        assertEquals(TosActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(Prefs.getPushId()));
    }
}
