/*
 * Converts between ActiveExtendedTosQuery.TranslationLanguage and a JSON object with a single
 * "body" string. It reads and writes exactly like CommentBodyAdapter, but for the other target
 * type. fromJson loops until no listed field remains, then checks body and constructs the value.
 * toJson emits the one field into an object the caller has opened.
 */
package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class NoteBodyAdapter implements com.apollographql.apollo3.api.Adapter<ActiveExtendedTosQuery.TranslationLanguage> {
    public static final NoteBodyAdapter INSTANCE = new NoteBodyAdapter();
    /**
     * "body" is at index 0 for selectName. The reader skips any other name.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

    private NoteBodyAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.TranslationLanguage fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null until "body" is read. A missing field makes the checkNotNull below throw a
        // NullPointerException instead of building a value with a null body.
        String str = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // selectName returned something other than 0, which means the object has no listed
                // field left.
                Intrinsics.checkNotNull(str);
                return new ActiveExtendedTosQuery.TranslationLanguage(str);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("body");
        // The body string from the value is written as a plain JSON string under the name just
        // set.
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
