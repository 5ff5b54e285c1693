/*
 * Builds, once at class load, the Apollo compiled-selection tree for a query that lists one page
 * of the current user's driver's trips, and exposes its root through getRootSelections. The static
 * block assigns each leaf list to a static field before the field one level up passes it to
 * selections(), ending with rootSelections. The path runs from currentUser to driver to
 * trips(filter, pagination, status). The result has pagination totals and entities, and each
 * entity is a trip summary with counters, end time, decline reason, category, stop-point address
 * and stop place.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.PaginatedTripsType;
import app.graphql.schema.PaginationType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.PointType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.DeclineTripReasonType;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.AddressType;
import app.graphql.schema.LocationType;
import app.graphql.schema.TripCategoryType;
import app.graphql.schema.TripType;
import app.fields.AddressFields;
import app.fields.PlaceFields;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

/**
 * Holds only static selection lists, reached through INSTANCE. The private constructor keeps that
 * the only instance.
 */
public final class TripsPageSelections {
    public static final TripsPageSelections INSTANCE = new TripsPageSelections();
    
    /**
     * Pagination totals and position: totalPages, totalEntries, page and perPage, all nullable
     * Int.
     */
    private static final List<CompiledSelection> paginationSelections;
    
    private static final List<CompiledSelection> translationTextSelections;
    
    private static final List<CompiledSelection> translationLanguageTextSelections;
    
    /**
     * Selections on declineTripReason: a non-null id and two aliased reads of the translation
     * field.
     */
    private static final List<CompiledSelection> translationSelections;
    
    private static final List<CompiledSelection> tripCategorySelections;
    
    private static final List<CompiledSelection> addressSelections;
    
    /**
     * Selections for a location that hold only its address field.
     */
    private static final List<CompiledSelection> addressWrapperSelections;
    
    /**
     * Selections on stopPoint: id and a location narrowed to its address.
     */
    private static final List<CompiledSelection> locationSelections;
    
    private static final List<CompiledSelection> placeSelections;
    
    /**
     * Per-trip summary fields, applied to each element of trips.entities.
     */
    private static final List<CompiledSelection> tripFieldSelections;
    
    /**
     * Selections on the trips result: the pagination block and the entities list.
     */
    private static final List<CompiledSelection> entitiesSelections;
    
    private static final List<CompiledSelection> driverSelections;
    
    private static final List<CompiledSelection> currentUserSelections;
    
    /**
     * The one top-level field, currentUser; getRootSelections returns this list.
     */
    private static final List<CompiledSelection> rootSelections;
    
    static {
        // Leaf lists are built first because every later selections(...) call reads a static field
        // that must already be assigned, or it would read null.
        CompiledField totalPagesField = new CompiledField.Builder("totalPages", IntType.companion.getType()).build();
        CompiledField totalEntriesField = new CompiledField.Builder("totalEntries", IntType.companion.getType()).build();
        CompiledField pageField = new CompiledField.Builder("page", IntType.companion.getType()).build();
        CompiledField perPageField = new CompiledField.Builder("perPage", IntType.companion.getType()).build();
        paginationSelections = CollectionsKt.listOf(new CompiledField[] { totalPagesField, totalEntriesField, pageField, perPageField });
        // The two text fields are separate objects that feed two separate lists, one for each
        // translation alias.
        CompiledField translationTextField = new CompiledField.Builder("text", new CompiledNotNullType(StringType.companion.getType())).build();
        CompiledField translationLanguageTextField = new CompiledField.Builder("text", new CompiledNotNullType(StringType.companion.getType())).build();
        translationTextSelections = CollectionsKt.listOf(translationTextField);
        translationLanguageTextSelections = CollectionsKt.listOf(translationLanguageTextField);
        CompiledField reasonIdField = new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType())).build();
        // The alias equals the field name and no arguments are given, so this result lands under
        // "translation".
        CompiledField translationField = new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType()).alias("translation").selections(TripsPageSelections.translationTextSelections).build();
        // The same field is selected again with languageId taken from the operation's variable of
        // that name. The alias "translationLanguage" keeps both results apart in one response
        // object.
        CompiledField translationLanguageField = new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType()).alias("translationLanguage").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("languageId", new CompiledVariable("languageId")).build())).selections(TripsPageSelections.translationLanguageTextSelections).build();
        translationSelections = CollectionsKt.listOf(new CompiledField[] { reasonIdField, translationField, translationLanguageField });
        // default and name are non-null while id is nullable, matching the detail query's category
        // selections.
        CompiledField defaultField = new CompiledField.Builder("default", new CompiledNotNullType(BooleanType.companion.getType())).build();
        CompiledField categoryIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        CompiledField categoryNameField = new CompiledField.Builder("name", new CompiledNotNullType(StringType.companion.getType())).build();
        tripCategorySelections = CollectionsKt.listOf(new CompiledField[] { defaultField, categoryIdField, categoryNameField });
        // The non-null __typename lets the Address fragment, whose only possible type is
        // "Address", be matched to the object.
        CompiledField addressTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        CompiledFragment.Builder addressFragmentBuilder = new CompiledFragment.Builder("Address", CollectionsKt.listOf("Address"));
        AddressFields addressFields = AddressFields.INSTANCE;
        addressSelections = CollectionsKt.listOf(new CompiledSelection[] { addressTypenameField, addressFragmentBuilder.selections(addressFields.getFields()).build() });
        // location here selects only address, with no __typename or Location fragment, unlike the
        // detail query.
        CompiledField addressField = new CompiledField.Builder("address", AddressType.Companion.getType()).selections(TripsPageSelections.addressSelections).build();
        addressWrapperSelections = CollectionsKt.listOf(addressField);
        CompiledField stopPointIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // stopPoint.location reads addressWrapperSelections, so that list must be assigned above.
        CompiledField stopPointLocationField = new CompiledField.Builder("location", LocationType.Companion.getType()).selections(TripsPageSelections.addressWrapperSelections).build();
        locationSelections = CollectionsKt.listOf(new CompiledField[] { stopPointIdField, stopPointLocationField });
        CompiledField placeTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType())).build();
        CompiledFragment.Builder placeFragmentBuilder = new CompiledFragment.Builder("Place", CollectionsKt.listOf("Place"));
        PlaceFields placeFields = PlaceFields.INSTANCE;
        placeSelections = CollectionsKt.listOf(new CompiledSelection[] { placeTypenameField, placeFragmentBuilder.selections(placeFields.getFields()).build() });
        // Summary fields of each trip. Every scalar here is nullable.
        CompiledField tripIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        CompiledField distanceField = new CompiledField.Builder("distance", FloatType.companion.getType()).build();
        CompiledField durationField = new CompiledField.Builder("duration", FloatType.companion.getType()).build();
        CompiledField harshAccelerationCountField = new CompiledField.Builder("harshAccelerationCount", IntType.companion.getType()).build();
        CompiledField harshBrakingCountField = new CompiledField.Builder("harshBrakingCount", IntType.companion.getType()).build();
        CompiledField harshTurnCountField = new CompiledField.Builder("harshTurnCount", IntType.companion.getType()).build();
        CompiledField monitorSpeedingCountField = new CompiledField.Builder("monitorSpeedingCount", IntType.companion.getType()).build();
        CompiledField speedingCountField = new CompiledField.Builder("speedingCount", IntType.companion.getType()).build();
        CompiledField callUsageCountField = new CompiledField.Builder("callUsageCount", IntType.companion.getType()).build();
        CompiledField phoneUsageCountField = new CompiledField.Builder("phoneUsageCount", IntType.companion.getType()).build();
        CompiledField speedingDistanceField = new CompiledField.Builder("speedingDistance", FloatType.companion.getType()).build();
        // The only time field read in the list view is endTime; startTime is not selected.
        CompiledField endTimeField = new CompiledField.Builder("endTime", DatetimeScalarType.Companion.getType()).build();
        CompiledField declineTripReasonField = new CompiledField.Builder("declineTripReason", DeclineTripReasonType.companion.getType()).selections(TripsPageSelections.translationSelections).build();
        CompiledField driverDeclinedField = new CompiledField.Builder("driverDeclined", BooleanType.companion.getType()).build();
        CompiledField tripCategoryField = new CompiledField.Builder("tripCategory", TripCategoryType.Companion.getType()).selections(TripsPageSelections.tripCategorySelections).build();
        CompiledField stopPointField = new CompiledField.Builder("stopPoint", PointType.Companion.getType()).selections(TripsPageSelections.locationSelections).build();
        CompiledField stopPlaceField = new CompiledField.Builder("stopPlace", PlaceType.Companion.getType()).selections(TripsPageSelections.placeSelections).build();
        // minimumMileageQualified is read in this list view and not in the trip detail selections.
        CompiledField minimumMileageQualifiedField = new CompiledField.Builder("minimumMileageQualified", BooleanType.companion.getType()).build();
        tripFieldSelections = CollectionsKt.listOf(new CompiledField[] { tripIdField, distanceField, durationField, harshAccelerationCountField, harshBrakingCountField, harshTurnCountField, monitorSpeedingCountField, speedingCountField, callUsageCountField, phoneUsageCountField, speedingDistanceField, endTimeField, declineTripReasonField, driverDeclinedField, tripCategoryField, stopPointField, stopPlaceField, minimumMileageQualifiedField });
        CompiledField paginationField = new CompiledField.Builder("pagination", PaginationType.Companion.getType()).selections(TripsPageSelections.paginationSelections).build();
        // entities is a nullable list of nullable TripType elements, each read with
        // tripFieldSelections.
        CompiledField entitiesField = new CompiledField.Builder("entities", new CompiledListType(TripType.Companion.getType())).selections(TripsPageSelections.tripFieldSelections).build();
        entitiesSelections = CollectionsKt.listOf(new CompiledField[] { paginationField, entitiesField });
        CompiledField driverIdField = new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType())).build();
        CompiledField suspendedField = new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.companion.getType())).build();
        // filter comes straight from the filter variable. pagination is an object whose page and
        // perPage members are variables of the same names. status is a literal list of four
        // values, so callers cannot change it through variables.
        CompiledField tripsField = new CompiledField.Builder("trips", PaginatedTripsType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(), new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build(), new CompiledArgument.Builder("status", CollectionsKt.listOf(new String[] { "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL" })).build() })).selections(TripsPageSelections.entitiesSelections).build();
        driverSelections = CollectionsKt.listOf(new CompiledField[] { driverIdField, suspendedField, tripsField });
        CompiledField userIdField = new CompiledField.Builder("id", IdType.companion.getType()).build();
        // driver is read with driverSelections, which already contains the trips lookup.
        CompiledField driverField = new CompiledField.Builder("driver", ExtendedDriver.companion.getType()).selections(TripsPageSelections.driverSelections).build();
        currentUserSelections = CollectionsKt.listOf(new CompiledField[] { userIdField, driverField });
        // The root field currentUser, from which the whole tree hangs.
        CompiledField currentUserField = new CompiledField.Builder("currentUser", ExtendedUser.companion.getType()).selections(TripsPageSelections.currentUserSelections).build();
        rootSelections = CollectionsKt.listOf(currentUserField);
    }
    
    /**
     * Private so that INSTANCE stays the only object.
     */
    private TripsPageSelections() {
    }
    
    /**
     * Returns the static list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return TripsPageSelections.rootSelections;
    }
}
