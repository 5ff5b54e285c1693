/*
 * Turns the data of AccountQuery into and out of JSON. The single field currentUser is read and
 * written through AccountCurrentUserAdapter, wrapped as a nullable object, and the result is
 * AccountQuery.Data. No beginObject or endObject call appears here, so the caller must already
 * have the reader or writer inside the data object.
 */
package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

public final class CurrentUserQueryAdapter implements com.apollographql.apollo3.api.Adapter<AccountQuery.Data> {
    /**
     * Shared stateless instance; the private constructor leaves this as the only one.
     */
    public static final CurrentUserQueryAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        CurrentUserQueryAdapter currentUserQueryAdapter = new CurrentUserQueryAdapter();
        INSTANCE = currentUserQueryAdapter;
        ROOT_FIELDS = kotlin.collections.CollectionsKt.listOf("currentUser");
    }

    private CurrentUserQueryAdapter() {
    }

    @Override
    public AccountQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null unless currentUser is found, so a response without that key yields
        // AccountQuery.Data(null).
        AccountQuery.CurrentUser current = null;
        // Each time selectName returns 0, a fresh wrapper reads the value; any other index stops
        // the loop.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            current = (AccountQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AccountCurrentUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new AccountQuery.Data(current);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, AccountQuery.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Uses the same wrapper around AccountCurrentUserAdapter that fromJson() reads with.
        writer.name("currentUser");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AccountCurrentUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
