/*
 * Checks that MapReadyHelper hands the GoogleMap to its callback only once the MapView is laid
 * out. Idling the main looper while the view is detached delivers nothing; after setContentView
 * attaches it, idling again delivers exactly one map.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapReadyHelperTest {

    @Test
    public void theMapIsHandedOnOnceItIsReadyAndTheViewIsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        List<GoogleMap> ready = new ArrayList<>();
        // The helper is not kept; each map it delivers is added to the list through the method
        // reference.
        new MapReadyHelper(mapView, ready::add);
        // Running every pending main-thread task shows that readiness alone, without layout,
        // delivers nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.isEmpty());
        activity.setContentView(mapView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready.size());
    }
}
