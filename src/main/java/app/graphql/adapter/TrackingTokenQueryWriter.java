/*
 * Writes meid, the single variable of TrackingTokenQuery, as a string for the outgoing request;
 * reading this type back is refused.
 */
package app.graphql.adapter;

import app.graphql.TrackingTokenQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variable $meid of TrackingTokenQuery.
 */
public final class TrackingTokenQueryWriter implements Adapter<TrackingTokenQuery> {
    public static final TrackingTokenQueryWriter INSTANCE = new TrackingTokenQueryWriter();

    private TrackingTokenQueryWriter() {
    }

    @Override
    public TrackingTokenQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Any read throws IllegalStateException, regardless of the reader's content.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackingTokenQuery value) throws IOException {
        writer.name("meid");
        // StringAdapter is the non-nullable string adapter, so meid is expected to be present
        // here.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMeid());
    }
}
