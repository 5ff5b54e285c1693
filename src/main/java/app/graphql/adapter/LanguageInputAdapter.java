/*
 * Serializes the variables of ActiveTrialTosQuery: toJson writes its languageId as a string field.
 * fromJson always throws IllegalStateException, so the adapter can only be used for writing.
 */
package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class LanguageInputAdapter implements Adapter<ActiveTrialTosQuery> {
    public static final LanguageInputAdapter INSTANCE;

    private LanguageInputAdapter() {
    }

    static {
        LanguageInputAdapter languageInputAdapter = new LanguageInputAdapter();
        INSTANCE = languageInputAdapter;
    }

    @Override
    public ActiveTrialTosQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reaching this line means the adapter was used to parse a response. The exception
        // surfaces that misuse at once instead of returning a partial query.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only writer.name and a value are emitted, with no beginObject or endObject, so the
        // caller must already have an object open on writer. languageId goes through the non-null
        // StringAdapter.
        writer.name("languageId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
