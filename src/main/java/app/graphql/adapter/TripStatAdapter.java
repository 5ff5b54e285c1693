/*
 * Converts one entry of trip statistics between JSON and VehicleScoringQuery.TripStat. fromJson
 * reads the date through whatever adapter the caller registered for the custom Date scalar. It
 * reads two distances as doubles and six counts as ints, all with the non-nullable library
 * adapters. toJson writes the same nine keys back in list order. The Date adapter is looked up in
 * customScalarAdapters on every call, so both directions need a set that contains it.
 */
package app.graphql.adapter;

import app.graphql.schema.DateScalarType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the trip stats of one month; every field is required.
 */
public final class TripStatAdapter implements Adapter<VehicleScoringQuery.TripStat> {
    public static final TripStatAdapter INSTANCE = new TripStatAdapter();

    /**
     * There are nine names, and the index of each is the case that reads it in fromJson, from 0
     * for date to 8 for phoneUsageCount.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"date", "harshBrakingCount", "distance", "speedingDistance", "lowRiskTripsCount", "mediumRiskTripsCount", "highRiskTripsCount", "callUsageCount", "phoneUsageCount"});

    private TripStatAdapter() {
    }

    @Override
    public VehicleScoringQuery.TripStat fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A key that never arrives leaves its local null, and that null reaches the constructor
        // unchanged; no zero default is filled in.
        Date date = null;
        Integer harshBrakingCount = null;
        Double distance = null;
        Double speedingDistance = null;
        Integer lowRiskTripsCount = null;
        Integer mediumRiskTripsCount = null;
        Integer highRiskTripsCount = null;
        Integer callUsageCount = null;
        Integer phoneUsageCount = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The Date adapter comes from the set passed in, not from Adapters. Its result
                    // is cast to Date, so a registered adapter that returns another type fails
                    // here with a ClassCastException.
                    date = (Date) customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType()).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // IntAdapter and DoubleAdapter are the non-null variants, unlike the Nullable
                    // adapters used for optional fields in the other files.
                    harshBrakingCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    distance = (Double) Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    speedingDistance = (Double) Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    lowRiskTripsCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    mediumRiskTripsCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    highRiskTripsCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    callUsageCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    phoneUsageCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached when selectName reports no further listed name. Arguments follow the
                    // order of RESPONSE_NAMES: date, harshBrakingCount, distance,
                    // speedingDistance, the three risk counts, callUsageCount, phoneUsageCount.
                    return new VehicleScoringQuery.TripStat(date, harshBrakingCount, distance, speedingDistance, lowRiskTripsCount, mediumRiskTripsCount, highRiskTripsCount, callUsageCount, phoneUsageCount);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.TripStat value) throws IOException {
        writer.name("date");
        // Written with the same registered adapter that reads it, so a date survives a round trip
        // only if that adapter's read and write agree.
        customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType()).toJson(writer, customScalarAdapters, value.getDate());
        writer.name("harshBrakingCount");
        // The counts go through the non-null IntAdapter, so each getter must return a value here.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());
        writer.name("distance");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getDistance());
        writer.name("speedingDistance");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());
        writer.name("lowRiskTripsCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getLowRiskTripsCount());
        writer.name("mediumRiskTripsCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getMediumRiskTripsCount());
        writer.name("highRiskTripsCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getHighRiskTripsCount());
        writer.name("callUsageCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getCallUsageCount());
        writer.name("phoneUsageCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());
    }
}
