/*
 * Converts a trip record with 25 optional fields between JSON and TripDetailsQuery.Trip. The
 * fields cover identifiers, start and end times, points and places, distance and duration figures,
 * driving-event counts and usage counts. fromJson reads each member into a local chosen by its
 * index in RESPONSE_KEYS. It hands nested objects to their own adapters and the datetime scalar to
 * whichever adapter the CustomScalarAdapters argument registers, then builds the trip when the
 * object ends. toJson writes all 25 keys back in the same order, with nulls written as JSON null.
 * Both methods work inside an object that their caller has opened.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class TripAdapter implements Adapter<TripDetailsQuery.Trip> {
    public static final TripAdapter INSTANCE = new TripAdapter();
    /**
     * selectName returns a position in this list, and the switch below uses those positions as
     * case labels. Inserting, removing or reordering a key therefore means renumbering the cases
     * and the constructor arguments to match; for example, "distance" sits at position 9 and so
     * lands in d.
     */
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "tripCategory", "route", "startTime", "startPoint", "endTime", "stopPoint", "startPlace", "stopPlace", "distance", "duration", "idleTime", "maxSpeed", "declineTripReason", "driverDeclined", "monitorSpeedingDistance", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "speedingCount", "speedingDistance", "callUsageCount", "phoneUsageCount", "points");

    private TripAdapter() {
    }

    @Override
    public TripDetailsQuery.Trip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All 25 locals start as null and none is checked before the constructor call, so any
        // member missing from the JSON simply stays null in the resulting trip.
        String str = null;
        TripDetailsQuery.TripCategory tripCategory = null;
        TripDetailsQuery.Route route = null;
        // date holds startTime and date2 holds endTime. The numbered locals follow key order: d is
        // distance, d2 is duration, num is idleTime and d3 is maxSpeed.
        Date date = null;
        TripDetailsQuery.StartPoint startPoint = null;
        Date date2 = null;
        TripDetailsQuery.StopPoint stopPoint = null;
        TripDetailsQuery.StartPlace startPlace = null;
        TripDetailsQuery.StopPlace stopPlace = null;
        Double d = null;
        Double d2 = null;
        Integer num = null;
        Double d3 = null;
        TripDetailsQuery.DeclineTripReason declineTripReason = null;
        Boolean bool = null;
        // d4 is monitorSpeedingDistance. num2 to num6 are the harsh acceleration, harsh braking,
        // harsh turn, monitor speeding and speeding counts. d5 is speedingDistance, num7 is
        // callUsageCount and num8 is phoneUsageCount.
        Double d4 = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Double d5 = null;
        Integer num7 = null;
        Integer num8 = null;
        TripDetailsQuery.Points points = null;
        while (true) {
            // Each case reads exactly one value, which moves the reader past it. A repeated key
            // overwrites the earlier local, and selectName skips keys outside RESPONSE_KEYS before
            // they can reach the switch.
            switch (reader.selectName(RESPONSE_KEYS)) {
                case 0:
                    str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    tripCategory = (TripDetailsQuery.TripCategory) new NullableAdapter<>(new ObjectAdapter<>(TripCategoryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    route = (TripDetailsQuery.Route) new NullableAdapter<>(new ObjectAdapter<>(TripDetailsRouteAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // The Date comes from the adapter that CustomScalarAdapters returns for the
                    // datetime scalar type, so the accepted format depends on what the caller
                    // registered. The cast assumes that adapter produces a java.util.Date.
                    date = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    startPoint = (TripDetailsQuery.StartPoint) new NullableAdapter<>(new ObjectAdapter<>(StartPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // endTime goes through the same registered datetime adapter as startTime in
                    // case 3.
                    date2 = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    stopPoint = (TripDetailsQuery.StopPoint) new NullableAdapter<>(new ObjectAdapter<>(StopPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    // Unlike the other nested objects, the two place adapters are wrapped with the
                    // buffered flag set to true. This makes ObjectAdapter read the whole object
                    // into memory first, so the inner adapter can rewind and read it more than
                    // once.
                    startPlace = (TripDetailsQuery.StartPlace) new NullableAdapter<>(new ObjectAdapter<>(StartPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    stopPlace = (TripDetailsQuery.StopPlace) new NullableAdapter<>(new ObjectAdapter<>(StopPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    d = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    d2 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    d3 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    declineTripReason = (TripDetailsQuery.DeclineTripReason) new NullableAdapter<>(new ObjectAdapter<>(DeclineTripReasonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    // A JSON null and a missing driverDeclined key both end up as null, so the
                    // result cannot tell the two apart.
                    bool = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    d4 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    num3 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 18:
                    num4 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 19:
                    num5 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 20:
                    num6 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 21:
                    d5 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 22:
                    num7 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 23:
                    num8 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 24:
                    points = (TripDetailsQuery.Points) new NullableAdapter<>(new ObjectAdapter<>(PointsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                // Once the object's members run out, selectName returns -1, the only value outside
                // 0 to 24 it can give for this list, so this branch builds the trip from whatever
                // was collected.
                default:
                    // The argument order mirrors RESPONSE_KEYS, so each local must stay in the
                    // slot that matches its key; swapping two Integer locals would compile but
                    // mislabel the counts.
                    return new TripDetailsQuery.Trip(str, tripCategory, route, date, startPoint, date2, stopPoint, startPlace, stopPlace, d, d2, num, d3, declineTripReason, bool, d4, num2, num3, num4, num5, num6, d5, num7, num8, points);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Trip value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("tripCategory");
        new NullableAdapter<>(new ObjectAdapter<>(TripCategoryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTripCategory());
        writer.name("route");
        new NullableAdapter<>(new ObjectAdapter<>(TripDetailsRouteAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRoute());
        writer.name("startTime");
        // startTime is written through the same registered datetime adapter that reads it, so the
        // output format is whatever that adapter produces.
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getStartTime());
        writer.name("startPoint");
        new NullableAdapter<>(new ObjectAdapter<>(StartPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStartPoint());
        writer.name("endTime");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getEndTime());
        writer.name("stopPoint");
        new NullableAdapter<>(new ObjectAdapter<>(StopPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStopPoint());
        writer.name("startPlace");
        // The place objects are written with buffering enabled as well, which matches how fromJson
        // reads them.
        new NullableAdapter<>(new ObjectAdapter<>(StartPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStartPlace());
        writer.name("stopPlace");
        new NullableAdapter<>(new ObjectAdapter<>(StopPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getStopPlace());
        writer.name("distance");
        // Numeric fields go through nullable adapters, so a trip without a distance writes
        // "distance": null instead of skipping the key.
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDistance());
        writer.name("duration");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDuration());
        writer.name("idleTime");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getIdleTime());
        writer.name("maxSpeed");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMaxSpeed());
        writer.name("declineTripReason");
        new NullableAdapter<>(new ObjectAdapter<>(DeclineTripReasonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeclineTripReason());
        writer.name("driverDeclined");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDriverDeclined());
        writer.name("monitorSpeedingDistance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMonitorSpeedingDistance());
        writer.name("harshAccelerationCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshAccelerationCount());
        writer.name("harshBrakingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());
        writer.name("harshTurnCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshTurnCount());
        writer.name("monitorSpeedingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMonitorSpeedingCount());
        writer.name("speedingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getSpeedingCount());
        writer.name("speedingDistance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());
        writer.name("callUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCallUsageCount());
        writer.name("phoneUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());
        writer.name("points");
        // points is written last, matching its last position in RESPONSE_KEYS and in the
        // constructor.
        new NullableAdapter<>(new ObjectAdapter<>(PointsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPoints());
    }
}
