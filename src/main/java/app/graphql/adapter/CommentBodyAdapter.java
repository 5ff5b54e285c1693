/*
 * Converts between ActiveExtendedTosQuery.Translation and a JSON object whose single field is the
 * string "body", in both directions, through the shared INSTANCE. fromJson reads listed fields
 * until none are left and then builds the value. toJson writes the one field back.
 */
package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class CommentBodyAdapter implements com.apollographql.apollo3.api.Adapter<ActiveExtendedTosQuery.Translation> {
    public static final CommentBodyAdapter INSTANCE = new CommentBodyAdapter();
    /**
     * The order of this list gives the selectName indices, so "body" is index 0. The reader skips
     * any field not named here.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

    private CommentBodyAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.Translation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null until "body" is read. An object without that field therefore fails the
        // checkNotNull below with a NullPointerException.
        String str = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Reached when selectName reports that no listed field remains in the object. This
                // is the only place the value is built.
                Intrinsics.checkNotNull(str);
                return new ActiveExtendedTosQuery.Translation(str);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the field name and value are written. The braces of the enclosing object are left
        // to the caller.
        writer.name("body");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
