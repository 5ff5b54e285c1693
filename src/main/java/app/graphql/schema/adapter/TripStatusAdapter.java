package app.graphql.schema.adapter;

import app.graphql.schema.TripStatus;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes TripStatus as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class TripStatusAdapter implements Adapter<TripStatus> {
    public static final TripStatusAdapter INSTANCE = new TripStatusAdapter();

    private TripStatusAdapter() {
    }

    @Override
    public TripStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return TripStatus.companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripStatus value) throws IOException {
        writer.value(value.getRawValue());
    }
}
