/*
 * Persists a user's id, name and email in a private preferences file behind one shared store, and
 * carries a session token with them in memory only. saveUser and updateToken both end in the base
 * save, which replaces the current UserData. saveUser first carries the previous token over when
 * the incoming one is empty, so saving profile fields alone keeps the token.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class UserDataStore extends PreferenceStore<UserDataStore.UserData> {

    public static UserDataStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private UserDataStore() {}

    private static class InstanceHolder {

        private static final UserDataStore instance = new UserDataStore();

        static UserDataStore getInstance() {
            return instance;
        }
    }

    public void init(Context context) {
        super.open(context, "com.obromex.tracking.ud");
    }

    @Override
    protected UserData readFromPreferences(SharedPreferences preferences) {
        return new UserData(
                preferences.getString("a", ""),
                preferences.getString("b", ""),
                preferences.getString("c", "")
        );
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A UserData built by its public constructor has a
     * null token, so it inherits the stored one; after init or reset, that stored token is itself
     * null.
     */
    public void saveUser(UserData userData) {
        if (TextUtils.isEmpty(UserData.getToken(userData))) {
            UserData.setToken(userData, UserData.getToken(data));
        }
        super.save(userData);
    }

    /**
     * The token is set both on the current object, so earlier getData results see it, and on a
     * fresh copy that then replaces it. A non-empty token passes saveUser's check unchanged. An
     * empty one falls back to the current object's token, which was just set to that same empty
     * value.
     */
    public void updateToken(String token) {
        UserData.setToken(data, token);
        UserData userData = new UserData(data.getUserId(), data.getName(), data.getEmail());
        UserData.setToken(userData, token);
        saveUser(userData);
    }

    public static class UserData extends PreferenceModel {

        // kept in memory only; not written to preferences
        private String token;
        private String userId;
        private String name;
        private String email;

        public UserData(String userId, String name, String email) {
            this.userId = userId;
            this.name = name;
            this.email = email;
        }

        static String getToken(UserData userData) {
            return userData.token;
        }

        static void setToken(UserData userData, String token) {
            userData.token = token;
        }

        /**
         * userId ("a"), name ("b") and email ("c") are written; the token is not.
         */
        @Override
        protected void writeTo(SharedPreferences.Editor editor) {
            editor
                    .putString("a", userId)
                    .putString("b", name)
                    .putString("c", email);
        }

        public String getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getTokenValue() {
            return token;
        }
    }
}
