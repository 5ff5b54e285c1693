/*
 * Walks the app from its launcher intent on a 360 by 740 dp screen with native graphics, reaching
 * each screen by real touch events rather than performClick. touch first scrolls a view into
 * place, then checks that it is shown, has a size and has its centre inside the window. It then
 * dispatches a down and an up at that centre and listens for the click accessibility event on the
 * view, or on the ancestor that takes its clicks. One test runs the whole walk inside one server
 * session: sign-in by code, the signed-in start with release notes, home, trips, trip details, the
 * drawer's account item, and the trial driver's home.
 */
package com.obromex.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.obromex.dravora.screens.account.AccountActivity;
import com.obromex.dravora.screens.code.LoginCodeActivity;
import com.obromex.dravora.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.dravora.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.dravora.screens.signup.SingUpActivity;
import com.obromex.dravora.screens.tbyb.TbybActivity;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import com.obromex.dravora.screens.tripevents.TripEventsActivity;
import com.obromex.dravora.screens.trips.TripsActivity;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.dravora.screens.welcome.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dravora.CredentialStore;
import app.ui.Prefs;
import stubs.server.StandInServer;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: each control is tapped where it
 * shows, so one that is 0 px, off the screen or under another view fails the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {
    /**
     * The test application, used both to launch the app and to read its queue of started
     * activities.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theScreensWithinThreeTouchesOfTheStartTakeTheirTouches() throws Exception {
        try (StandInServer server = TestStandIn.serve()) {
            // The first screen comes from the package's launcher intent; next passes over any
            // system intent until the welcome screen is started.
            launch();
            Activity welcome = Screens.next(WelcomeActivity.class);
            // The first two welcome touches are checked only by the class they open; the third
            // screen is started so the walk can go on through sign-in.
            touch(welcome, welcome.findViewById(R.id.create_account_button));
            assertEquals(SingUpActivity.class.getName(), Screens.opened());
            touch(welcome, welcome.findViewById(R.id.trial_button));
            assertEquals(com.obromex.dravora.screens.tbyb.signup.SingUpActivity.class.getName(), Screens.opened());
            touch(welcome, welcome.findViewById(R.id.sign_in_button));
            Activity signIn = Screens.next(LoginPhoneEmailActivity.class);
            Screens.type(signIn, R.id.phone_input, "5551230001");
            touch(signIn, signIn.findViewById(R.id.submit_button));
            Activity code = Screens.next(LoginCodeActivity.class);
            Screens.type(code, R.id.edit_text_seventh, server.lastCode("+15551230001"));
            // peek leaves the intent queued, and clearNextStartedActivities below then drops it
            // with any others before the second launch.
            Screens.await(() -> shadowOf(app).peekNextStartedActivity() != null);

            // Signed in, with the first-run pages seen: the next start shows what's new, then the home.
            shadowOf(app).clearNextStartedActivities();
            // With the first-run pages marked as seen, this launch goes to release notes first and
            // then home.
            Prefs.setWelcomeScreens(true);
            launch();
            Activity notes = Screens.next(ReleaseNotesActivity.class);
            Screens.await(() -> Screens.shows(notes, "Save places"));
            touch(notes, notes.findViewById(R.id.continue_button));
            Activity home = Screens.next(VehicleDetailsActivity.class);
            Screens.await(() -> Screens.shows(home, "All trips"));
            // The link is found by its text; touch climbs from that text view to the ancestor that
            // takes the click.
            touch(home, Screens.find(home.getWindow().getDecorView(), "All trips"));
            Activity trips = Screens.next(TripsActivity.class);
            Screens.await(() -> Screens.shows(trips, "Too short to count towards your score."));
            touch(trips, Screens.find(trips.getWindow().getDecorView(), "Too short to count towards your score."));
            Activity details = Screens.next(TripDetailsActivity.class);
            // Waits until the details have loaded, shown by a non-empty speed label, before
            // touching close, which opens TripEventsActivity.
            Screens.await(() -> ((TextView) details.findViewById(R.id.label_speed)).length() > 0);
            touch(details, details.findViewById(R.id.icon_close));
            assertEquals(TripEventsActivity.class.getName(), Screens.opened());

            // The account tab is expected to open the drawer on the end side.
            touch(home, home.findViewById(R.id.tab_account));
            ListView menu = home.findViewById(R.id.menu);
            DrawerLayout drawer = home.findViewById(R.id.drawer);
            // The drawer slides in as the screen draws its frames.
            Bitmap frame = Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888);
            Screens.await(() -> {
                home.getWindow().getDecorView().draw(new Canvas(frame));
                return drawer.isDrawerOpen(GravityCompat.END);
            });
            // The menu is a ListView, so touch stops climbing at the row directly under it and
            // waits for the list's delayed click.
            touch(home, Screens.find(menu, "Account"));
            assertEquals(AccountActivity.class.getName(), Screens.opened());

            // The trial driver's home links to the trips below its last trip.
            CredentialStore.INSTANCE.save("6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11", "c4cac80a6aa81355");
            launch();
            Activity trial = Screens.next(TbybActivity.class);
            Screens.await(() -> Screens.shows(trial, "Parked"));
            // This text, below the last trip, is expected to lead to the trips list.
            touch(trial, trial.findViewById(R.id.tenth_text));
            assertEquals(TripsActivity.class.getName(), Screens.opened());
        }
    }

    /** Starts the launcher screen as a tap on the app's icon does. */
    private void launch() {
        // getLaunchIntentForPackage resolves the app's launcher activity, and Screens.start builds
        // that class from the intent's component.
        Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the view's centre on the screen (a scroll view first brings it in), as a finger does. */
    private static void touch(Activity screen, View view) {
        // With immediate set to true, this asks the view's parents, such as a scroll view, to
        // bring its whole bounds into view; the idle then lets layout settle before the position
        // is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Names the screen, the view, its window position and its size for each failure message
        // below.
        String where = screen.getClass().getSimpleName() + ": " + view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        // isShown also needs every ancestor to be visible and attached, so a view hidden inside a
        // gone parent fails here.
        assertTrue("0 px: " + where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The centre in window coordinates: a 200 by 48 px view at 80,600 is touched at 180,624.
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        // The centre must fall inside the decor view; a view scrolled or laid out past the edge
        // fails here.
        assertTrue("off the screen: " + where, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        boolean[] clicked = new boolean[1];
        View target = view;
        // Climbs to the view with a click listener, or stops at a direct child of a ListView,
        // since such a row's click goes through the list and not through a listener of its own.
        while (!target.hasOnClickListeners() && !(target.getParent() instanceof ListView)) {
            target = (View) target.getParent();
        }
        // Records TYPE_VIEW_CLICKED, which View sends when a click is performed, so the walk
        // learns whether the touch reached this view rather than one covering it.
        View.AccessibilityDelegate probe = new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        };
        // The probe is set only for this touch and is removed below, so later events are not
        // counted and the view keeps no probe.
        target.setAccessibilityDelegate(probe);
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up follows 50 ms later. They are sent to the
        // root so that the normal hit testing picks the view that receives them.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list row's click comes once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        target.setAccessibilityDelegate(null);
        // Fails when the click did not land on the target, such as when another view covers it.
        assertTrue("not reached by the touch: " + where, clicked[0]);
    }
}
