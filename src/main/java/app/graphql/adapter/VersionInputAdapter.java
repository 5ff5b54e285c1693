/*
 * Writes ReleaseNotesQuery's variables, version then languageId, as JSON through one
 * NullableStringAdapter, so either may be null and is then written as JSON null. Reading is
 * refused: any fromJson() call that passes the parameter checks throws IllegalStateException.
 */
package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
import java.io.IOException;

public final class VersionInputAdapter implements com.apollographql.apollo3.api.Adapter<ReleaseNotesQuery> {
    /**
     * Created at class load; there is no field-name list because nothing is ever read.
     */
    public static final VersionInputAdapter INSTANCE = new VersionInputAdapter();

    private VersionInputAdapter() {
    }

    @Override
    public ReleaseNotesQuery fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reached on every call after the parameter checks, and no reader method is called before
        // it.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ReleaseNotesQuery value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Key order is version then languageId; a null getter value still produces the key,
        // followed by JSON null.
        writer.name("version");
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getVersion());
        writer.name("languageId");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
