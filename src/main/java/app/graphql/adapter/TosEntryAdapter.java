/*
 * Converts the ActiveTos entry of ActiveTosQuery between JSON and its model: a required id, plus
 * an optional translation and translation language, each nested object handled by its own adapter.
 * Reading accepts the keys in any order and checks only the id. Writing always emits all three
 * keys in list order.
 */
package app.graphql.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;

public final class TosEntryAdapter implements com.apollographql.apollo3.api.Adapter<ActiveTosQuery.ActiveTos> {
    public static final TosEntryAdapter INSTANCE = new TosEntryAdapter();
    /**
     * Index 0 is id, 1 is translation and 2 is translationLanguage; the if-chain below relies on
     * this order.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "translation", "translationLanguage"});

    private TosEntryAdapter() {
    }

    @Override
    public ActiveTosQuery.ActiveTos fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        ActiveTosQuery.Translation translation = null;
        ActiveTosQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                // A repeated key overwrites the earlier value, here and in the other branches.
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                // A JSON null yields null; an object goes to TosTranslationAdapter unbuffered
                // (false).
                translation = (ActiveTosQuery.Translation) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TosTranslationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any index beyond the three known names ends the loop.
                if (selectName != 2) {
                    break;
                }
                // translationLanguage is read the same way as translation, with
                // ActiveTosTranslationLanguageAdapter as the inner adapter.
                translationLanguage = (ActiveTosQuery.TranslationLanguage) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ActiveTosTranslationLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
        // Only the id is required; for example, {"id":"5","translation":null} yields
        // ActiveTos("5", null, null), while an object without id throws a NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new ActiveTosQuery.ActiveTos(str, translation, translationLanguage);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActiveTosQuery.ActiveTos value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        // Null nested values are written as JSON null, so the translation keys appear even when
        // empty.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TosTranslationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ActiveTosTranslationLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
