/*
 * Converts the vehicle object of the vehicle scoring response into VehicleScoringQuery.Vehicle and
 * back: two dates, an integer discount estimate and two lists of nested objects. fromJson collects
 * fields by their position in RESPONSE_NAMES until the object runs out of names. It then builds
 * Vehicle from whatever arrived, with null for the rest. Scoring entries and trip-stat entries are
 * handed to ScoringAdapter and TripStatAdapter through list and object wrappers. toJson mirrors
 * fromJson field for field, in list order.
 */
package app.graphql.adapter;

import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the vehicle of VehicleScoringQuery: its program dates, discount, scoring history and monthly trip stats.
 */
public final class VehicleScoringVehicleAdapter implements Adapter<VehicleScoringQuery.Vehicle> {
    public static final VehicleScoringVehicleAdapter INSTANCE = new VehicleScoringVehicleAdapter();

    /**
     * Positions 0 to 4 match the switch cases and the write order in toJson; both must change
     * together with this list.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"programStartAt", "scoringUpdatedAt", "currentDiscountEstimate", "scoring", "tripStats"});

    private VehicleScoringVehicleAdapter() {
    }

    @Override
    public VehicleScoringQuery.Vehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Date programStartAt = null;
        Date scoringUpdatedAt = null;
        Integer currentDiscountEstimate = null;
        // Raw List types, because the wrapped adapters' results are cast. Elements are the nested
        // adapters' results, or null.
        List scoring = null;
        List tripStats = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // programStartAt is read through the Date scalar and scoringUpdatedAt through
                    // the DateTime scalar, yet both are cast to Date, so each registered adapter
                    // must return a Date.
                    programStartAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    scoringUpdatedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    currentDiscountEstimate = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // From outside in: the whole list may be null, it is a JSON array, each
                    // element may be null, and a non-null element is an object whose braces
                    // ObjectAdapter handles before ScoringAdapter reads its fields. The false flag
                    // means the element is read straight from the stream without buffering.
                    // Example: "scoring": [null, {...}] yields a two-element list whose first
                    // entry is null.
                    scoring = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ScoringAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    tripStats = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripStatAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached when selectName reports that no names are left; any unlisted names
                    // were skipped before this point.
                    return new VehicleScoringQuery.Vehicle(programStartAt, scoringUpdatedAt, currentDiscountEstimate, scoring, tripStats);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.Vehicle value) throws IOException {
        writer.name("programStartAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getProgramStartAt());
        writer.name("scoringUpdatedAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getScoringUpdatedAt());
        writer.name("currentDiscountEstimate");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCurrentDiscountEstimate());
        writer.name("scoring");
        // Must use the same wrapper chain as fromJson, so that a written vehicle reads back into
        // the same shape.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ScoringAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getScoring());
        writer.name("tripStats");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripStatAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTripStats());
    }
}
