/*
 * Checks that the SettingsStore singleton keeps its settings across a second init on the same
 * context, except the pending flag. Threshold, enabled and label read back as set, active reads
 * true although it was never set, and pending reads true again after being set false.
 */
package app.tracking.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void savedSettingsOutliveReopeningButPendingDoesNot() {
        Context context = ApplicationProvider.getApplicationContext();
        SettingsStore store = SettingsStore.getInstance();
        // init binds the store to the application context; the data read right after it still
        // holds the default threshold of 50.
        store.init(context);
        SettingsStore.SettingsData before = store.getData();

        store.setThreshold(80f);
        store.setEnabled(false);
        store.setLabel("night");
        store.setPending(false);
        assertFalse(store.getData().isPending());
        // The object taken before the setters still reports 50, so the setters do not change a
        // SettingsData already handed out.
        assertEquals(50f, before.getThreshold(), 0f);

        // Calling init again reloads from storage, which is how the test stands in for reopening
        // the app.
        store.init(context);
        SettingsStore.SettingsData reopened = store.getData();
        assertEquals(80f, reopened.getThreshold(), 0f);
        assertFalse(reopened.isEnabled());
        assertTrue(reopened.isActive());
        assertEquals("night", reopened.getLabel());
        // Pending was set false and read back false above, yet after the reload it is true again.
        assertTrue(reopened.isPending());
    }
}
