/*
 * Checks that UserDataStore keeps a saved user across a second init while the token set by
 * updateToken is gone. The token is readable right after it is set, and after the reload the
 * user's three fields come back and the token is null.
 */
package app.tracking.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDataStoreTest {

    @Test
    public void savedUserOutlivesReopeningButTheTokenDoesNot() {
        Context context = ApplicationProvider.getApplicationContext();
        UserDataStore store = UserDataStore.getInstance();
        store.init(context);
        store.updateToken("driver-7");
        store.saveUser(new UserDataStore.UserData("account-1", "phone-1", "alice@example.com"));
        // Before the reload the token sits alongside the saved user.
        assertEquals("driver-7", store.getData().getTokenValue());

        store.init(context);
        UserDataStore.UserData reopened = store.getData();
        assertEquals("account-1", reopened.getUserId());
        // The second UserData constructor argument is the value that getName returns.
        assertEquals("phone-1", reopened.getName());
        assertEquals("alice@example.com", reopened.getEmail());
        assertNull(reopened.getTokenValue());
    }
}
