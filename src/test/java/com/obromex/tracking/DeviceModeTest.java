/*
 * Checks ModusTracking's BLE device mode, set up through its public calls, against a DeviceStandIn
 * radio and against direct calls into BoschTrackingHelper. setUp resets tracking, grants the
 * manifest's permissions and turns the adapter on. It then sets mode, device, licence and
 * listeners, and only after that starts TrackingService; tearDown destroys the service and powers
 * off any device. One test reads back the SDK's connect request and the licence error. One feeds a
 * trip's callbacks to the helper and checks the states and stored points. One reloads a device
 * kept in the SDK's preferences.
 */
package com.obromex.tracking;

import static com.obromex.tracking.TrackingTestSupport.storedPoints;
import static com.obromex.tracking.TrackingTestSupport.waitAndIdle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bosch.phyd.sdk.BehindLicenceCheck;
import com.bosch.phyd.sdk.CalibrationState;
import com.bosch.phyd.sdk.ConnectionConfiguration;
import com.bosch.phyd.sdk.EventType;
import com.bosch.phyd.sdk.ProductType;
import com.bosch.phyd.sdk.SdkContext;
import com.obromex.tracking.data.TimePoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.bledevice.DeviceStandIn;

/** The BLE device mode (mode 1), set up through ModusTracking's calls as a caller makes them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceModeTest {

    /**
     * The address DeviceStandIn uses; the known-device lookup in the last test uses the address
     * one below it.
     */
    private static final String RADIO_ADDRESS = "02:00:00:00:00:11";
    /** The SDK takes a device's address to be its radio address minus one. */
    private static final String DEVICE_ID = "TEP_020000000010";
    /**
     * Written into the connect request as a four-byte int at offset 3, which the first test reads
     * back.
     */
    private static final int CUSTOMER_ID = 4711;
    /** 64 bytes that no issuer made; the device stand-in refuses every key. */
    private static final String KEY = "5a".repeat(64);

    private final Application app = ApplicationProvider.getApplicationContext();
    private final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    /**
     * Every state the listener reports, in order.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Device ids that the licence error listener reports, in order.
     */
    private final List<String> licenceErrors = new ArrayList<>();
    private ServiceController<TrackingService> service;
    private DeviceStandIn device;

    @Before
    public void setUp() throws Exception {
        TrackingTestSupport.reset(app);
        // the user grants what the manifest asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Enabled so that the service finds Bluetooth switched on.
        shadowOf(adapter).setEnabled(true);
        ModusTracking.init(app, uuid -> "");
        ModusTracking.registerTrackingStateChangeListener(states::add);
        // device mode; the other values as the autostart tests give them
        ModusTracking.setTrackingParameters(1, 100f, 30f, 1f, 1f, 600f, 1f, 3f);
        ModusTracking.setBTDevices(DEVICE_ID);
        ModusTracking.setBoschLicense(CUSTOMER_ID, KEY);
        // the helper waits this many seconds between "pre_disconnected" and "disconnected"
        ModusTracking.setBoschDisconnectionThreshold(1);
        ModusTracking.registerBoschLicenseErrorListener(licenceErrors::add);
        // Started last, after every parameter and listener is in place, so the service begins in
        // device mode with both listeners registered.
        service = TrackingTestSupport.startService(app);
    }

    @After
    public void tearDown() {
        service.destroy();
        // Only the first test creates a device; the others leave it null.
        if (device != null) {
            device.powerOff();
        }
    }

    @Test
    public void theDeviceRefusesTheLicenceKeyAndTheListenerHearsOfIt() {
        device = new DeviceStandIn(app, RADIO_ADDRESS);
        device.powerOn();
        // Up to 50 steps of 100 ms of main-looper time, five seconds in all, stopping once a
        // licence error arrives.
        for (int i = 0; i < 50 && licenceErrors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // Exactly one error is expected, for the configured device.
        assertEquals(List.of(DEVICE_ID), licenceErrors);
        byte[] request = device.connectRequests().get(0);
        // ByteBuffer reads big-endian by default, so the four bytes from offset 3 must hold
        // CUSTOMER_ID.
        assertEquals(CUSTOMER_ID, ByteBuffer.wrap(request, 3, 4).getInt());
        byte[] key = new byte[64];
        Arrays.fill(key, (byte) 0x5a);
        // The key's 128 hex digits make 64 bytes of 0x5a. These must sit at request offsets 15 to
        // 78, since copyOfRange excludes 79.
        assertArrayEquals(key, Arrays.copyOfRange(request, 15, 79));
        // After the refusal, the only state report is parked and no device counts as connected.
        assertEquals(List.of(ModusTracking.STATE_PARKED), states);
        assertNull(ModusTracking.getConnectedBTDeviceId());
    }

    @Test
    public void aConnectedCalibratedDevicesTripIsStoredWithItsDrivingEvents() throws Exception {
        BoschTrackingHelper helper = BoschTrackingHelper.getInstance();
        // The BLE link is skipped: the helper gets the connection callback directly, built through
        // BehindLicenceCheck with the same licence.
        helper.onConnected(BehindLicenceCheck.connection(adapter.getRemoteDevice(RADIO_ADDRESS),
                new ConnectionConfiguration(ProductType.COMBINED, CUSTOMER_ID, KEY), 10, 6));
        helper.onCalibrationChanged(CalibrationState.CALIBRATED);
        drive(helper, EventType.START, 0);
        drive(helper, EventType.ACCELERATION, 40);
        drive(helper, EventType.BRAKING, 60);
        drive(helper, EventType.LATERAL_LEFT, 20);
        drive(helper, EventType.STOP, 0);
        // Closing the connection ends the trip. The loop then gives the service up to 50 rounds of
        // 100 ms to report parked.
        helper.onConnectionClosed();
        for (int i = 0; i < 50 && ModusTracking.getCurrentTrackingState() != ModusTracking.STATE_PARKED; i++) {
            waitAndIdle(100);
        }
        // Five reports: the trip goes from 1 through 2, 3 and 4 and back to 1.
        assertEquals(List.of(1, 2, 3, 4, 1), states);

        List<TimePoint> points = new ArrayList<>();
        // The points are written in the background, so the store is polled up to 50 times, 100 ms
        // apart, until at least six are there.
        for (int i = 0; i < 50 && points.size() < 6; i++) {
            Thread.sleep(100);
            points = storedPoints(app, DEVICE_ID);
        }
        // Each driving event becomes a point, with heaviness kept as bosch_value (ACCELERATION 40
        // gives {"bosch_value":40}), and LATERAL_LEFT is named bosch_turn_left. STOP yields both
        // an idling and a stop point. Sorting by time puts the points back in the order drive sent
        // them.
        assertEquals(List.of("[start] null", "[bosch_acceleration] {\"bosch_value\":40}", "[bosch_braking] {\"bosch_value\":60}",
                        "[bosch_turn_left] {\"bosch_value\":20}", "[idling] null", "[stop] null"),
                points.stream().sorted(Comparator.comparing(TimePoint::getDateTime))
                        .map(p -> p.getEvents() + " " + p.getAdditionalData()).collect(Collectors.toList()));
    }

    /** This device (no beacon values, not yet seen) as an earlier build stored it after pairing. */
    private static final String STORED_DEVICE = "aced00057372001e636f6d2e626f7363682e706879642e73646b2e4b6e6f776e446576696365"
            + "bdb4022a9aa0bae20200044c000c626561636f6e56616c7565737400214c636f6d2f626f7363682f706879642f73646b2f"
            + "426561636f6e56616c7565733b4c00086c6173745365656e7400104c6a6176612f7574696c2f446174653b4c000a6d6163"
            + "416464726573737400124c6a6176612f6c616e672f537472696e673b4c00046e616d6571007e00037870707074001130"
            + "323a30303a30303a30303a30303a3130740003544550";

    @Test
    public void aDevicePairedBeforeAnUpdateIsStillKnownAfterTheRestart() throws Exception {
        // commit writes synchronously, so the value is in the SDK's preferences before the service
        // and SDK start again.
        app.getSharedPreferences("TEP_SDK_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putStringSet("LastKnownDevices", Set.of(STORED_DEVICE)).commit();
        // The restart is run by hand so that setUp reads the stored device. JUnit still runs
        // tearDown once more after the test.
        tearDown();
        setUp();
        // The device must be known by address once setup has run again.
        assertNotNull(SdkContext.getInstance().getDeviceManager().getKnownDevice("02:00:00:00:00:10"));
    }

    /** A driving event from the device; events take the wall clock's time, so the next comes 20 ms on. */
    private static void drive(BoschTrackingHelper helper, EventType type, int heaviness) throws InterruptedException {
        helper.onDrivingEvent(BehindLicenceCheck.drivingEvent(type, heaviness));
        waitAndIdle(20);
    }
}
