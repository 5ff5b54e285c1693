/*
 * Converts the activeExtendedTos object of ActiveExtendedTosQuery between JSON and
 * ActiveExtendedTosQuery.ActiveExtendedTos. fromJson matches names against RESPONSE_NAMES. It
 * reads id as a required string and translation and translationLanguage as optional nested
 * objects, and builds the result when selectName yields anything but 0, 1 or 2. translation goes
 * through CommentBodyAdapter and translationLanguage through NoteBodyAdapter, each wrapped in
 * ObjectAdapter and NullableAdapter. toJson uses the same pairing, so a value written here reads
 * back the same way.
 */
package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;

import java.io.IOException;
import java.util.List;

/**
 * Maps ActiveExtendedTosQuery.ActiveExtendedTos. It holds an id, a translation body parsed by
 * CommentBodyAdapter, and a translationLanguage parsed by TranslationLanguageAdapter.
 */
public final class ActiveExtendedTosResultAdapter implements com.apollographql.apollo3.api.Adapter<ActiveExtendedTosQuery.ActiveExtendedTos> {

    public static final ActiveExtendedTosResultAdapter INSTANCE = new ActiveExtendedTosResultAdapter();

    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "translation", "translationLanguage"});

    private ActiveExtendedTosResultAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.ActiveExtendedTos fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // str holds the id. translation and translationLanguage stay null when their keys are
        // missing or their JSON value is null.
        String str = null;
        ActiveExtendedTosQuery.Translation translation = null;
        ActiveExtendedTosQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is id, 1 is translation and 2 is
            // translationLanguage. Reordering that list means changing these branches too.
            int nameIndex = reader.selectName(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nameIndex == 1) {
                translation = (ActiveExtendedTosQuery.Translation) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (nameIndex != 2) {
                // Reached for any index other than 0, 1 or 2. Only id is checked, so a missing id
                // throws a NullPointerException here, while missing nested objects are allowed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                return new ActiveExtendedTosQuery.ActiveExtendedTos(str, translation, translationLanguage);
            } else {
                // NoteBodyAdapter parses the translationLanguage object, the same adapter toJson
                // uses to write it. The cast narrows the wrapper's generic result.
                translationLanguage = (ActiveExtendedTosQuery.TranslationLanguage) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(NoteBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery.ActiveExtendedTos value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Every key is written even when its value is null; the nullable wrappers write JSON null.
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentBodyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        // Fields are written in the same order that RESPONSE_NAMES lists them.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(NoteBodyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
