package com.obromex.dravora;

import static com.obromex.dravora.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.obromex.dravora.screens.notmytrip.NotMyTripActivity;
import com.obromex.dravora.screens.places.list.PlaceListActivity;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import com.obromex.dravora.screens.tripevents.TripEventsActivity;
import com.obromex.dravora.screens.trips.TripsActivity;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Trips and places through the app's screens, as the driver of data.json (12 trips, places Home and Work). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set by signIn and closed by tearDown after each test.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Replacements come in pairs, the text to find followed by its substitute, applied to
     * data.json before the server starts; the phone signed in here is the one the log lines below
     * call user 1.
     */
    private void signIn(String... replacements) throws Exception {
        server = TestStandIn.serve(replacements);
        TestStandIn.signIn(server, "+15551230001");
    }

    /**
     * Builds the activity and takes it through its setup lifecycle with the trip id in the TRIP_ID
     * extra, without another screen's intent.
     */
    private static <T extends Activity> T open(Class<T> type, String tripId) {
        return Robolectric.buildActivity(type, new Intent().putExtra("TRIP_ID", tripId)).setup().get();
    }

    /** Trip details once the trip has loaded, declined or not. */
    private static TripDetailsActivity details(String tripId, boolean declined) throws Exception {
        TripDetailsActivity details = open(TripDetailsActivity.class, tripId);
        // The speed label gets text once the trip has loaded; the score label's visibility then
        // tells the declined state, so the wait also covers a declined change still on its way to
        // the screen.
        await(() -> ((TextView) details.findViewById(R.id.label_speed)).length() > 0
                && details.findViewById(R.id.label_score).getVisibility() == (declined ? View.VISIBLE : View.GONE));
        return details;
    }

    @Test
    public void theTripListPagesToItsEndAndOpensATrip() throws Exception {
        signIn();
        Intent intent = new Intent(app, TripsActivity.class);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        Activity list = start(intent);
        // The trips list is taken as the first child of content_view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(R.id.content_view)).getChildAt(0);
        // Each page asks for the next as the list scrolls to its end; the last one ends it, with no loading row left.
        await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            int trips = 0;
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                int type = rows.getAdapter().getItemViewType(i);
                // Only view types 0 and 1 may remain, and only type 0 rows count as trips; any
                // other type makes this poll return false and try again.
                if (type != 0 && type != 1) return false;
                trips += type == 0 ? 1 : 0;
            }
            // 12 matches the trip count of data.json given in the class comment.
            return trips == 12;
        });
        rows.scrollToPosition(0);
        // Position 1 has a view holder only after the scroll back to the top has been laid out, so
        // clicking sooner would dereference null.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = started();
        assertEquals(TripDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("111", opened.getStringExtra("TRIP_ID"));
    }

    @Test
    public void tripDetailsShowTheStatsAndTheRoute() throws Exception {
        signIn();
        TripDetailsActivity details = details("110", false);
        assertTrue(texts(details.findViewById(R.id.container)).containsAll(List.of("Home", "Work", "2.0 mi", "11 min", "Harsh braking")));
        View map = details.findViewById(R.id.map_view);
        // The map is drawn into a bitmap of its own size; the NATIVE graphics mode on the class is
        // what lets this drawing produce real pixels.
        Bitmap drawn = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(drawn));
        int route = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                // Counts pixels exactly equal to neutral_grey; more than 500 of them means a line
                // was drawn, not just a few stray pixels.
                route += drawn.getPixel(x, y) == details.getColor(R.color.neutral_grey) ? 1 : 0;
            }
        }
        assertTrue(route > 500);
    }

    @Test
    public void aTripDeclinedAsNotMineAndUndoneReachesTheStandIn() throws Exception {
        // Trips can be reported for 14 days: trip 110 ends yesterday here.
        signIn("2026-11-12T07:38:00Z", Instant.now().minus(Duration.ofDays(1)).truncatedTo(ChronoUnit.SECONDS).toString());
        // The serve call above swaps trip 110's end time for yesterday at whole seconds, in the
        // same ISO-8601 form that Instant.toString gives. The first pass opens the trip undeclined
        // and declines it; the second opens it declined, because the reply starts with "un", and
        // undoes it through the same buttons.
        for (String reply : new String[] {"declined by user 1 (reason 1)", "undeclined by user 1"}) {
            TripDetailsActivity details = details("110", reply.startsWith("un"));
            assertEquals(View.VISIBLE, details.findViewById(R.id.layout_panel).getVisibility());
            details.findViewById(R.id.layout_footer).performClick();
            NotMyTripActivity notMine = next(NotMyTripActivity.class);
            await(() -> texts(notMine.findViewById(R.id.container)).contains("I was a passenger"));
            notMine.findViewById(R.id.action_button).performClick();
            // The log is checked only after the screen has finished itself.
            await(notMine::isFinishing);
            assertTrue(server.log().contains("trip 110 " + reply));
        }
    }

    @Test
    public void theEventsPagerWalksTheEvents() throws Exception {
        signIn();
        TripEventsActivity events = open(TripEventsActivity.class, "110");
        ViewPager pager = events.findViewById(R.id.event_pager);
        await(() -> pager.getAdapter() != null);
        // icon_one2 works as the previous button and icon_back as the next one: the checks below
        // expect previous to be hidden on the first page and next on the last.
        View previous = events.findViewById(R.id.icon_one2), next = events.findViewById(R.id.icon_back);
        int count = pager.getAdapter().getCount();
        // Needing more than two events means the loop passes a middle page and the step back lands
        // on count - 2, not on 0.
        assertTrue(count > 2);
        assertEquals(View.GONE, previous.getVisibility());
        for (int page = 1; page < count; page++) {
            next.performClick();
            // Idling the main looper lets the page change and the buttons' visibility updates run
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertTrue(texts(pager).contains("Trip end"));
        previous.performClick();
        // One step back from the last index, count - 1, gives count - 2; with 4 events, for
        // example, that is index 3 back to 2.
        assertEquals(count - 2, pager.getCurrentItem());
    }

    /** Names the spot of a trip's start in its place dialog. */
    private void nameTripStart(String tripId, String name) throws Exception {
        TripDetailsActivity details = details(tripId, false);
        details.findViewById(R.id.label_speed).performClick();
        // The latest dialog counts only once it is an AlertDialog, is showing and holds an
        // EditText; checking earlier could pick up an older dialog or one that is not yet
        // inflated.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search for the first EditText in a view tree, or null when there is none; the
     * loop condition stops at leaves that are not ViewGroups.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void placesAreListedRenamedAddedFromATripAndDeleted() throws Exception {
        signIn();
        nameTripStart("110", "Home 2");
        // Trip 110 starts at an existing place, 51 in the log, so naming it renames that place
        // instead of adding one.
        await(() -> server.log().contains("place 51 saved for user 1: Home 2"));
        // Trip 108 starts where no place is: an empty name is refused, a name makes a place there.
        nameTripStart("108", "");
        // An empty name ends in the generic server error toast, and the last assertion checks that
        // no save with an empty name reached the log.
        await(() -> app.getString(R.string.error_server).equals(ShadowToast.getTextOfLatestToast()));
        nameTripStart("108", "Gym");
        // The new place's id comes from the server, so only the end of the line is matched.
        await(() -> server.log().stream().anyMatch(l -> l.endsWith("saved for user 1: Gym")));

        PlaceListActivity places = start(PlaceListActivity.class);
        RecyclerView rows = places.findViewById(R.id.list_recycler);
        await(() -> texts(rows).containsAll(List.of("Home 2", "2140 N Lincoln Ave, Chicago, IL 60614, United States", "Work", "Gym")));
        // Each row gives two texts here, its name and then its address, so half of Gym's index is
        // its child row: Gym at index 4 is row 2. This holds only while every laid-out row shows
        // exactly two texts.
        rows.getChildAt(texts(rows).indexOf("Gym") / 2).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for Work as well makes sure the list has reloaded with its content, not only
        // dropped Gym.
        await(() -> !texts(rows).contains("Gym") && texts(rows).contains("Work"));
        // Delete lines carry only the place id, so they are matched by pattern.
        assertTrue(server.log().stream().anyMatch(l -> l.matches("place \\d+ deleted")));
        assertFalse(server.log().stream().anyMatch(l -> l.endsWith("saved for user 1: ")));
    }
}
