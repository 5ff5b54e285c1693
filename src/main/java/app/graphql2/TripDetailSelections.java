package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.LocationFields;
import app.fields.PlaceFields;
import j5.n_2;
import k5.F_2;
import k5.o_2;
import app.graphql.schema.AddressType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.DeclineTripReason2;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.Location2;
import app.graphql.schema.PaginatedPointsType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.PointType;
import app.graphql.schema.RouteStyleIndexElementType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripCategoryType;
import app.graphql.schema.TripRouteType;
import x0.i_2;
import x0.k_2;
import x0.l_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

/**
 * Selection tree for the trip detail query: currentUser, then driver, then one trip chosen by the
 * "id" variable. The static block below builds every list leaf first, and the lists are not
 * reassigned after it ends.
 */
public final class TripDetailSelections {
    public static final TripDetailSelections INSTANCE = new TripDetailSelections();
    
    private static final List<q_2> tripCategorySelections;
    
    private static final List<q_2> speedLimitIndexSelections;
    
    private static final List<q_2> routeSelections;
    
    private static final List<q_2> addressSelections;
    
    private static final List<q_2> locationSelections;
    
    private static final List<q_2> startPointSelections;
    
    private static final List<q_2> nestedAddressSelections;
    
    private static final List<q_2> nestedLocationSelections;
    
    private static final List<q_2> stopPointSelections;
    
    private static final List<q_2> startPlaceSelections;
    
    private static final List<q_2> stopPlaceSelections;
    
    private static final List<q_2> translationTextSelections;
    
    private static final List<q_2> translationLanguageSelections;
    
    private static final List<q_2> declineTripReasonSelections;
    
    private static final List<q_2> stopLocationSelections;
    
    private static final List<q_2> entitySelections;
    
    private static final List<q_2> pointsSelections;
    
    private static final List<q_2> tripSelections;
    
    private static final List<q_2> driverSelections;
    
    private static final List<q_2> currentUserSelections;
    
    private static final List<q_2> rootSelections;
    
    static {
        // Order in this block matters. Each list must be assigned before any field that nests it
        // is built. A static field read earlier would still be null, and the field would be built
        // over null.
        k_2 defaultField = new k_2.a_2("default", m_2.b(BooleanType.companion.getType())).c();
        k_2 categoryIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        k_2 categoryNameField = new k_2.a_2("name", m_2.b(StringType.companion.getType())).c();
        tripCategorySelections = o_2.l(new k_2[] { defaultField, categoryIdField, categoryNameField });
        final k_2 startIndexField = new k_2.a_2("startIndex", IntType.companion.getType()).c();
        final k_2 stopIndexField = new k_2.a_2("stopIndex", IntType.companion.getType()).c();
        final k_2 styleField = new k_2.a_2("style", StringType.companion.getType()).c();
        speedLimitIndexSelections = o_2.l(new k_2[] { startIndexField, stopIndexField, styleField });
        final k_2 routeIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 mainField = new k_2.a_2("main", StringType.companion.getType()).c();
        // Depends on speedLimitIndexSelections, which is assigned just above.
        final k_2 speedLimitIndexField = new k_2.a_2("speedLimitIndex", m_2.a(RouteStyleIndexElementType.Companion.getType())).e(TripDetailSelections.speedLimitIndexSelections).c();
        routeSelections = o_2.l(new k_2[] { routeIdField, mainField, speedLimitIndexField });
        final k_2 addressTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 addressFragmentBuilder = new l_2.a_2("Address", o_2.d("Address"));
        final AddressFields addressFields = AddressFields.INSTANCE;
        addressSelections = o_2.l(new q_2[] { addressTypenameField, addressFragmentBuilder.b(addressFields.getFields()).a() });
        final k_2 locationTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 locationFragmentBuilder = new l_2.a_2("Location", o_2.d("Location"));
        final LocationFields locationFields = LocationFields.INSTANCE;
        final k_2 locationAddressField = new k_2.a_2("address", AddressType.Companion.getType()).e(TripDetailSelections.addressSelections).c();
        // Start point location: the Location fragment plus its address, which in turn spreads the
        // Address fragment.
        locationSelections = o_2.l(new q_2[] { locationTypenameField, locationFragmentBuilder.b(locationFields.getFields()).a(), locationAddressField });
        final k_2 startPointIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 startPointLocationField = new k_2.a_2("location", Location2.Companion.getType()).e(TripDetailSelections.locationSelections).c();
        startPointSelections = o_2.l(new k_2[] { startPointIdField, startPointLocationField });
        // The next two lists match addressSelections and locationSelections in content, but they
        // are separate objects used only under the stop point. Editing one pair leaves the other
        // unchanged.
        final k_2 nestedAddressTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 nestedAddressFragmentBuilder = new l_2.a_2("Address", o_2.d("Address"));
        final AddressFields nestedAddressFields = AddressFields.INSTANCE;
        nestedAddressSelections = o_2.l(new q_2[] { nestedAddressTypenameField, nestedAddressFragmentBuilder.b(nestedAddressFields.getFields()).a() });
        final k_2 nestedLocationTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 nestedLocationFragmentBuilder = new l_2.a_2("Location", o_2.d("Location"));
        final LocationFields nestedLocationFields = LocationFields.INSTANCE;
        final k_2 nestedLocationAddressField = new k_2.a_2("address", AddressType.Companion.getType()).e(TripDetailSelections.nestedAddressSelections).c();
        nestedLocationSelections = o_2.l(new q_2[] { nestedLocationTypenameField, nestedLocationFragmentBuilder.b(nestedLocationFields.getFields()).a(), nestedLocationAddressField });
        final k_2 stopPointIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 stopPointLocationField = new k_2.a_2("location", Location2.Companion.getType()).e(TripDetailSelections.nestedLocationSelections).c();
        stopPointSelections = o_2.l(new k_2[] { stopPointIdField, stopPointLocationField });
        final k_2 startPlaceTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        // Start place and stop place each get their own list, but both are built from PlaceFields.
        // A change to PlaceFields therefore reaches both.
        final l_2.a_2 startPlaceFragmentBuilder = new l_2.a_2("Place", o_2.d("Place"));
        final PlaceFields startPlaceFields = PlaceFields.INSTANCE;
        startPlaceSelections = o_2.l(new q_2[] { startPlaceTypenameField, startPlaceFragmentBuilder.b(startPlaceFields.getFields()).a() });
        final k_2 stopPlaceTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 stopPlaceFragmentBuilder = new l_2.a_2("Place", o_2.d("Place"));
        final PlaceFields stopPlaceFields = PlaceFields.INSTANCE;
        stopPlaceSelections = o_2.l(new q_2[] { stopPlaceTypenameField, stopPlaceFragmentBuilder.b(stopPlaceFields.getFields()).a() });
        final k_2 translationTextField = new k_2.a_2("text", m_2.b(StringType.companion.getType())).c();
        translationTextSelections = o_2.d(translationTextField);
        final k_2 translationLanguageTextField = new k_2.a_2("text", m_2.b(StringType.companion.getType())).c();
        translationLanguageSelections = o_2.d(translationLanguageTextField);
        final k_2 reasonIdField = new k_2.a_2("id", m_2.b(IdType.companion.getType())).c();
        // This entry and the next both name the schema field "translation". This one has no
        // arguments and carries the second name "translation". The next carries
        // "translationLanguage" and takes the "languageId" variable. Keep the two second names
        // distinct, because both entries sit in the same list.
        final k_2 translationField = new k_2.a_2("translation", DeclineTripReasonTranslation.companion.getType()).a("translation").e(TripDetailSelections.translationTextSelections).c();
        final k_2 translationLanguageField = new k_2.a_2("translation", DeclineTripReasonTranslation.companion.getType()).a("translationLanguage").b(o_2.d(new i_2.a_2("languageId", new s_2("languageId")).a())).e(TripDetailSelections.translationLanguageSelections).c();
        declineTripReasonSelections = o_2.l(new k_2[] { reasonIdField, translationField, translationLanguageField });
        final k_2 pointLocationTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        final l_2.a_2 pointLocationFragmentBuilder = new l_2.a_2("Location", o_2.d("Location"));
        final LocationFields pointLocationFields = LocationFields.INSTANCE;
        // Route points' location takes only the Location fragment. It omits the address that start
        // and stop points request.
        stopLocationSelections = o_2.l(new q_2[] { pointLocationTypenameField, pointLocationFragmentBuilder.b(pointLocationFields.getFields()).a() });
        final k_2 pointIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 eventsField = new k_2.a_2("events", m_2.a(StringType.companion.getType())).c();
        final k_2 pointLocationField = new k_2.a_2("location", Location2.Companion.getType()).e(TripDetailSelections.stopLocationSelections).c();
        entitySelections = o_2.l(new k_2[] { pointIdField, eventsField, pointLocationField });
        final k_2 entitiesField = new k_2.a_2("entities", m_2.a(PointType.Companion.getType())).e(TripDetailSelections.entitySelections).c();
        pointsSelections = o_2.d(entitiesField);
        final k_2 tripIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 tripCategoryField = new k_2.a_2("tripCategory", TripCategoryType.Companion.getType()).e(TripDetailSelections.tripCategorySelections).c();
        final k_2 routeField = new k_2.a_2("route", TripRouteType.Companion.getType()).e(TripDetailSelections.routeSelections).c();
        final k_2 startTimeField = new k_2.a_2("startTime", DatetimeScalarType.Companion.getType()).c();
        final k_2 startPointField = new k_2.a_2("startPoint", PointType.Companion.getType()).e(TripDetailSelections.startPointSelections).c();
        final k_2 endTimeField = new k_2.a_2("endTime", DatetimeScalarType.Companion.getType()).c();
        final k_2 stopPointField = new k_2.a_2("stopPoint", PointType.Companion.getType()).e(TripDetailSelections.stopPointSelections).c();
        final k_2 startPlaceField = new k_2.a_2("startPlace", PlaceType.Companion.getType()).e(TripDetailSelections.startPlaceSelections).c();
        final k_2 stopPlaceField = new k_2.a_2("stopPlace", PlaceType.Companion.getType()).e(TripDetailSelections.stopPlaceSelections).c();
        final k_2 distanceField = new k_2.a_2("distance", FloatType.companion.getType()).c();
        final k_2 durationField = new k_2.a_2("duration", FloatType.companion.getType()).c();
        final k_2 idleTimeField = new k_2.a_2("idleTime", IntType.companion.getType()).c();
        final k_2 maxSpeedField = new k_2.a_2("maxSpeed", FloatType.companion.getType()).c();
        final k_2 declineTripReasonField = new k_2.a_2("declineTripReason", DeclineTripReason2.companion.getType()).e(TripDetailSelections.declineTripReasonSelections).c();
        final k_2 driverDeclinedField = new k_2.a_2("driverDeclined", BooleanType.companion.getType()).c();
        final k_2 monitorSpeedingDistanceField = new k_2.a_2("monitorSpeedingDistance", FloatType.companion.getType()).c();
        final k_2 harshAccelerationCountField = new k_2.a_2("harshAccelerationCount", IntType.companion.getType()).c();
        final k_2 harshBrakingCountField = new k_2.a_2("harshBrakingCount", IntType.companion.getType()).c();
        final k_2 harshTurnCountField = new k_2.a_2("harshTurnCount", IntType.companion.getType()).c();
        final k_2 monitorSpeedingCountField = new k_2.a_2("monitorSpeedingCount", IntType.companion.getType()).c();
        final k_2 speedingCountField = new k_2.a_2("speedingCount", IntType.companion.getType()).c();
        final k_2 speedingDistanceField = new k_2.a_2("speedingDistance", FloatType.companion.getType()).c();
        final k_2 callUsageCountField = new k_2.a_2("callUsageCount", IntType.companion.getType()).c();
        final k_2 phoneUsageCountField = new k_2.a_2("phoneUsageCount", IntType.companion.getType()).c();
        // Pagination here is a fixed literal, not a variable. Every request asks for perPage 1000
        // and passes no page, so this selection cannot step past the first page of points.
        final k_2 pointsField = new k_2.a_2("points", PaginatedPointsType.Companion.getType()).b(o_2.d(new i_2.a_2("pagination", F_2.e(n_2.a("perPage", 1000))).a())).e(TripDetailSelections.pointsSelections).c();
        // Every field listed here must already be built. pointsField needs pointsSelections, which
        // needs entitySelections, so those come first.
        tripSelections = o_2.l(new k_2[] { tripIdField, tripCategoryField, routeField, startTimeField, startPointField, endTimeField, stopPointField, startPlaceField, stopPlaceField, distanceField, durationField, idleTimeField, maxSpeedField, declineTripReasonField, driverDeclinedField, monitorSpeedingDistanceField, harshAccelerationCountField, harshBrakingCountField, harshTurnCountField, monitorSpeedingCountField, speedingCountField, speedingDistanceField, callUsageCountField, phoneUsageCountField, pointsField });
        final k_2 driverIdField = new k_2.a_2("id", m_2.b(IdType.companion.getType())).c();
        final k_2 suspendedField = new k_2.a_2("suspended", m_2.b(BooleanType.companion.getType())).c();
        // The trip is picked by the "id" variable, so the operation must declare a variable named
        // "id".
        final k_2 tripField = new k_2.a_2("trip", ExtendedTrip.companion.getType()).b(o_2.d(new i_2.a_2("id", new s_2("id")).a())).e(TripDetailSelections.tripSelections).c();
        driverSelections = o_2.l(new k_2[] { driverIdField, suspendedField, tripField });
        final k_2 userIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        final k_2 driverField = new k_2.a_2("driver", ExtendedDriver.companion.getType()).e(TripDetailSelections.driverSelections).c();
        currentUserSelections = o_2.l(new k_2[] { userIdField, driverField });
        final k_2 currentUserField = new k_2.a_2("currentUser", ExtendedUser.companion.getType()).e(TripDetailSelections.currentUserSelections).c();
        rootSelections = o_2.d(currentUserField);
    }
    
    /**
     * Not instantiable from outside; use INSTANCE.
     */
    private TripDetailSelections() {
    }
    
    /**
     * Returns the same shared list on every call. Its only entry is currentUser.
     */
    public final List<q_2> getRootSelections() {
        return TripDetailSelections.rootSelections;
    }
}
