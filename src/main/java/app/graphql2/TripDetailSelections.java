/*
 * Builds, once when the class loads, the Apollo compiled-selection tree for a query that reads one
 * trip in detail and exposes its root through getRootSelections. The static block works from the
 * leaves upward. Each nested list of fields or fragments is assigned to a static field first, and
 * the field one level up passes that list to selections(), so the tree is finished only when
 * rootSelections is set. The path runs from currentUser to driver to trip(id: $id), whose
 * selections cover times, start and stop points and places, route, counters, decline reason and a
 * page of points. The Address, Location and Place field sets come from AddressFields,
 * LocationFields and PlaceFields.
 */
package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.LocationFields;
import app.fields.PlaceFields;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.graphql.schema.AddressType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.DeclineTripReasonType;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.LocationType;
import app.graphql.schema.PaginatedPointsType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.PointType;
import app.graphql.schema.RouteStyleIndexElementType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripCategoryType;
import app.graphql.schema.TripRouteType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

/**
 * Holds only prebuilt static selection lists. The private constructor makes INSTANCE the single
 * object through which callers reach getRootSelections.
 */
public final class TripDetailSelections {
    public static final TripDetailSelections INSTANCE = new TripDetailSelections();
    
    /**
     * Selections on tripCategory. default and name are non-null in the schema types used here,
     * while id is nullable.
     */
    private static final List<CompiledSelection> tripCategorySelections;
    
    /**
     * Per-element selections for route.speedLimitIndex: two nullable Int indexes and a nullable
     * style string.
     */
    private static final List<CompiledSelection> speedLimitIndexSelections;
    
    /**
     * Selections on route: id, main and the speedLimitIndex list built from
     * speedLimitIndexSelections.
     */
    private static final List<CompiledSelection> routeSelections;
    
    /**
     * __typename plus an Address fragment, used only under the start point's location.
     */
    private static final List<CompiledSelection> addressSelections;
    
    /**
     * __typename, a Location fragment and an address sub-selection, used only under
     * startPoint.location.
     */
    private static final List<CompiledSelection> locationSelections;
    
    private static final List<CompiledSelection> startPointSelections;
    
    /**
     * A separate list with the same shape as addressSelections, used only under stopPoint. Editing
     * one of the two does not change the other.
     */
    private static final List<CompiledSelection> nestedAddressSelections;
    
    /**
     * Same shape as locationSelections but wired to nestedAddressSelections, and used only under
     * stopPoint.location.
     */
    private static final List<CompiledSelection> nestedLocationSelections;
    
    /**
     * Selections on stopPoint: id and a location that includes its address.
     */
    private static final List<CompiledSelection> stopPointSelections;
    
    /**
     * __typename plus a Place fragment for startPlace. stopPlaceSelections is a separate list with
     * the same shape.
     */
    private static final List<CompiledSelection> startPlaceSelections;
    
    private static final List<CompiledSelection> stopPlaceSelections;
    
    /**
     * Single non-null text field read under the plain "translation" alias.
     */
    private static final List<CompiledSelection> translationTextSelections;
    
    /**
     * Single non-null text field read under the "translationLanguage" alias. It is kept as its own
     * list even though its content matches translationTextSelections.
     */
    private static final List<CompiledSelection> translationLanguageSelections;
    
    /**
     * Selections on declineTripReason: a non-null id and the translation field selected twice
     * under two response names.
     */
    private static final List<CompiledSelection> declineTripReasonSelections;
    
    /**
     * Location selections for each point in the points page. Unlike the start and stop point
     * locations, these have no address sub-selection.
     */
    private static final List<CompiledSelection> stopLocationSelections;
    
    /**
     * Selections for each element of points.entities: id, events and location.
     */
    private static final List<CompiledSelection> entitySelections;
    
    private static final List<CompiledSelection> pointsSelections;
    
    /**
     * Every field read on the trip itself; this is the list passed to trip(id: $id).
     */
    private static final List<CompiledSelection> tripSelections;
    
    /**
     * Selections on driver: non-null id and suspended flag, plus the trip lookup.
     */
    private static final List<CompiledSelection> driverSelections;
    
    private static final List<CompiledSelection> currentUserSelections;
    
    /**
     * The one top-level field, currentUser; getRootSelections returns this list.
     */
    private static final List<CompiledSelection> rootSelections;
    
    static {
        // Leaf lists come first because every later selections(...) call reads a static field by
        // name. Moving an assignment below its first use would make that call read the field while
        // it still holds null.
        CompiledField defaultField = new CompiledField.Builder("default", new CompiledNotNullType(BooleanType.companion.getType())).build();
        CompiledField categoryIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        CompiledField categoryNameField = new CompiledField.Builder("name", new CompiledNotNullType(StringType.companion.getType())).build();
        tripCategorySelections = CollectionsKt.listOf(new CompiledField[] { defaultField, categoryIdField, categoryNameField });
        // Fields of one speedLimitIndex element. None is wrapped in CompiledNotNullType, so each
        // may be absent.
        final CompiledField startIndexField = new CompiledField.Builder("startIndex", IntType.companion.getType()).build();
        final CompiledField stopIndexField = new CompiledField.Builder("stopIndex", IntType.companion.getType()).build();
        final CompiledField styleField = new CompiledField.Builder("style", StringType.companion.getType()).build();
        speedLimitIndexSelections = CollectionsKt.listOf(new CompiledField[] { startIndexField, stopIndexField, styleField });
        final CompiledField routeIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        final CompiledField mainField = new CompiledField.Builder("main", StringType.companion.getType()).build();
        // CompiledListType wraps a nullable element type and is not itself wrapped in
        // CompiledNotNullType, so both the list and its elements may be null.
        final CompiledField speedLimitIndexField = new CompiledField.Builder("speedLimitIndex", new CompiledListType(RouteStyleIndexElementType.Companion.getType())).selections(TripDetailSelections.speedLimitIndexSelections).build();
        routeSelections = CollectionsKt.listOf(new CompiledField[] { routeIdField, mainField, speedLimitIndexField });
        // A non-null __typename is selected beside the fragment. The fragment's possible types,
        // here just "Address", are matched against that name to decide whether the fragment's
        // fields apply.
        final CompiledField addressTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder addressFragmentBuilder = new CompiledFragment.Builder("Address", CollectionsKt.listOf("Address"));
        final AddressFields addressFields = AddressFields.INSTANCE;
        addressSelections = CollectionsKt.listOf(new CompiledSelection[] { addressTypenameField, addressFragmentBuilder.selections(addressFields.getFields()).build() });
        final CompiledField locationTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder locationFragmentBuilder = new CompiledFragment.Builder("Location", CollectionsKt.listOf("Location"));
        final LocationFields locationFields = LocationFields.INSTANCE;
        // Reads addressSelections, which must already be assigned above for this field to get its
        // sub-selection.
        final CompiledField locationAddressField = new CompiledField.Builder("address", AddressType.Companion.getType()).selections(TripDetailSelections.addressSelections).build();
        locationSelections = CollectionsKt.listOf(new CompiledSelection[] { locationTypenameField, locationFragmentBuilder.selections(locationFields.getFields()).build(), locationAddressField });
        final CompiledField startPointIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // startPoint.location reads locationSelections, assigned just above.
        final CompiledField startPointLocationField = new CompiledField.Builder("location", LocationType.Companion.getType()).selections(TripDetailSelections.locationSelections).build();
        startPointSelections = CollectionsKt.listOf(new CompiledField[] { startPointIdField, startPointLocationField });
        // Builds the second Address and Location chain for stopPoint. These are new objects, not
        // references to the start point's lists.
        final CompiledField nestedAddressTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder nestedAddressFragmentBuilder = new CompiledFragment.Builder("Address", CollectionsKt.listOf("Address"));
        final AddressFields nestedAddressFields = AddressFields.INSTANCE;
        nestedAddressSelections = CollectionsKt.listOf(new CompiledSelection[] { nestedAddressTypenameField, nestedAddressFragmentBuilder.selections(nestedAddressFields.getFields()).build() });
        final CompiledField nestedLocationTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder nestedLocationFragmentBuilder = new CompiledFragment.Builder("Location", CollectionsKt.listOf("Location"));
        final LocationFields nestedLocationFields = LocationFields.INSTANCE;
        final CompiledField nestedLocationAddressField = new CompiledField.Builder("address", AddressType.Companion.getType()).selections(TripDetailSelections.nestedAddressSelections).build();
        nestedLocationSelections = CollectionsKt.listOf(new CompiledSelection[] { nestedLocationTypenameField, nestedLocationFragmentBuilder.selections(nestedLocationFields.getFields()).build(), nestedLocationAddressField });
        final CompiledField stopPointIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // stopPoint.location uses nestedLocationSelections, which must already be set at this
        // point.
        final CompiledField stopPointLocationField = new CompiledField.Builder("location", LocationType.Companion.getType()).selections(TripDetailSelections.nestedLocationSelections).build();
        stopPointSelections = CollectionsKt.listOf(new CompiledField[] { stopPointIdField, stopPointLocationField });
        // Place fragment for startPlace; the same pattern repeats for stopPlace below.
        final CompiledField startPlaceTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder startPlaceFragmentBuilder = new CompiledFragment.Builder("Place", CollectionsKt.listOf("Place"));
        final PlaceFields startPlaceFields = PlaceFields.INSTANCE;
        startPlaceSelections = CollectionsKt.listOf(new CompiledSelection[] { startPlaceTypenameField, startPlaceFragmentBuilder.selections(startPlaceFields.getFields()).build() });
        final CompiledField stopPlaceTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder stopPlaceFragmentBuilder = new CompiledFragment.Builder("Place", CollectionsKt.listOf("Place"));
        final PlaceFields stopPlaceFields = PlaceFields.INSTANCE;
        stopPlaceSelections = CollectionsKt.listOf(new CompiledSelection[] { stopPlaceTypenameField, stopPlaceFragmentBuilder.selections(stopPlaceFields.getFields()).build() });
        final CompiledField translationTextField = new CompiledField.Builder("text", new CompiledNotNullType(StringType.companion.getType())).build();
        translationTextSelections = CollectionsKt.listOf(translationTextField);
        final CompiledField translationLanguageTextField = new CompiledField.Builder("text", new CompiledNotNullType(StringType.companion.getType())).build();
        translationLanguageSelections = CollectionsKt.listOf(translationLanguageTextField);
        final CompiledField reasonIdField = new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType())).build();
        // The alias equals the field name and no arguments are given, so this result lands under
        // "translation".
        final CompiledField translationField = new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType()).alias("translation").selections(TripDetailSelections.translationTextSelections).build();
        // The same schema field is selected again with a languageId argument taken from the
        // operation's languageId variable when it runs. The alias "translationLanguage" lets both
        // results sit side by side in one response object.
        final CompiledField translationLanguageField = new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType()).alias("translationLanguage").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("languageId", new CompiledVariable("languageId")).build())).selections(TripDetailSelections.translationLanguageSelections).build();
        declineTripReasonSelections = CollectionsKt.listOf(new CompiledField[] { reasonIdField, translationField, translationLanguageField });
        // Location selections for each point entity: __typename and the Location fragment only,
        // with no address.
        final CompiledField pointLocationTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledFragment.Builder pointLocationFragmentBuilder = new CompiledFragment.Builder("Location", CollectionsKt.listOf("Location"));
        final LocationFields pointLocationFields = LocationFields.INSTANCE;
        stopLocationSelections = CollectionsKt.listOf(new CompiledSelection[] { pointLocationTypenameField, pointLocationFragmentBuilder.selections(pointLocationFields.getFields()).build() });
        final CompiledField pointIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // events is a nullable list of nullable strings.
        final CompiledField eventsField = new CompiledField.Builder("events", new CompiledListType(StringType.companion.getType())).build();
        final CompiledField pointLocationField = new CompiledField.Builder("location", LocationType.Companion.getType()).selections(TripDetailSelections.stopLocationSelections).build();
        entitySelections = CollectionsKt.listOf(new CompiledField[] { pointIdField, eventsField, pointLocationField });
        // entities is a list of PointType, and each element is read with entitySelections.
        final CompiledField entitiesField = new CompiledField.Builder("entities", new CompiledListType(PointType.Companion.getType())).selections(TripDetailSelections.entitySelections).build();
        pointsSelections = CollectionsKt.listOf(entitiesField);
        final CompiledField tripIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        final CompiledField tripCategoryField = new CompiledField.Builder("tripCategory", TripCategoryType.Companion.getType()).selections(TripDetailSelections.tripCategorySelections).build();
        final CompiledField routeField = new CompiledField.Builder("route", TripRouteType.Companion.getType()).selections(TripDetailSelections.routeSelections).build();
        final CompiledField startTimeField = new CompiledField.Builder("startTime", DatetimeScalarType.Companion.getType()).build();
        final CompiledField startPointField = new CompiledField.Builder("startPoint", PointType.Companion.getType()).selections(TripDetailSelections.startPointSelections).build();
        final CompiledField endTimeField = new CompiledField.Builder("endTime", DatetimeScalarType.Companion.getType()).build();
        final CompiledField stopPointField = new CompiledField.Builder("stopPoint", PointType.Companion.getType()).selections(TripDetailSelections.stopPointSelections).build();
        final CompiledField startPlaceField = new CompiledField.Builder("startPlace", PlaceType.Companion.getType()).selections(TripDetailSelections.startPlaceSelections).build();
        final CompiledField stopPlaceField = new CompiledField.Builder("stopPlace", PlaceType.Companion.getType()).selections(TripDetailSelections.stopPlaceSelections).build();
        final CompiledField distanceField = new CompiledField.Builder("distance", FloatType.companion.getType()).build();
        final CompiledField durationField = new CompiledField.Builder("duration", FloatType.companion.getType()).build();
        final CompiledField idleTimeField = new CompiledField.Builder("idleTime", IntType.companion.getType()).build();
        final CompiledField maxSpeedField = new CompiledField.Builder("maxSpeed", FloatType.companion.getType()).build();
        final CompiledField declineTripReasonField = new CompiledField.Builder("declineTripReason", DeclineTripReasonType.companion.getType()).selections(TripDetailSelections.declineTripReasonSelections).build();
        final CompiledField driverDeclinedField = new CompiledField.Builder("driverDeclined", BooleanType.companion.getType()).build();
        final CompiledField monitorSpeedingDistanceField = new CompiledField.Builder("monitorSpeedingDistance", FloatType.companion.getType()).build();
        final CompiledField harshAccelerationCountField = new CompiledField.Builder("harshAccelerationCount", IntType.companion.getType()).build();
        final CompiledField harshBrakingCountField = new CompiledField.Builder("harshBrakingCount", IntType.companion.getType()).build();
        final CompiledField harshTurnCountField = new CompiledField.Builder("harshTurnCount", IntType.companion.getType()).build();
        final CompiledField monitorSpeedingCountField = new CompiledField.Builder("monitorSpeedingCount", IntType.companion.getType()).build();
        final CompiledField speedingCountField = new CompiledField.Builder("speedingCount", IntType.companion.getType()).build();
        final CompiledField speedingDistanceField = new CompiledField.Builder("speedingDistance", FloatType.companion.getType()).build();
        final CompiledField callUsageCountField = new CompiledField.Builder("callUsageCount", IntType.companion.getType()).build();
        final CompiledField phoneUsageCountField = new CompiledField.Builder("phoneUsageCount", IntType.companion.getType()).build();
        // The pagination argument is a literal object {perPage: 1000}, not a variable, so every
        // run of this query asks for that page size. No page key is sent.
        final CompiledField pointsField = new CompiledField.Builder("points", PaginatedPointsType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("perPage", 1000))).build())).selections(TripDetailSelections.pointsSelections).build();
        // All trip fields are gathered here; the order of this list is the order in which they are
        // declared for the trip.
        tripSelections = CollectionsKt.listOf(new CompiledField[] { tripIdField, tripCategoryField, routeField, startTimeField, startPointField, endTimeField, stopPointField, startPlaceField, stopPlaceField, distanceField, durationField, idleTimeField, maxSpeedField, declineTripReasonField, driverDeclinedField, monitorSpeedingDistanceField, harshAccelerationCountField, harshBrakingCountField, harshTurnCountField, monitorSpeedingCountField, speedingCountField, speedingDistanceField, callUsageCountField, phoneUsageCountField, pointsField });
        final CompiledField driverIdField = new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType())).build();
        final CompiledField suspendedField = new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.companion.getType())).build();
        // trip takes its id argument from the operation's id variable. This is the only place the
        // query names which trip to read.
        final CompiledField tripField = new CompiledField.Builder("trip", ExtendedTrip.companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(TripDetailSelections.tripSelections).build();
        driverSelections = CollectionsKt.listOf(new CompiledField[] { driverIdField, suspendedField, tripField });
        final CompiledField userIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // driver is nullable and is read with driverSelections, which already contains the trip
        // lookup.
        final CompiledField driverField = new CompiledField.Builder("driver", ExtendedDriver.companion.getType()).selections(TripDetailSelections.driverSelections).build();
        currentUserSelections = CollectionsKt.listOf(new CompiledField[] { userIdField, driverField });
        // The root field currentUser, from which the whole tree hangs.
        final CompiledField currentUserField = new CompiledField.Builder("currentUser", ExtendedUser.companion.getType()).selections(TripDetailSelections.currentUserSelections).build();
        rootSelections = CollectionsKt.listOf(currentUserField);
    }
    
    /**
     * Private so that INSTANCE stays the only object.
     */
    private TripDetailSelections() {
    }
    
    /**
     * Returns the static list built once in the static block. The same list object comes back on
     * every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return TripDetailSelections.rootSelections;
    }
}
