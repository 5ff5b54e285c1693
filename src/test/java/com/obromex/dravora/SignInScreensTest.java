/*
 * Drives the signed-out screens through the Screens helpers against a StandInServer that is
 * started before each test and closed after it. Each test starts one screen, types or taps, then
 * checks the intent the app starts next, the text the screen shows, or the server's log of sent
 * messages and issued codes.
 */
package com.obromex.dravora;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obromex.dravora.screens.code.LoginCodeActivity;
import com.obromex.dravora.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.dravora.screens.signup.SingUpActivity;
import com.obromex.dravora.screens.splash.SplashActivity;
import com.obromex.dravora.screens.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dravora.CredentialStore;
import stubs.server.StandInServer;

/** The welcome chooser, sign-in, account creation and the sign-out reset against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    /**
     * A new server is started in serve for each test, so no test sees another test's log lines or
     * codes.
     */
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = TestStandIn.serve();
    }

    @After
    public void close() {
        server.close();
    }

    @Test
    public void eachWelcomeButtonOpensItsScreen() {
        Activity welcome = start(WelcomeActivity.class);
        // Each opened() call takes the next started intent in order, so each tap is checked
        // against the screen it opened before the next tap.
        tap(welcome, R.id.sign_in_button);
        assertEquals(LoginPhoneEmailActivity.class.getName(), opened());
        tap(welcome, R.id.create_account_button);
        assertEquals(SingUpActivity.class.getName(), opened());
        tap(welcome, R.id.trial_button);
        // Two classes named SingUpActivity exist in different packages; the trial one is written
        // out in full so it is not the imported one.
        assertEquals(com.obromex.dravora.screens.tbyb.signup.SingUpActivity.class.getName(), opened());
    }

    @Test
    public void aCodeIsSentToAKnownPhoneOrEmailAndAnUnknownOneIsNotFound() {
        Activity signIn = start(LoginPhoneEmailActivity.class);
        // Nine digits leave the submit button disabled. Ten, as typed next, enable it, and the app
        // formats them for the extra: 5551230001 becomes "+1(555) 123-0001", while the server's
        // log uses +15551230001.
        type(signIn, R.id.phone_input, "555123000");
        assertFalse(enabled(signIn, R.id.submit_button));
        type(signIn, R.id.phone_input, "5551230001");
        tap(signIn, R.id.submit_button);
        assertEquals("+1(555) 123-0001", started().getStringExtra("phone"));
        // The phone field is cleared first so that the next submit goes by e-mail and carries the
        // email extra.
        type(signIn, R.id.phone_input, "");
        type(signIn, R.id.email_input, "ben@example.com");
        tap(signIn, R.id.submit_button);
        assertEquals("ben@example.com", started().getStringExtra("email"));
        // lastCode reads the code the server issued for that phone or address, so each log line
        // must carry exactly that code.
        assertTrue(server.log().contains("SMS to +15551230001: your sign-in code is " + server.lastCode("+15551230001")));
        assertTrue(server.log().contains("E-mail to ben@example.com: your sign-in code is " + server.lastCode("ben@example.com")));

        type(signIn, R.id.email_input, "nobody@example.com");
        tap(signIn, R.id.submit_button);
        // An unknown address opens no screen; the error appears on the sign-in screen itself, so
        // await polls that screen's texts.
        await(() -> shows(signIn, "No account was found"));
    }

    @Test
    public void aCreatedAccountGoesOnToItsCode() {
        Activity signUp = start(SingUpActivity.class);
        type(signUp, R.id.name_input, "Dana Kim");
        type(signUp, R.id.email_input, "dana@example.com");
        // With a name and an e-mail but no phone, the button stays disabled.
        assertFalse(enabled(signUp, R.id.submit_button));
        type(signUp, R.id.phone_input, "5551230009");
        tap(signUp, R.id.submit_button);
        Intent code = started();
        assertEquals(LoginCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("+1(555) 123-0009", code.getStringExtra("phone"));
        assertTrue(server.log().contains("sign-up: dana@example.com / +15551230009"));
        assertTrue(server.lastCode("+15551230009") != null);
    }

    @Test
    public void aSessionTheServerRejectsIsResetToTheWelcomeScreen() {
        CredentialStore.INSTANCE.save("+15551230001", "000000");
        // The splash checks the saved session with the server; the test expects a landing on the
        // welcome screen and a cleared login.
        start(SplashActivity.class);
        assertEquals(WelcomeActivity.class.getName(), opened());
        assertNull(CredentialStore.INSTANCE.getLogin());
    }
}
