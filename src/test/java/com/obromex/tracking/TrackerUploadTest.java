/*
 * Checks how PacketsDispatcher uploads stored TimePoints to the tracker endpoint of the server
 * from TestStandIn.serve. It covers batching, deletion after upload, token renewal and retry
 * backoff. setUp starts the server, signs a driver in and resets tracking. Each test then
 * configures ModusTracking through setUpTracker with a token source and writes points through
 * store. It starts dispatching and polls the server's received points, its log or the local store
 * with waitFor. The backoff test instead calls the sender's private method by reflection, without
 * any server traffic.
 */
package com.obromex.tracking;

import static com.obromex.tracking.TrackingTestSupport.offMain;
import static com.obromex.tracking.TrackingTestSupport.storedPoints;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import app.tracking.prefs.EncryptedStringStore;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.dravora.DravoRaApi;
import com.obromex.dravora.TestStandIn;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TrackerUploadTest {

    /**
     * Used both as every point's tracker uuid and as the key under which the server files the
     * points it receives.
     */
    private static final String MEID = "358240051111110";

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Counts every token request that setUpTracker's wrapper sees, including requests answered
     * with the stale token.
     */
    private final AtomicInteger tokenRequests = new AtomicInteger();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestStandIn.serve();
        // Signed in so that trackingToken can ask the server for tokens as this driver.
        TestStandIn.signIn(server, "+15551230001");
        TrackingTestSupport.reset(app);
    }

    @After
    public void tearDown() {
        // Dispatching stops before the server, so the next test starts with neither running.
        PacketsDispatcher.getInstance().stopDispatching();
        server.stop();
    }

    @Test
    public void storedPointsReachTheTrackerAndAreDeleted() throws Exception {
        setUpTracker(uuid -> trackingToken(uuid));
        // A minute in the past, so all four points lie before the current time.
        long t0 = System.currentTimeMillis() - 60000;
        store(event("start", t0), location(t0 + 1000), location(t0 + 2000), event("stop", t0 + 3000));

        PacketsDispatcher.getInstance().startDispatching();

        // Four points were stored, so four must arrive.
        waitFor(() -> server.trackerPoints(MEID).size() == 4);
        List<Map<String, Object>> received = server.trackerPoints(MEID);
        assertEquals(List.of("start"), received.stream().filter(p -> p.containsKey("events")).map(p -> (List<?>) p.get("events")).filter(e -> e.contains("start")).findFirst().orElseThrow());
        Map<?, ?> fix = (Map<?, ?>) received.stream().filter(p -> p.containsKey("location")).findFirst().orElseThrow().get("location");
        // The fix's 10 m/s arrives as 36.0, that is 10 times 3.6, so the tracker receives km/h.
        assertEquals(36.0, ((Number) fix.get("speed")).doubleValue(), 0.01);
        // The third value passed to setAdditionalInfo comes back as data.driver_uuid on the first
        // received point.
        assertEquals("alice@example.com", ((Map<?, ?>) received.get(0).get("data")).get("driver_uuid"));
        // The first value passed to setAdditionalInfo is sent in the client info as
        // application.account.
        assertEquals("account-1", ((Map<?, ?>) server.trackerClientInfo(MEID).get("application")).get("account"));
        // The store empties only after the upload has arrived.
        waitFor(() -> stored().isEmpty());
    }

    @Test
    public void batchesHoldAHundredPointsAndUnsendablePointsAreDropped() throws Exception {
        setUpTracker(uuid -> trackingToken(uuid));
        long now = System.currentTimeMillis();
        List<TimePoint> points = new ArrayList<>();
        // Eleven years back. The L keeps the product in long, because in int it would pass 2^31.
        points.add(location(now - 11L * 365 * 24 * 3600 * 1000));
        // 150 fixes one second apart, oldest first, the newest one second before now.
        for (int i = 150; i > 0; i--) {
            points.add(location(now - i * 1000L));
        }
        TimePoint noTracker = location(now);
        // The last point loses its tracker uuid.
        noTracker.setTrackerUuid("");
        points.add(noTracker);
        store(points.toArray(new TimePoint[0]));

        PacketsDispatcher.getInstance().startDispatching();

        // 152 points are stored, yet the store ends empty while the server counts 150, so two were
        // dropped unsent. The log must show one batch of 100 and one of 50.
        waitFor(() -> stored().isEmpty());
        // getLatest returns null once no point is left.
        assertNull(offMain(() -> Database.getInstance(app).timePointDao().getLatest()));
        assertEquals(150, server.trackerPoints(MEID).size());
        assertTrue(server.log().contains("tracker: 100 points from " + MEID));
        assertTrue(server.log().contains("tracker: 50 points from " + MEID));
    }

    @Test
    public void aRejectedTokenIsReplacedOnce() throws Exception {
        // The first token request gets the stale token, and every later request gets a token from
        // the server.
        setUpTracker(uuid -> tokenRequests.get() == 1 ? stale() : trackingToken(uuid));
        store(location(System.currentTimeMillis()));

        PacketsDispatcher.getInstance().startDispatching();

        waitFor(() -> server.trackerPoints(MEID).size() == 1);
        // One rejection leads to exactly one more request.
        assertEquals(2, tokenRequests.get());
        // The stale first token never reached the server, so its log must show one issued token
        // fewer than tokenRequests counts.
        assertEquals(tokenRequests.get() - 1, server.log().stream().filter(l -> l.startsWith("tracking token issued")).count());
    }

    @Test
    public void aTokenRejectedTwiceKeepsThePoints() throws Exception {
        setUpTracker(uuid -> stale());
        store(location(System.currentTimeMillis()));

        PacketsDispatcher.getInstance().startDispatching();

        // Waits for two 401 answers from the tracker: the first upload and its one retry with a
        // new token.
        waitFor(() -> server.log().stream().filter(l -> l.startsWith("tracker: 401")).count() == 2);
        // Gives the dispatcher time to act on the second refusal before the store is checked.
        Thread.sleep(300);
        // The point is still stored after both rejections.
        assertEquals(1, stored().size());
        assertTrue(server.trackerPoints(MEID).isEmpty());
    }

    @Test
    public void backoffDoublesFromTenSecondsUpToTenMinutes() throws Exception {
        // Built with nulls, since only the backoff arithmetic is used.
        PacketsDispatcher.PacketSender sender = new PacketsDispatcher.PacketSender(null, null, null);
        // The method is private, so it is reached by reflection.
        java.lang.reflect.Method next = PacketsDispatcher.PacketSender.class.getDeclaredMethod("nextBackoffMillis");
        next.setAccessible(true);
        List<Object> waits = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            waits.add(next.invoke(sender));
        }
        // The wait doubles from 10 s through 20, 40, 80, 160 and 320 s. The next, 640 s, would
        // pass the 600 s cap, so it stays at 600 s.
        assertEquals(List.of(10000L, 20000L, 40000L, 80000L, 160000L, 320000L, 600000L, 600000L), waits);
    }

    private void setUpTracker(EncryptedStringStore.Transformer tokens) {
        // Wraps the given token source so that each request is counted before it is answered.
        ModusTracking.init(app, uuid -> {
            tokenRequests.incrementAndGet();
            return tokens.transform(uuid);
        });
        // Points are sent to this server's tracker URL.
        ModusTracking.setup(server.trackerUrl());
        ModusTracking.setAutostartTrackerUuid(MEID);
        // Account, phone and driver values; the first test reads the account and driver back from
        // the upload.
        ModusTracking.setAdditionalInfo("account-1", "phone-1", "alice@example.com");
    }

    private static String stale() {
        return "0000";
    }

    /** The app's token source: the signed-in driver asks the server for a token for meid. */
    private String trackingToken(String meid) {
        // blockingFirst waits on the calling thread for the server's reply.
        return DravoRaApi.getInstance().getTrackingToken(meid).blockingFirst();
    }

    private static TimePoint event(String name, long time) {
        // An event point at the given time, tagged with MEID so that it is sent to that tracker.
        TimePoint point = new TimePoint(name, new Date(time));
        point.setTrackerUuid(MEID);
        return point;
    }

    private static TimePoint location(long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.92);
        fix.setLongitude(-87.65);
        // 10 m/s, the speed the first test expects back as 36.0.
        fix.setSpeed(10f);
        fix.setAccuracy(5f);
        fix.setTime(time);
        TimePoint point = new TimePoint(fix);
        point.setTrackerUuid(MEID);
        return point;
    }

    private void store(TimePoint... points) throws Exception {
        // offMain hands back the block's result, as getLatest shows, so the insert has finished
        // when store returns.
        offMain(() -> {
            Database.getInstance(app).timePointDao().insertAll(List.of(points));
            return null;
        });
    }

    private List<TimePoint> stored() {
        // Rethrows unchecked so that stored can be used inside a BooleanSupplier.
        try {
            return storedPoints(app, MEID);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 checks 100 ms apart, about ten seconds, after which the condition must hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
