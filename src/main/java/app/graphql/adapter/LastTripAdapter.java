/*
 * Converts the last-trip object of VehicleDetailsQuery between JSON and
 * VehicleDetailsQuery.LastTrip. It covers 21 fields: plain scalars for distance, counts and flags,
 * two dates decoded through the DatetimeScalarType adapter from customScalarAdapters, and seven
 * nested objects handed to their own adapters. fromJson fills local variables by their index in
 * RESPONSE_NAMES and builds the result once a name outside the list is met. toJson writes the same
 * 21 names in the same order.
 */
package app.graphql.adapter;

import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleDetailsQuery;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the driver's last trip in VehicleDetailsQuery, with its points, places and decline reason.
 */
public final class LastTripAdapter implements Adapter<VehicleDetailsQuery.LastTrip> {
    public static final LastTripAdapter INSTANCE = new LastTripAdapter();

    /**
     * Each name's position is its case label in fromJson, from "id" at 0 to "stopPlace" at 20.
     * Inserting or reordering a name shifts every later index, so the cases, the constructor call
     * and toJson must all change together.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "distance", "duration", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "callUsageCount", "phoneUsageCount", "speedingCount", "speedingDistance", "driverDeclined", "declineTripReason", "startTime", "endTime", "tripCategory", "route", "startPoint", "stopPoint", "startPlace", "stopPlace"});

    private LastTripAdapter() {
    }

    @Override
    public VehicleDetailsQuery.LastTrip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All 21 locals start as null and change only when their name is read. This is how a field
        // missing from the response reaches the constructor as null.
        String id = null;
        Double distance = null;
        Double duration = null;
        Integer harshAccelerationCount = null;
        Integer harshBrakingCount = null;
        Integer harshTurnCount = null;
        Integer monitorSpeedingCount = null;
        Integer callUsageCount = null;
        Integer phoneUsageCount = null;
        Integer speedingCount = null;
        Double speedingDistance = null;
        Boolean driverDeclined = null;
        VehicleDetailsQuery.DeclineTripReason declineTripReason = null;
        Date startTime = null;
        Date endTime = null;
        VehicleDetailsQuery.TripCategory tripCategory = null;
        VehicleDetailsQuery.Route route = null;
        VehicleDetailsQuery.StartPoint startPoint = null;
        VehicleDetailsQuery.StopPoint stopPoint = null;
        VehicleDetailsQuery.StartPlace startPlace = null;
        VehicleDetailsQuery.StopPlace stopPlace = null;
        while (true) {
            // A name matched twice overwrites its earlier value. Any index outside 0 to 20 takes
            // the default branch and ends the read.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // distance, duration and speedingDistance are read as nullable doubles. The
                    // seven count fields at indexes 3 to 9 are read as nullable integers.
                    distance = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    duration = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    harshAccelerationCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    harshBrakingCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    harshTurnCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    monitorSpeedingCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    callUsageCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    phoneUsageCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    speedingCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    speedingDistance = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // Example: {"driverDeclined": true, "declineTripReason": null} sets
                    // driverDeclined to Boolean.TRUE at index 11 and leaves declineTripReason null
                    // at index 12. NullableAdapter returns null for a JSON null without calling
                    // the inner adapter.
                    driverDeclined = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    // Each nested object goes through two wrappers. ObjectAdapter opens and closes
                    // the JSON object around the inner adapter, and NullableAdapter turns a JSON
                    // null into null. The false flag means the object is not buffered before it is
                    // read.
                    declineTripReason = (VehicleDetailsQuery.DeclineTripReason) new NullableAdapter<>(new ObjectAdapter<>(VehicleDeclineTripReasonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    // startTime and endTime both rely on the adapter registered for
                    // DatetimeScalarType, and the cast expects that adapter to yield a
                    // java.util.Date.
                    startTime = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    endTime = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    tripCategory = (VehicleDetailsQuery.TripCategory) new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsTripCategoryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    route = (VehicleDetailsQuery.Route) new NullableAdapter<>(new ObjectAdapter<>(RouteAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    startPoint = (VehicleDetailsQuery.StartPoint) new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStartPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 18:
                    stopPoint = (VehicleDetailsQuery.StopPoint) new NullableAdapter<>(new ObjectAdapter<>(VehicleStopPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 19:
                    // startPlace and stopPlace are the only nested fields with the buffered flag
                    // set to true, so the whole object is buffered before its adapter reads it.
                    startPlace = (VehicleDetailsQuery.StartPlace) new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStartPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 20:
                    stopPlace = (VehicleDetailsQuery.StopPlace) new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStopPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Arguments follow the order of RESPONSE_NAMES, and that order must match the
                    // parameter order of the LastTrip constructor. Fields of the same type, such
                    // as the seven Integer counts, would not be caught by the compiler if they
                    // were swapped.
                    return new VehicleDetailsQuery.LastTrip(id, distance, duration, harshAccelerationCount, harshBrakingCount, harshTurnCount, monitorSpeedingCount, callUsageCount, phoneUsageCount, speedingCount, speedingDistance, driverDeclined, declineTripReason, startTime, endTime, tripCategory, route, startPoint, stopPoint, startPlace, stopPlace);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.LastTrip value) throws IOException {
        // Every field is written as a name followed by a value, even when the value is null, so
        // the output always carries all 21 names. The nullable adapters write nulls as JSON null.
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("distance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDistance());
        writer.name("duration");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDuration());
        writer.name("harshAccelerationCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshAccelerationCount());
        writer.name("harshBrakingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());
        writer.name("harshTurnCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshTurnCount());
        writer.name("monitorSpeedingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMonitorSpeedingCount());
        writer.name("callUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCallUsageCount());
        writer.name("phoneUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());
        writer.name("speedingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getSpeedingCount());
        writer.name("speedingDistance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());
        writer.name("driverDeclined");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDriverDeclined());
        writer.name("declineTripReason");
        // Each nested field uses the same adapter and the same flag as its case in fromJson, so
        // the written form matches what the reader expects.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDeclineTripReasonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeclineTripReason());
        writer.name("startTime");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getStartTime());
        writer.name("endTime");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getEndTime());
        writer.name("tripCategory");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsTripCategoryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTripCategory());
        writer.name("route");
        new NullableAdapter<>(new ObjectAdapter<>(RouteAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRoute());
        writer.name("startPoint");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStartPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStartPoint());
        writer.name("stopPoint");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleStopPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStopPoint());
        writer.name("startPlace");
        // The buffered flag here mirrors cases 19 and 20, so these two places are also written
        // through a buffer.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStartPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStartPlace());
        writer.name("stopPlace");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsStopPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStopPlace());
    }
}
