/*
 * Maps DriverStatusQuery's top-level data object, whose only field is "currentUser", to
 * DriverStatusQuery.Data and back. The nested user object is handled by UserWithDriverAdapter. It
 * is wrapped so that JSON null becomes a null currentUser; otherwise the object is entered before
 * the user adapter reads its fields. Reading and writing use the same adapter pair, so a value
 * written by toJson reads back through fromJson.
 */
package app.graphql.adapter;

import app.graphql.DriverStatusQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class DriverStatusDataAdapter implements com.apollographql.apollo3.api.Adapter<DriverStatusQuery.Data> {
    public static final DriverStatusDataAdapter INSTANCE = new DriverStatusDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private DriverStatusDataAdapter() {
    }

    @Override
    public DriverStatusQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No null check follows, so a response without currentUser still yields a Data with a null
        // user.
        DriverStatusQuery.CurrentUser currentUser = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // The false flag keeps the object unbuffered, so UserWithDriverAdapter reads the
                // fields straight from the stream.
                currentUser = (DriverStatusQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UserWithDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // selectName has run out of listed fields, and any unknown names have already been
                // skipped.
                return new DriverStatusQuery.Data(currentUser);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DriverStatusQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("currentUser");
        // This is the same NullableAdapter and ObjectAdapter pair used for reading. A null user is
        // written as JSON null.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UserWithDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
