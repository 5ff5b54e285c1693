package com.obromex.dravora.screens;

import static com.obromex.dravora.Screens.find;
import static com.obromex.dravora.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.dravora.R;
import com.obromex.dravora.Screens;
import com.obromex.dravora.TestStandIn;
import com.obromex.dravora.content.Vehicle;
import com.obromex.dravora.screens.discountscore.DiscountScoreActivity;
import com.obromex.dravora.screens.tbyb.TbybActivity;
import com.obromex.dravora.screens.tbyb.greatjob.GreatJobActivity;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import com.obromex.dravora.screens.trips.TripsActivity;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dravora.CredentialStore;
import app.dravora.DravoRaApi;
import app.tutorial.TutorialDialogFragment;
import app.ui.Prefs;
import stubs.server.StandInServer;

/**
 * The home screens against the stand-in, opened by the intents the app itself uses: the vehicle
 * home, the trial home, great job, the discount score and the guided tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private StandInServer server;
    private Activity screen;

    @After
    public void tearDown() {
        server.close();
    }

    private void signInTrialDriver() {
        CredentialStore.INSTANCE.save("6f1c2a4e-8d7b-4c1e-9a35-2b7e0c9d4f11", "c4b8e1f09a7d4e2b");
    }

    /**
     * Runs the main looper (Screens.await; some tutorial steps show after a delay) and opens each
     * screen of the app that the current one starts (the permission requests aside) until the
     * value is there.
     */
    private <T> T await(Supplier<T> value) {
        List<T> found = new ArrayList<>();
        Screens.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                screen = Screens.start(next);
            }
            T v = value.get();
            return v != null && found.add(v);
        });
        return found.get(0);
    }

    /** Waits until the current screen is of the type and shows all the texts; returns its texts. */
    private List<String> awaitScreen(Class<? extends Activity> type, String... shown) throws Exception {
        return await(() -> {
            List<String> t = texts(screen);
            return type.isInstance(screen) && t.containsAll(List.of(shown)) ? t : null;
        });
    }

    @Test
    public void theVehicleHomeShowsTheLastTripAndTheMileagePoints() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        VehicleDetailsActivity.start(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        // the last trip (from home to home, 20 s), its circles and the all-trips link, and the
        // points of a mileage-monitored vehicle
        awaitScreen(VehicleDetailsActivity.class, "All trips", "Harsh braking", "Home", "1 min", "62 POINTS", "1000 POINTS");
    }

    @Test
    public void theVehicleHomeTitleDatesTheLastTripAndAllTripsOpensTheTripsList() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        VehicleDetailsActivity.start(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        // trip 111 ends on Nov 20 at noon: the title gives its day, not a time of day
        awaitScreen(VehicleDetailsActivity.class, "DRIVE TRACKER FRI, NOV 20TH", "All trips");
        find(screen.getWindow().getDecorView(), "All trips").performClick();
        // the driver's trips list, not the last trip's details
        awaitScreen(TripsActivity.class, "Trips: Alice Moreno", "Home");
    }

    @Test
    public void theTrialHomeShowsTheLastTripsSummary() throws Exception {
        server = TestStandIn.serve();
        signInTrialDriver();
        TbybActivity.launch(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        awaitScreen(TbybActivity.class, "About the free trial", "Distance", "2.8", "Duration", "7 min",
                "4400 N Kedzie Ave, Chicago, IL 60625, United States", "Parked");
    }

    @Test
    public void theTrialHomesTripHistoryLinkOpensTheTripsList() throws Exception {
        server = TestStandIn.serve();
        signInTrialDriver();
        TbybActivity.launch(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        awaitScreen(TbybActivity.class, "Parked");
        screen.findViewById(R.id.tenth_text).performClick();
        awaitScreen(TripsActivity.class);
    }

    @Test
    public void greatJobShowsTheTrialsStatsAndRestartingReturnsToTheTrialHome() throws Exception {
        server = TestStandIn.serve("\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": false", "\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": true");
        signInTrialDriver();
        Prefs.setWelcomeScreens(true);
        TbybActivity.launch(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        // two trips: 14 min and 8.82 miles together, one phone usage
        awaitScreen(GreatJobActivity.class, "Have a safe drive, 7%", "14 min", "Duration", "8.82 ", "Distance", "Contact an agent");

        ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.footerText).performClick();
        // the trial starts anew: the trial home, past its program-ended check, shows no trips yet
        awaitScreen(TbybActivity.class, "Welcome! Your first trips are recorded for Your car.");
    }

    @Test
    public void greatJobShowsZeroStatsForATrialWithoutTrips() throws Exception {
        server = TestStandIn.serve("\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": false", "\"programStartAt\": \"2026-12-07\",\n   \"programEnded\": true",
                "\"vehicleId\": \"34\"", "\"vehicleId\": \"32\"");
        signInTrialDriver();
        Prefs.setWelcomeScreens(true);
        TbybActivity.launch(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        awaitScreen(GreatJobActivity.class, "0 min", "Duration", "Contact an agent");
    }

    @Test
    public void theDiscountScoreShowsItsSummaryAndCharts() throws Exception {
        // without mileage monitoring the vehicle home shows the score card, whose link opens the screen
        server = TestStandIn.serve("\"mileageMonitoring\": true", "\"mileageMonitoring\": false");
        TestStandIn.signIn(server, "+15551230001");
        VehicleDetailsActivity.start(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        awaitScreen(VehicleDetailsActivity.class, "10%", "Driving score");
        screen.findViewById(R.id.details_status).findViewById(R.id.date_text).performClick();
        awaitScreen(DiscountScoreActivity.class, "10%", "Estimated premium savings", "Driver score", "Phone calls", "Phone usage");
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // each chart has a height and draws bars, not only its no-data text
        for (int id : new int[]{R.id.bar_chart1, R.id.bar_chart2, R.id.bar_chart3, R.id.bar_chart4, R.id.bar_chart5, R.id.bar_chart6}) {
            BarChart chart = root.findViewById(id);
            int[] bars = {0};
            chart.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                    bars[0]++;
                }
            });
            assertTrue(chart.getHeight() > 0 && bars[0] > 0);
        }
        // the legend of the monthly distance bars: all trips' distance beside its speeding part
        List<String> drawn = new ArrayList<>();
        ((BarChart) root.findViewById(R.id.bar_chart4)).draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.toString(), drawn.contains("ALL TRIPS (DISTANCE)"));
    }

    /** The vehicle home's vehicle keeps its mileage monitoring and its place through a parcel. */
    @Test
    public void theVehicleKeepsItsMileageAndPlaceThroughAParcel() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        Vehicle vehicle = DravoRaApi.getInstance().getDriver(true).blockingFirst().getPrimaryVehicle();
        Parcel parcel = Parcel.obtain();
        vehicle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Vehicle copy = Vehicle.CREATOR.createFromParcel(parcel);
        assertTrue(copy.isMileageMonitoring());
        assertEquals(vehicle.getMileageMonitoringDistance(), copy.getMileageMonitoringDistance(), 0);
        assertTrue(vehicle.getMileageMonitoringDistance() > 0);
        assertEquals("Home", copy.getPlaceName());
    }

    /** The tutorial dialog on the current screen, or null. */
    private TutorialDialogFragment tutorial() {
        return screen instanceof FragmentActivity ? tutorial(((FragmentActivity) screen).getSupportFragmentManager()) : null;
    }

    private static TutorialDialogFragment tutorial(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TutorialDialogFragment && f.isAdded() && f.getView() != null) {
                return (TutorialDialogFragment) f;
            }
            TutorialDialogFragment inner = tutorial(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for the tutorial's step on the current screen and goes on with its button. */
    private void next(String step) throws Exception {
        TutorialDialogFragment dialog = await(this::tutorial);
        assertEquals(step, dialog.requireArguments().getString("tut_id"));
        find(dialog.requireView(), "Got it").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A driver without trips opens the vehicle home for the first time: the tutorial goes from the
     * menu through the drawer, the tracking switch, the sample trip's details, events and
     * not-my-trip steps back to the vehicle home, to its score step and the discount score's.
     */
    @Test
    public void theTutorialWalksFromTheMenuStepToTheScoreStep() throws Exception {
        server = TestStandIn.serve("\"vehicleId\": \"31\"", "\"vehicleId\": \"33\"", "\"vehicleId\": \"32\"", "\"vehicleId\": \"33\"");
        TestStandIn.signIn(server, "+15551230001");
        VehicleDetailsActivity.start(app, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        screen = Screens.start(shadowOf(app).getNextStartedActivity());
        for (String step : List.of("menu", "account", "diagnostic", "tracking_settings", "tracking_switch", "trip", "trip_details",
                "trip_events", "all_trips", "not_my_trip_1", "not_my_trip_2", "not_my_trip_3", "score", "discount_details")) {
            next(step);
        }
    }

    /**
     * The discount score's and the trip details' next tutorial steps show 450 ms after the last,
     * once their section has scrolled in; a user who leaves the screen before then leaves quietly.
     */
    @Test
    public void leavingAScreenWhileItsNextTutorialStepIsDueEndsItQuietly() throws Exception {
        openTheDiscountScoreTutorial();
        next("discount_details");
        next("discount");
        leaveAndWaitPastTheNextStep();
        Prefs.setTutorialNext("trip");
        // as the tracking settings' last step opens it
        screen = Screens.start(new Intent(app, TripDetailsActivity.class).putExtra("TRIP_ID", "tutorial"));
        next("trip");
        leaveAndWaitPastTheNextStep();
    }

    /** Signs in and opens the discount score at its first tutorial step, as the vehicle home's score step opens it. */
    private void openTheDiscountScoreTutorial() throws Exception {
        server = TestStandIn.serve();
        TestStandIn.signIn(server, "+15551230001");
        Prefs.setTutorialActive(true);
        Prefs.setTutorialNext("discount_details");
        screen = Screens.start(new Intent(app, DiscountScoreActivity.class).putExtra("VEHICLE_ID", "tutorial"));
    }

    private void leaveAndWaitPastTheNextStep() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnDestroy(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The discount score's learn-more step spotlights three labels at once. The system ends the
     * app while it shows and, back in the app, builds the step anew from its saved arguments.
     */
    @Test
    public void theThreeLabelTutorialStepIsRebuiltFromItsSavedArguments() throws Exception {
        openTheDiscountScoreTutorial();
        for (String step : List.of("discount_details", "discount", "estimate", "score_charts")) {
            next(step);
        }
        TutorialDialogFragment shown = await(this::tutorial);
        assertEquals("learn_more", shown.requireArguments().getString("tut_id"));
        // saved arguments outlive the process only as a parcel
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(shown.requireArguments());
        parcel.setDataPosition(0);
        FragmentManager fm = shown.getParentFragmentManager();
        fm.beginTransaction().remove(shown).commitNow();
        TutorialDialogFragment rebuilt = new TutorialDialogFragment();
        rebuilt.setArguments(parcel.readBundle(getClass().getClassLoader()));
        rebuilt.showNow(fm, "TutorialDialog");
        assertTrue(rebuilt.getView() != null);
    }
}
