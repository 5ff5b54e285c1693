/*
 * Maps ActiveExtendedTosQuery's top-level data object, whose one field is "activeExtendedTos", to
 * ActiveExtendedTosQuery.Data and back. The nested object is delegated to
 * ActiveExtendedTosResultAdapter through a NullableAdapter over an unbuffered ObjectAdapter. That
 * pair enters the object's braces and lets a JSON null pass through as null. fromJson loops until
 * no listed field is left and then builds Data; toJson writes the single field.
 */
package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ExtendedTosAdapter implements com.apollographql.apollo3.api.Adapter<ActiveExtendedTosQuery.Data> {
    public static final ExtendedTosAdapter INSTANCE = new ExtendedTosAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("activeExtendedTos");

    private ExtendedTosAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null when the field is absent or JSON null. No check follows, so Data can hold a
        // null value.
        ActiveExtendedTosQuery.ActiveExtendedTos activeExtendedTos = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // The false flag means the nested object is read directly from the stream without
                // buffering.
                activeExtendedTos = (ActiveExtendedTosQuery.ActiveExtendedTos) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ActiveExtendedTosResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any non-zero index ends the loop, because "activeExtendedTos" is the only name
                // in the list.
                return new ActiveExtendedTosQuery.Data(activeExtendedTos);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("activeExtendedTos");
        // A null value is written as JSON null. Otherwise the inner adapter writes the nested
        // object inside braces opened by ObjectAdapter.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ActiveExtendedTosResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getActiveExtendedTos());
    }
}
