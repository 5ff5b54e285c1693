/*
 * Reads and writes the result object of TrackAppStatusesMutation, which carries one nullable
 * status of type ResponseStatusEnum. The enum value is converted by StatusEnumAdapter, wrapped in
 * NullableAdapter so a JSON null maps to a null status and back. There is no ObjectAdapter
 * wrapping for this field, as the status is a single value rather than a nested object.
 */
package app.graphql.adapter;

import app.graphql.TrackAppStatusesMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the status that TrackAppStatusesMutation returns.
 */
public final class TrackAppStatusAdapter implements Adapter<TrackAppStatusesMutation.TrackAppStatuses> {
    public static final TrackAppStatusAdapter INSTANCE = new TrackAppStatusAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("status");

    private TrackAppStatusAdapter() {
    }

    @Override
    public TrackAppStatusesMutation.TrackAppStatuses fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ResponseStatusEnum status = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // A JSON null is consumed without calling StatusEnumAdapter; any other value
                    // is handed to it to become a ResponseStatusEnum.
                    status = (ResponseStatusEnum) new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new TrackAppStatusesMutation.TrackAppStatuses(status);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackAppStatusesMutation.TrackAppStatuses value) throws IOException {
        writer.name("status");
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
