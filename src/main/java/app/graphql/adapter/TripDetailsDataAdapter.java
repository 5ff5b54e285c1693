/*
 * Converts the top-level data object of TripDetailsQuery between JSON and Java, handing its single
 * currentUser field to TripDetailsCurrentUserAdapter. Reading and writing wrap that adapter the
 * same way, so a JSON null currentUser becomes a null field and is written back as null.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class TripDetailsDataAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.Data> {

    public static final TripDetailsDataAdapter INSTANCE = new TripDetailsDataAdapter();

    /**
     * currentUser is index 0, the only result the read loop accepts.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("currentUser");

    private TripDetailsDataAdapter() {
    }

    @Override
    public TripDetailsQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TripDetailsQuery.CurrentUser currentUser = null;
        // Stops at the first selectName result other than 0; with no currentUser key the returned
        // Data holds null, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            currentUser = (TripDetailsQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDetailsCurrentUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new TripDetailsQuery.Data(currentUser);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The key is written even when getCurrentUser() is null.
        writer.name("currentUser");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDetailsCurrentUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
