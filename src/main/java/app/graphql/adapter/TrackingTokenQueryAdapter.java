/*
 * Reads and writes the Data of TrackingTokenQuery, whose only field, generateTrackingToken, is a
 * nullable object handled by GenerateTrackingTokenAdapter. NullableAdapter turns a JSON null into
 * a null field and back, while ObjectAdapter opens and closes the nested object's braces around
 * the inner adapter. fromJson returns once selectName reports anything but index 0.
 */
package app.graphql.adapter;

import app.graphql.TrackingTokenQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps TrackingTokenQuery.Data: the generated token object, or null.
 */
public final class TrackingTokenQueryAdapter implements Adapter<TrackingTokenQuery.Data> {
    public static final TrackingTokenQueryAdapter INSTANCE = new TrackingTokenQueryAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("generateTrackingToken");

    private TrackingTokenQueryAdapter() {
    }

    @Override
    public TrackingTokenQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TrackingTokenQuery.GenerateTrackingToken generateTrackingToken = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The ObjectAdapter flag is false, so the nested object is read straight from
                    // the stream instead of being buffered first.
                    generateTrackingToken = (TrackingTokenQuery.GenerateTrackingToken) new NullableAdapter<>(new ObjectAdapter<>(GenerateTrackingTokenAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new TrackingTokenQuery.Data(generateTrackingToken);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackingTokenQuery.Data value) throws IOException {
        // A null token object is written as a JSON null under the key.
        writer.name("generateTrackingToken");
        new NullableAdapter<>(new ObjectAdapter<>(GenerateTrackingTokenAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getGenerateTrackingToken());
    }
}
