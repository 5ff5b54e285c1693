/*
 * Writes the id variable of a PlaceQuery as a single JSON name-value pair; it does not support
 * reading.
 */
package app.graphql.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;

public final class IdInputAdapter implements com.apollographql.apollo3.api.Adapter<PlaceQuery> {
    public static final IdInputAdapter INSTANCE = new IdInputAdapter();

    private IdInputAdapter() {
    }

    @Override
    public PlaceQuery fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Reading always throws IllegalStateException without touching the reader, so this adapter
        // can only serialize.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, PlaceQuery value) throws IOException {
        // Only id is written, through the non-nullable string adapter.
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
