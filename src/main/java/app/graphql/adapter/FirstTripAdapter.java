/*
 * Converts the first-trip object of VehicleDetailsQuery between JSON and
 * VehicleDetailsQuery.FirstTrip, reading "id" as a nullable string and "startTime" as a nullable
 * date. fromJson collects both fields by their index in RESPONSE_NAMES and builds the result as
 * soon as a name outside the list arrives. toJson writes the same two names in the same order.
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
 * Maps the driver's first trip in VehicleDetailsQuery.
 */
public final class FirstTripAdapter implements Adapter<VehicleDetailsQuery.FirstTrip> {
    public static final FirstTripAdapter INSTANCE = new FirstTripAdapter();

    /**
     * Index 0 is "id" and index 1 is "startTime", which matches the case labels in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "startTime"});

    private FirstTripAdapter() {
    }

    @Override
    public VehicleDetailsQuery.FirstTrip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Date startTime = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The date is decoded by whatever adapter customScalarAdapters holds for
                    // DatetimeScalarType, and the cast requires that adapter to produce a
                    // java.util.Date. A JSON null gives null through NullableAdapter.
                    startTime = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Example: {"id":"t1"} sets id at index 0 and leaves startTime null, so the
                    // result is FirstTrip("t1", null).
                    return new VehicleDetailsQuery.FirstTrip(id, startTime);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.FirstTrip value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("startTime");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getStartTime());
    }
}
