/*
 * Writes id and languageId, the two string variables of TripDetailsQuery, in that order; it is a
 * static helper with no reading side and only a private constructor.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.TripDetailsQuery;

import java.io.IOException;

/**
 * Writes the variables $id and $languageId of the trip details query.
 */
public final class TripDetailsQueryAdapter {

    private TripDetailsQueryAdapter() {
    }

    /**
     * Both values go through the non-nullable StringAdapter, so each getter is expected to return
     * a value.
     */
    public static void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("languageId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
