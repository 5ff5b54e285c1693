/*
 * Serializes the ActiveExtendedTosQuery variables to JSON for a request; the adapter only writes
 * and refuses to read them back.
 */
package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;

import java.io.IOException;

public final class ActiveExtendedTosQueryVariablesAdapter implements com.apollographql.apollo3.api.Adapter<ActiveExtendedTosQuery> {
    public static final ActiveExtendedTosQueryVariablesAdapter INSTANCE = new ActiveExtendedTosQueryVariablesAdapter();

    private ActiveExtendedTosQueryVariablesAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Variables are only ever written, so any attempt to parse them from JSON fails at once
        // with this exception.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery value) throws IOException {
        // Writes the one languageId field into an object the caller has already opened, since no
        // beginObject or endObject is called here; the value goes through the non-null
        // StringAdapter.
        writer.name("languageId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
