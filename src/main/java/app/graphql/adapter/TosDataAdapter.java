/*
 * Maps the top-level data of ActiveTosQuery to and from JSON; its one nullable activeTos field is
 * parsed and written by TosEntryAdapter through nullable and object wrappers.
 */
package app.graphql.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;

public final class TosDataAdapter implements com.apollographql.apollo3.api.Adapter<ActiveTosQuery.Data> {
    public static final TosDataAdapter INSTANCE = new TosDataAdapter();
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("activeTos");

    private TosDataAdapter() {
    }

    @Override
    public ActiveTosQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        ActiveTosQuery.ActiveTos activeTos = null;
        // Reads activeTos whenever it is the selected name (index 0); a missing key leaves
        // activeTos null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null returns null without reaching TosEntryAdapter; otherwise the nested
            // object is streamed unbuffered (false).
            activeTos = (ActiveTosQuery.ActiveTos) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TosEntryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // No check runs, so an empty object gives Data with a null activeTos.
        return new ActiveTosQuery.Data(activeTos);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveTosQuery.Data value) throws IOException {
        writer.name("activeTos");
        // A null activeTos is written as a JSON null, so the key always appears.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TosEntryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getActiveTos());
    }
}
