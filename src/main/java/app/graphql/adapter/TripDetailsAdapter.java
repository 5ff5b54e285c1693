/*
 * Converts TripsQuery.Entity, a record of eighteen fields, between JSON and objects. fromJson
 * keeps one nullable local per FIELD_NAMES entry, fills whichever keys appear in any order, and
 * builds the Entity once selectName returns an index outside 0 to 17. toJson writes all eighteen
 * keys in FIELD_NAMES order. Scalars use the Nullable variants from Adapters, endTime uses the
 * Datetime adapter registered in customScalarAdapters, and the four nested objects go to their own
 * adapters with identical wrapping on both sides.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery.DeclineTripReason;
import app.graphql.TripsQuery.Entity;
import app.graphql.TripsQuery.StopPlace;
import app.graphql.TripsQuery.StopPoint;
import app.graphql.TripsQuery.TripCategory;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TripDetailsAdapter implements Adapter<Entity> {
    public static final TripDetailsAdapter INSTANCE = new TripDetailsAdapter();
    /**
     * Each name's position is its case number in fromJson, so 11 is endTime, 16 is stopPlace and
     * 17 is minimumMileageQualified. Inserting a name shifts every later case, so this list and
     * the switch must change together, and toJson follows the same order.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "distance", "duration", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "speedingCount", "callUsageCount", "phoneUsageCount", "speedingDistance", "endTime", "declineTripReason", "driverDeclined", "tripCategory", "stopPoint", "stopPlace", "minimumMileageQualified");

    private TripDetailsAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Entity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null and keeps that value unless its key is read. The boxed types let
        // an absent count or distance stay null instead of becoming 0.
        String str = null;
        Double d2 = null;
        Double d3 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Integer num7 = null;
        Double d4 = null;
        Date date2 = null;
        DeclineTripReason declineTripReason2 = null;
        Boolean bool = null;
        TripCategory tripCategory = null;
        StopPoint stopPoint = null;
        StopPlace stopPlace = null;
        Boolean bool2 = null;
        // No field goes through Intrinsics.checkNotNull here, so any key absent from the input reaches the
        // Entity constructor as null.
        while (true) {
            // selectName gives the index of the current key in FIELD_NAMES. The matching case
            // reads that key's value with its adapter, and the loop then asks for the next key.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    // continue and break act the same in this switch. break leaves only the
                    // switch, and the enclosing while (true) calls selectName again, so only the
                    // default case ends the loop.
                    continue;
                case 1:
                    d2 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    d3 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    num3 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    num4 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    num5 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    num6 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    num7 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    d4 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // endTime is not a built-in scalar. responseAdapterFor looks up the adapter
                    // registered for the Datetime schema type, and the cast to Date relies on that
                    // registration producing Date values.
                    date2 = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    // declineTripReason, tripCategory and stopPoint use ObjectAdapter with false.
                    // A JSON null for any of them is accepted by NullableAdapter and leaves the
                    // field null, just as an absent key does.
                    declineTripReason2 = (DeclineTripReason) new NullableAdapter<>(new ObjectAdapter<>(TripsDeclineTripReasonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    bool = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    tripCategory = (TripCategory) new NullableAdapter<>(new ObjectAdapter<>(TripsTripCategoryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    stopPoint = (StopPoint) new NullableAdapter<>(new ObjectAdapter<>(VehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    // stopPlace is the only nested object built with ObjectAdapter and true instead
                    // of ObjectAdapter and false. toJson must keep the same wrapping.
                    stopPlace = (StopPlace) new NullableAdapter<>(new ObjectAdapter<>(TypedNodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    continue;
                case 17:
                    bool2 = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Reached when selectName returns an index outside 0 to 17, and the locals are
                    // passed in FIELD_NAMES order. For {"id":"t1","distance":12.5} the Entity has
                    // id t1 and distance 12.5, and its other sixteen fields are null.
                    return new Entity(str, d2, d3, num, num2, num3, num4, num5, num6, num7, d4, date2, declineTripReason2, bool, tripCategory, stopPoint, stopPlace, bool2);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Entity value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("id");
        // Every key is written even when its value is null. The Nullable adapters emit JSON null
        // for those values, so the output always carries all eighteen names.
        Adapters.NullableStringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.name("distance");
        // One Double adapter writes distance, duration and speedingDistance, matching Adapters.NullableDoubleAdapter
        // in fromJson.
        NullableAdapter<Double> scalarAdapter = Adapters.NullableDoubleAdapter;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getDistance());
        responseWriter.name("duration");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getDuration());
        responseWriter.name("harshAccelerationCount");
        // The seven counts share Adapters.NullableIntAdapter, as they do in fromJson.
        NullableAdapter<Integer> scalarAdapter2 = Adapters.NullableIntAdapter;
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshAccelerationCount());
        responseWriter.name("harshBrakingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshBrakingCount());
        responseWriter.name("harshTurnCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshTurnCount());
        responseWriter.name("monitorSpeedingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getMonitorSpeedingCount());
        responseWriter.name("speedingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getSpeedingCount());
        responseWriter.name("callUsageCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getCallUsageCount());
        responseWriter.name("phoneUsageCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getPhoneUsageCount());
        responseWriter.name("speedingDistance");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getSpeedingDistance());
        responseWriter.name("endTime");
        // The lookup through customScalarAdapters mirrors the read path, so the same registered
        // Datetime adapter formats endTime on the way out.
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(responseWriter, customScalarAdapters, value.getEndTime());
        responseWriter.name("declineTripReason");
        new NullableAdapter<>(new ObjectAdapter<>(TripsDeclineTripReasonAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getDeclineTripReason());
        responseWriter.name("driverDeclined");
        // driverDeclined and minimumMileageQualified share Adapters.NullableBooleanAdapter.
        NullableAdapter<Boolean> scalarAdapter3 = Adapters.NullableBooleanAdapter;
        scalarAdapter3.toJson(responseWriter, customScalarAdapters, value.getDriverDeclined());
        responseWriter.name("tripCategory");
        new NullableAdapter<>(new ObjectAdapter<>(TripsTripCategoryAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getTripCategory());
        responseWriter.name("stopPoint");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getStopPoint());
        responseWriter.name("stopPlace");
        new NullableAdapter<>(new ObjectAdapter<>(TypedNodeAdapter.INSTANCE, true)).toJson(responseWriter, customScalarAdapters, value.getStopPlace());
        responseWriter.name("minimumMileageQualified");
        // minimumMileageQualified is written last, matching its final position in FIELD_NAMES and
        // in the Entity constructor.
        scalarAdapter3.toJson(responseWriter, customScalarAdapters, value.getMinimumMileageQualified());
    }
}
