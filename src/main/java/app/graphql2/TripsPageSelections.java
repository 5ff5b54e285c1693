package app.graphql2;

import java.util.List;

import app.graphql.schema.PaginatedTripsType;
import app.graphql.schema.PaginationType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.PointType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.DeclineTripReason2;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.AddressType;
import app.graphql.schema.Location2;
import app.graphql.schema.TripCategoryType;
import app.graphql.schema.TripType;
import app.fields.AddressFields;
import app.fields.PlaceFields;
import j5.n_2;
import k5.F_2;
import k5.o_2;
import x0.i_2;
import x0.k_2;
import x0.l_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

/**
 * Selection tree for the paged trip list: currentUser, then driver, then trips. Under trips come
 * pagination counters and one entry per trip. Lists are assigned leaf first in the static block.
 */
public final class TripsPageSelections {
    public static final TripsPageSelections INSTANCE = new TripsPageSelections();
    
    private static final List<q_2> paginationSelections;
    
    private static final List<q_2> translationTextSelections;
    
    private static final List<q_2> translationLanguageTextSelections;
    
    private static final List<q_2> translationSelections;
    
    private static final List<q_2> tripCategorySelections;
    
    private static final List<q_2> addressSelections;
    
    private static final List<q_2> addressWrapperSelections;
    
    private static final List<q_2> locationSelections;
    
    private static final List<q_2> placeSelections;
    
    private static final List<q_2> tripFieldSelections;
    
    private static final List<q_2> entitiesSelections;
    
    private static final List<q_2> driverSelections;
    
    private static final List<q_2> currentUserSelections;
    
    private static final List<q_2> rootSelections;
    
    static {
        // Each list below must be assigned before a field that nests it is built. Moving an
        // assignment later would hand that field a null list.
        k_2 totalPagesField = new k_2.a_2("totalPages", IntType.companion.getType()).c();
        k_2 totalEntriesField = new k_2.a_2("totalEntries", IntType.companion.getType()).c();
        k_2 pageField = new k_2.a_2("page", IntType.companion.getType()).c();
        k_2 perPageField = new k_2.a_2("perPage", IntType.companion.getType()).c();
        paginationSelections = o_2.l(new k_2[] { totalPagesField, totalEntriesField, pageField, perPageField });
        // There are two lists, each with just "text". The first goes under the plain translation
        // entry; the second goes under the entry bound to "languageId".
        k_2 translationTextField = new k_2.a_2("text", m_2.b(StringType.companion.getType())).c();
        k_2 translationLanguageTextField = new k_2.a_2("text", m_2.b(StringType.companion.getType())).c();
        translationTextSelections = o_2.d(translationTextField);
        translationLanguageTextSelections = o_2.d(translationLanguageTextField);
        k_2 reasonIdField = new k_2.a_2("id", m_2.b(IdType.companion.getType())).c();
        k_2 translationField = new k_2.a_2("translation", DeclineTripReasonTranslation.companion.getType()).a("translation").e(TripsPageSelections.translationTextSelections).c();
        // Same schema field "translation" as the line above. It is told apart by the second name
        // "translationLanguage" and the languageId argument.
        k_2 translationLanguageField = new k_2.a_2("translation", DeclineTripReasonTranslation.companion.getType()).a("translationLanguage").b(o_2.d(new i_2.a_2("languageId", new s_2("languageId")).a())).e(TripsPageSelections.translationLanguageTextSelections).c();
        translationSelections = o_2.l(new k_2[] { reasonIdField, translationField, translationLanguageField });
        k_2 defaultField = new k_2.a_2("default", m_2.b(BooleanType.companion.getType())).c();
        k_2 categoryIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        k_2 categoryNameField = new k_2.a_2("name", m_2.b(StringType.companion.getType())).c();
        tripCategorySelections = o_2.l(new k_2[] { defaultField, categoryIdField, categoryNameField });
        k_2 addressTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        l_2.a_2 addressFragmentBuilder = new l_2.a_2("Address", o_2.d("Address"));
        AddressFields addressFields = AddressFields.INSTANCE;
        addressSelections = o_2.l(new q_2[] { addressTypenameField, addressFragmentBuilder.b(addressFields.getFields()).a() });
        k_2 addressField = new k_2.a_2("address", AddressType.Companion.getType()).e(TripsPageSelections.addressSelections).c();
        addressWrapperSelections = o_2.d(addressField);
        // A point's id and location, used only by stopPoint below.
        k_2 stopPointIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        // Unlike TripDetailSelections, a stop point's location here asks only for address, without
        // the Location fragment.
        k_2 stopPointLocationField = new k_2.a_2("location", Location2.Companion.getType()).e(TripsPageSelections.addressWrapperSelections).c();
        locationSelections = o_2.l(new k_2[] { stopPointIdField, stopPointLocationField });
        k_2 placeTypenameField = new k_2.a_2("__typename", m_2.b(StringType.companion.getType())).c();
        l_2.a_2 placeFragmentBuilder = new l_2.a_2("Place", o_2.d("Place"));
        PlaceFields placeFields = PlaceFields.INSTANCE;
        placeSelections = o_2.l(new q_2[] { placeTypenameField, placeFragmentBuilder.b(placeFields.getFields()).a() });
        k_2 tripIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        k_2 distanceField = new k_2.a_2("distance", FloatType.companion.getType()).c();
        k_2 durationField = new k_2.a_2("duration", FloatType.companion.getType()).c();
        k_2 harshAccelerationCountField = new k_2.a_2("harshAccelerationCount", IntType.companion.getType()).c();
        k_2 harshBrakingCountField = new k_2.a_2("harshBrakingCount", IntType.companion.getType()).c();
        k_2 harshTurnCountField = new k_2.a_2("harshTurnCount", IntType.companion.getType()).c();
        k_2 monitorSpeedingCountField = new k_2.a_2("monitorSpeedingCount", IntType.companion.getType()).c();
        k_2 speedingCountField = new k_2.a_2("speedingCount", IntType.companion.getType()).c();
        k_2 callUsageCountField = new k_2.a_2("callUsageCount", IntType.companion.getType()).c();
        k_2 phoneUsageCountField = new k_2.a_2("phoneUsageCount", IntType.companion.getType()).c();
        k_2 speedingDistanceField = new k_2.a_2("speedingDistance", FloatType.companion.getType()).c();
        k_2 endTimeField = new k_2.a_2("endTime", DatetimeScalarType.Companion.getType()).c();
        k_2 declineTripReasonField = new k_2.a_2("declineTripReason", DeclineTripReason2.companion.getType()).e(TripsPageSelections.translationSelections).c();
        k_2 driverDeclinedField = new k_2.a_2("driverDeclined", BooleanType.companion.getType()).c();
        k_2 tripCategoryField = new k_2.a_2("tripCategory", TripCategoryType.Companion.getType()).e(TripsPageSelections.tripCategorySelections).c();
        k_2 stopPointField = new k_2.a_2("stopPoint", PointType.Companion.getType()).e(TripsPageSelections.locationSelections).c();
        k_2 stopPlaceField = new k_2.a_2("stopPlace", PlaceType.Companion.getType()).e(TripsPageSelections.placeSelections).c();
        k_2 minimumMileageQualifiedField = new k_2.a_2("minimumMileageQualified", BooleanType.companion.getType()).c();
        // Per-trip fields. Unlike the detail query, there is no start point, start place, route or
        // points here. minimumMileageQualified appears only in this query.
        tripFieldSelections = o_2.l(new k_2[] { tripIdField, distanceField, durationField, harshAccelerationCountField, harshBrakingCountField, harshTurnCountField, monitorSpeedingCountField, speedingCountField, callUsageCountField, phoneUsageCountField, speedingDistanceField, endTimeField, declineTripReasonField, driverDeclinedField, tripCategoryField, stopPointField, stopPlaceField, minimumMileageQualifiedField });
        k_2 paginationField = new k_2.a_2("pagination", PaginationType.Companion.getType()).e(TripsPageSelections.paginationSelections).c();
        k_2 entitiesField = new k_2.a_2("entities", m_2.a(TripType.Companion.getType())).e(TripsPageSelections.tripFieldSelections).c();
        entitiesSelections = o_2.l(new k_2[] { paginationField, entitiesField });
        k_2 driverIdField = new k_2.a_2("id", m_2.b(IdType.companion.getType())).c();
        k_2 suspendedField = new k_2.a_2("suspended", m_2.b(BooleanType.companion.getType())).c();
        // filter, page and perPage come from variables, so the operation must declare all three.
        // status is a fixed list of four values sent with every request.
        k_2 tripsField = new k_2.a_2("trips", PaginatedTripsType.Companion.getType()).b(o_2.l(new i_2[] { new i_2.a_2("filter", new s_2("filter")).a(), new i_2.a_2("pagination", F_2.i(n_2.a("page", new s_2("page")), n_2.a("perPage", new s_2("perPage")))).a(), new i_2.a_2("status", o_2.l(new String[] { "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL" })).a() })).e(TripsPageSelections.entitiesSelections).c();
        driverSelections = o_2.l(new k_2[] { driverIdField, suspendedField, tripsField });
        k_2 userIdField = new k_2.a_2("id", IdType.companion.getType()).c();
        k_2 driverField = new k_2.a_2("driver", ExtendedDriver.companion.getType()).e(TripsPageSelections.driverSelections).c();
        currentUserSelections = o_2.l(new k_2[] { userIdField, driverField });
        k_2 currentUserField = new k_2.a_2("currentUser", ExtendedUser.companion.getType()).e(TripsPageSelections.currentUserSelections).c();
        rootSelections = o_2.d(currentUserField);
    }
    
    private TripsPageSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return TripsPageSelections.rootSelections;
    }
}
