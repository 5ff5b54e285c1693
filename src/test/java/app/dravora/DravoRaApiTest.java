/*
 * Exercises DravoRaApi end to end under Robolectric against a local StandInServer. Before each
 * test a new server is started, and its GraphQL and version URLs are put in system properties
 * before the shared api singleton is initialised; after each test that server is stopped. Most
 * tests first sign in through the SMS code flow, reading the code from the server, then call one
 * group of API methods and check what comes back. failure turns a thrown blocking call into its
 * cause so tests can inspect ApiException codes.
 */
package app.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;
import androidx.test.core.app.ApplicationProvider;

import app.graphql.AcceptActiveTosMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.TrialStatusEnum;
import app.insights.AppVersion;
import app.insights.FaqItem;
import app.insights.FaqSection;
import app.insights.Place;
import app.insights.StringPair;

import com.obromex.dravora.content.Trip;
import com.obromex.dravora.network.ApiException;

import data.repository.FaqRepository;
import data.repository.PlaceRepository;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Each job of the API layer as the app builds it, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DravoRaApiTest {
    private StandInServer server;
    /**
     * One instance shared by all tests; start calls init on it again for each new server.
     */
    private final DravoRaApi api = DravoRaApi.getInstance();

    @Before
    public void startServer() throws Exception {
        start(null);
    }

    private void start(Path data) throws Exception {
        // A test that needs other seed data stops the server and calls start with its own file, as
        // the missing-field test does.
        server = StandInServer.start(0, data);
        System.setProperty("dravora.graphql.url", server.graphqlUrl());
        System.setProperty("dravora.versions.url", server.versionUrl());
        api.init(ApplicationProvider.getApplicationContext());
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void signIn(String phone) {
        // The blocking calls make each step finish before the next, so the code is on the server
        // when lastCode reads it.
        api.sendLoginSms(phone).blockingFirst();
        api.login(phone, server.lastCode(phone)).blockingAwait();
    }

    private static Throwable failure(Runnable call) {
        try {
            call.run();
            return null;
        } catch (RuntimeException e) {
            // Blocking RxJava calls wrap checked errors in a RuntimeException, so the cause is
            // returned when there is one; a call that succeeds gives null.
            return e.getCause() != null ? e.getCause() : e;
        }
    }

    @Test
    public void theCodeSentToThePhoneSignsIn() {
        Throwable before = failure(() -> api.getUserProfile().blockingLast());
        assertEquals("unauthenticated", ((ApiException) before).getCode());

        // The SMS is requested with a formatted number but the code is looked up under the
        // digits-only form, so the test expects the server to record it under that form.
        api.sendLoginSms("+1 (555) 123-0001").blockingFirst();
        String code = server.lastCode("+15551230001");
        // A wrong code completes without an error here; the failure shows only on the next
        // authenticated call.
        api.login("+15551230001", "000000").blockingAwait();
        assertNotNull(failure(() -> api.getUserProfile().blockingLast()));
        api.login("+15551230001", code).blockingAwait();
        assertEquals("Alice Moreno", api.getUserProfile().blockingLast().data.getCurrentUser().getName());

        assertEquals("OK", api.signOut().blockingFirst());
        // The stand-in refuses the signed-out credentials (the profile query then falls back to the cache).
        failure(() -> api.getUserProfile().blockingLast());
        assertTrue(server.log().get(server.log().size() - 1).endsWith("-> 401 (wrong credentials)"));
    }

    @Test
    public void theProfileIsReadAndChanged() {
        signIn("+15551230001");
        assertEquals("+15551230001", api.getLogin().blockingLast());
        assertEquals("2HGFC2F59MH512345", api.getProfile().blockingLast().data.getCurrentUser().getDriver().getVehicles().get(0).getVin());
        assertEquals("Alice Moreno (1)", api.getUserLabel().blockingLast());
        assertEquals("60614", api.getPostalCode().blockingLast());
        // Nulls go to the other two arguments; only the name is checked for a change.
        api.updateProfile("Alice M", null, null).blockingFirst();
        assertEquals("Alice M", api.getUserProfile().blockingLast().data.getCurrentUser().getName());
    }

    @Test
    public void termsAndPagesComeInTheAskedLanguage() {
        signIn("+15551230002");
        StringPair tos = api.getActiveTos("es").blockingFirst();
        // Only the text differs by language; the first element is the id passed to
        // acceptActiveTos.
        assertNotEquals(api.getActiveTos("en").blockingFirst().getSecond(), tos.getSecond());
        AcceptActiveTosMutation.Data accepted = api.acceptActiveTos(tos.getFirst()).blockingFirst().data;
        assertEquals("2", accepted.getAcceptActiveTos().getId());
        assertTrue(api.getContentPage("support", "en").blockingLast().data.getContentPage().getTranslationLanguage().getBody().contains("555-0100"));
        assertTrue(api.getReleaseNotes("7.5.2", "en").blockingLast().isPresent());
    }

    @Test
    public void aTripIsPagedShownDeclinedAndTakenBack() {
        signIn("+15551230001");
        // Page 1 with a size of 10 must come back full, so the server data needs at least ten
        // trips for this user.
        List<Trip> page = api.getTrips(1, 10, "en", null).blockingLast();
        assertEquals(10, page.size());
        String tripId = page.get(0).getTripId();
        // A delta of 0 requires the detail and list distances to be exactly equal.
        assertEquals(page.get(0).getDistance(), api.getTrip(tripId, "en").blockingLast().getDistance(), 0);
        assertFalse(api.getTripSummary(tripId).blockingLast().getPoints().isEmpty());

        String reasonId = api.getDeclineTripReasons("en").blockingLast().get(0).getId();
        // Declining uses the first listed reason; undecline then has to clear the flag again.
        api.declineTrip(tripId, reasonId).blockingFirst();
        assertTrue(api.getTrip(tripId, "en").blockingLast().isDriverDeclined());
        api.undeclineTrip(tripId).blockingFirst();
        assertFalse(api.getTrip(tripId, "en").blockingLast().isDriverDeclined());
    }

    @Test
    public void theVehicleAndItsScoring() {
        signIn("+15551230001");
        // The primary vehicle id found here is the same id used for the vehicle and scoring calls
        // below.
        assertEquals("31", api.getDriver(true).blockingLast().getPrimaryVehicle().getId());
        assertEquals("Honda Civic 2021", api.getVehicle("31").blockingLast().get().getModel());
        assertEquals(10, api.getVehicleScoring("31").blockingLast().getScoring().getCurrentDiscount());
    }

    @Test
    public void aTrialStartsSignsInAndCompletes() {
        // The pair from startTrial serves as login credentials, first then second, so no SMS step
        // is needed.
        Pair<String, String> trial = api.startTrial("60614").blockingFirst();
        api.login(trial.first, trial.second).blockingAwait();
        assertEquals(TrialStatusEnum.IN_PROGRESS, api.getUserProfile().blockingLast().data.getCurrentUser().getTrialStatus());
        assertEquals(ResponseStatusEnum.OK, api.completeTrial().blockingFirst());
        assertEquals(TrialStatusEnum.COMPLETED, api.getUserProfile().blockingLast().data.getCurrentUser().getTrialStatus());
    }

    @Test
    public void placesAreAddedChangedAndDeleted() {
        signIn("+15551230001");
        // PlaceRepository runs on the client the api exposes through getClient, after the sign-in
        // above.
        PlaceRepository places = new PlaceRepository(api.getClient());
        String id = places.addPlace("1 Main St", "Gym", 41.9, -87.6, 120).blockingFirst().data.getCreatePlace().getId();
        places.updatePlace(id, "1 Main St", "Pool", 41.9, -87.6, 120).blockingFirst();
        Place place = places.getPlace(id).blockingLast();
        assertEquals("Pool", place.getName());
        // The radius passed to updatePlace must come back unchanged, checked with a delta of 0.
        assertEquals(120, place.getRadius(), 0);
        places.deletePlace(id).blockingFirst();
        // After deletion, reading the place must fail with the not_found code, which failure
        // unwraps for the cast.
        assertEquals("not_found", ((ApiException) failure(() -> places.getPlace(id).blockingLast())).getCode());
    }

    @Test
    public void theFaqListsSectionsAndAnswers() {
        // No sign-in here: the FAQ calls are expected to work without one.
        FaqRepository faq = new FaqRepository(api.getClient());
        List<FaqSection> sections = faq.getFaqs(1).blockingLast();
        FaqItem question = sections.get(0).getItems().get(0);
        assertFalse(faq.getFaqAnswer(question.getId()).blockingLast().getAnswer().isEmpty());
    }

    @Test
    public void theTrackerGetsItsDeviceAndAToken() {
        signIn("+15551230001");
        String meid = api.setSessionAsTracker().blockingFirst();
        assertEquals("358240051111110", meid);
        // Two calls for the same meid must return different tokens.
        assertNotEquals(api.getTrackingToken(meid).blockingFirst(), api.getTrackingToken(meid).blockingFirst());
        assertEquals(server.trackerUrl(), api.getTrackerUrl());
    }

    @Test
    public void aMissingFieldEndsTheCallWithAnError() throws Exception {
        // The default server is stopped first; the one started below is the one stopServer closes.
        server.stop();
        Path data = Files.createTempFile("data", ".json");
        String seed = new String(getClass().getResourceAsStream("/data.json").readAllBytes(), StandardCharsets.UTF_8);
        // Removing the meid entry from a copy of the seed data leaves the tracker response without
        // that field.
        Files.write(data, seed.replace("\"meid\": \"358240051111110\",", "").getBytes(StandardCharsets.UTF_8));
        start(data);
        signIn("+15551230001");
        Throwable e = failure(() -> api.setSessionAsTracker().blockingFirst());
        assertEquals("SetSessionAsTracker parse error", e.getMessage());
    }

    @Test
    public void theVersionStatusNamesTheMinimalAndRecommendedVersions() throws Exception {
        // No sign-in is made first. first is the minimal version and second the recommended one,
        // as the two asserts show.
        Pair<AppVersion, AppVersion> status = api.getVersionStatus().blockingFirst();
        assertTrue(new AppVersion("7.0.1").isNewerThan(status.first));
        assertFalse(new AppVersion("7.5.2").isNewerThan(status.second));
    }
}
