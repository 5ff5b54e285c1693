/*
 * Writes the tripId variable of an UndeclineTripMutation as one JSON name-value pair; it cannot
 * read.
 */
package app.graphql.adapter;

import app.graphql.UndeclineTripMutation;
import java.io.IOException;

public final class TripIdInputAdapter implements com.apollographql.apollo3.api.Adapter<UndeclineTripMutation> {
    public static final TripIdInputAdapter INSTANCE = new TripIdInputAdapter();

    private TripIdInputAdapter() {
    }

    @Override
    public UndeclineTripMutation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Reading always throws IllegalStateException without touching the reader, so this adapter
        // can only serialize.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UndeclineTripMutation value) throws IOException {
        // The key written is "tripId", and its value comes from getTripId through the non-nullable
        // string adapter.
        writer.name("tripId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTripId());
    }
}
