/*
 * Reads and writes the stop point of the last trip in VehicleDetailsQuery: an optional id, an
 * optional DateTime timestamp and an optional nested location. fromJson fills the three values by
 * their index in RESPONSE_NAMES until the object has no names left. toJson writes them in that
 * same order. The nested location goes to VehicleLocation1Adapter inside an ObjectAdapter, so this
 * adapter never opens or closes that inner object itself.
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
 * Maps the end point of the last trip in VehicleDetailsQuery.
 */
public final class VehicleStopPointAdapter implements Adapter<VehicleDetailsQuery.StopPoint> {
    public static final VehicleStopPointAdapter INSTANCE = new VehicleStopPointAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "timestamp", "location"});

    private VehicleStopPointAdapter() {
    }

    @Override
    public VehicleDetailsQuery.StopPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Date timestamp = null;
        // Stays null when the response omits location or sends null for it.
        VehicleDetailsQuery.Location1 location = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    timestamp = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // ObjectAdapter is built with true here, so the location object is buffered in
                    // full before VehicleLocation1Adapter reads it, unlike the false used for list
                    // elements in the vehicle adapter. A JSON null is taken by NullableAdapter
                    // first and never reaches the buffering.
                    location = (VehicleDetailsQuery.Location1) new NullableAdapter<>(new ObjectAdapter<>(VehicleLocation1Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new VehicleDetailsQuery.StopPoint(id, timestamp, location);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StopPoint value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("timestamp");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getTimestamp());
        writer.name("location");
        // Writing uses the same buffered ObjectAdapter setting as fromJson, so the written
        // location keeps the shape that reading expects.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleLocation1Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
