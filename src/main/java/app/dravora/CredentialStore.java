package app.dravora;

import android.content.Context;
import android.content.SharedPreferences;

import com.obromex.dravora.AllstateApplication;

/**
 * The signed-in user's credentials: phone or e-mail with its one-time code, or a trial's uuid with
 * its key. Kept in the app's preferences, so they outlast a restart.
 */
public final class CredentialStore {
    public static final CredentialStore INSTANCE = new CredentialStore();

    private CredentialStore() {
    }

    private static SharedPreferences prefs() {
        return AllstateApplication.getAppContext().getSharedPreferences("credentials", Context.MODE_PRIVATE);
    }

    public void save(String login, String password) {
        prefs().edit().putString("login", login).putString("password", password).apply();
    }

    /** Null when nobody is signed in. */
    public String getLogin() {
        return prefs().getString("login", null);
    }

    public String getPassword() {
        return prefs().getString("password", null);
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
