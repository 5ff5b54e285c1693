/*
 * Writes the languageId variable of DeclineTripReasonsQuery as JSON for a request; the reverse
 * direction is not supported and fails at once.
 */
package app.graphql.adapter;

import app.graphql.DeclineTripReasonsQuery;

import java.io.IOException;

public final class LanguageIdInputAdapter implements com.apollographql.apollo3.api.Adapter<DeclineTripReasonsQuery> {

    public static final LanguageIdInputAdapter INSTANCE = new LanguageIdInputAdapter();

    private LanguageIdInputAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reaching this means the adapter was used to parse a response, which this input type
        // never supports; the exception is thrown unconditionally.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Emits just the languageId name and value without opening an object, so the caller must
        // have the enclosing JSON object already open.
        writer.name("languageId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
