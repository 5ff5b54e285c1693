package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery.DeclineTripReason2;
import app.graphql.TripsQuery.Entity;
import app.graphql.TripsQuery.StopPlace;
import app.graphql.TripsQuery.StopPoint;
import app.graphql.TripsQuery.TripCategory;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import k5.o_2;
import app.graphql.schema.DatetimeScalarType;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x0.G_2;
import x5.Intrinsics;

/**
 * Reads and writes TripsQuery.Entity: eighteen fields covering counts, distances, end time and
 * nested objects handled by other adapters.
 */
public final class TripDetailsAdapter implements Adapter<Entity> {
    public static final TripDetailsAdapter INSTANCE = new TripDetailsAdapter();
    /**
     * Positions here are the case labels in fromJson: 0 is id and 17 is minimumMileageQualified.
     * Inserting or reordering a name shifts every later case and the Entity argument order. toJson
     * writes the keys in this same order.
     */
    private static final List<String> FIELD_NAMES = o_2.l("id", "distance", "duration", "harshAccelerationCount", "harshBrakingCount", "harshTurnCount", "monitorSpeedingCount", "speedingCount", "callUsageCount", "phoneUsageCount", "speedingDistance", "endTime", "declineTripReason", "driverDeclined", "tripCategory", "stopPoint", "stopPlace", "minimumMileageQualified");

    private TripDetailsAdapter() {
    }

    @Override // x0.Adapter
    public Entity fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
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
        DeclineTripReason2 declineTripReason2 = null;
        Boolean bool = null;
        TripCategory tripCategory = null;
        StopPoint stopPoint = null;
        StopPlace stopPlace = null;
        Boolean bool2 = null;
        // No field goes through Intrinsics.b here, so any key absent from the input reaches the
        // Entity constructor as null.
        while (true) {
            // break only leaves the switch, not the while loop, so break and continue behave the
            // same here. Only the default case ends reading. A repeated key overwrites the earlier
            // value.
            switch (reader.S0(FIELD_NAMES)) {
                case 0:
                    str = Adapters.i.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    d2 = Adapters.j.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    d3 = Adapters.j.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    num = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    num2 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    num3 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    num4 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    num5 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    num6 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    num7 = Adapters.k.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    d4 = Adapters.j.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // endTime is looked up in customScalarAdapters by DatetimeScalarType, so
                    // whatever is registered there decides how the Date is read. toJson uses the
                    // same lookup.
                    date2 = (Date) Adapters.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    declineTripReason2 = (DeclineTripReason2) Adapters.b(Adapters.d(TranslationAdapter3.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    bool = Adapters.l.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    tripCategory = (TripCategory) Adapters.b(Adapters.d(TripCategoryAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    stopPoint = (StopPoint) Adapters.b(Adapters.d(VehicleAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    // stopPlace is the only nested object built with Adapters.c and true instead
                    // of Adapters.d. toJson must keep the same wrapping.
                    stopPlace = (StopPlace) Adapters.b(Adapters.c(TypedNodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    continue;
                case 17:
                    bool2 = Adapters.l.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Arguments follow FIELD_NAMES order exactly. d2 is distance, d3 is duration,
                    // d4 is speedingDistance, and num to num7 are the seven counts.
                    return new Entity(str, d2, d3, num, num2, num3, num4, num5, num6, num7, d4, date2, declineTripReason2, bool, tripCategory, stopPoint, stopPlace, bool2);
            }
        }
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Entity value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.i.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.f1("distance");
        // One Double adapter writes distance, duration and speedingDistance, matching Adapters.j
        // in fromJson.
        G_2<Double> scalarAdapter = Adapters.j;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getDistance());
        responseWriter.f1("duration");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getDuration());
        responseWriter.f1("harshAccelerationCount");
        // The seven counts share Adapters.k, as they do in fromJson.
        G_2<Integer> scalarAdapter2 = Adapters.k;
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshAccelerationCount());
        responseWriter.f1("harshBrakingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshBrakingCount());
        responseWriter.f1("harshTurnCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getHarshTurnCount());
        responseWriter.f1("monitorSpeedingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getMonitorSpeedingCount());
        responseWriter.f1("speedingCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getSpeedingCount());
        responseWriter.f1("callUsageCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getCallUsageCount());
        responseWriter.f1("phoneUsageCount");
        scalarAdapter2.toJson(responseWriter, customScalarAdapters, value.getPhoneUsageCount());
        responseWriter.f1("speedingDistance");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getSpeedingDistance());
        responseWriter.f1("endTime");
        Adapters.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).toJson(responseWriter, customScalarAdapters, value.getEndTime());
        responseWriter.f1("declineTripReason");
        Adapters.b(Adapters.d(TranslationAdapter3.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getDeclineTripReason());
        responseWriter.f1("driverDeclined");
        // driverDeclined and minimumMileageQualified share Adapters.l.
        G_2<Boolean> scalarAdapter3 = Adapters.l;
        scalarAdapter3.toJson(responseWriter, customScalarAdapters, value.getDriverDeclined());
        responseWriter.f1("tripCategory");
        Adapters.b(Adapters.d(TripCategoryAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getTripCategory());
        responseWriter.f1("stopPoint");
        Adapters.b(Adapters.d(VehicleAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getStopPoint());
        responseWriter.f1("stopPlace");
        Adapters.b(Adapters.c(TypedNodeAdapter.INSTANCE, true)).toJson(responseWriter, customScalarAdapters, value.getStopPlace());
        responseWriter.f1("minimumMileageQualified");
        scalarAdapter3.toJson(responseWriter, customScalarAdapters, value.getMinimumMileageQualified());
    }
}
