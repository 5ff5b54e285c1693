/*
 * Converts one FAQ item between JSON and FaqAnswerQuery.FaqItem, which has a required id and an
 * optional list of translations. fromJson reads the fields in any order, leaves the loop at the
 * first index it does not handle and checks only id. toJson writes both fields back.
 * TranslationsItemAdapter reads and writes each translation element.
 */
package app.graphql.adapter;

import app.graphql.FaqAnswerQuery;

import java.io.IOException;
import java.util.List;

public final class FaqAnswerFaqItemAdapter implements com.apollographql.apollo3.api.Adapter<FaqAnswerQuery.FaqItem> {
    public static final FaqAnswerFaqItemAdapter INSTANCE = new FaqAnswerFaqItemAdapter();
    /**
     * Index 0 is id and index 1 is translations in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "translations"});

    private FaqAnswerFaqItemAdapter() {
    }

    @Override
    public FaqAnswerQuery.FaqItem fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The list is raw, so its elements are not type-checked here and go to the constructor
        // unchanged.
        List list = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                // id uses the non-null StringAdapter, so a JSON null is not accepted for it.
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Any index other than 0 or 1 ends the reading, because no wanted field is left.
                break;
            } else {
                // translations is read through the nested chain of com.apollographql.apollo3.api.NullableAdapter and com.apollographql.apollo3.api.ListAdapter wrappers,
                // and the writer repeats that exact chain. Changing one side alone breaks the
                // symmetry.
                list = (List) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationsItemAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
        // Only id is checked. The raw list is stored as read and stays null if translations never
        // appears.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new FaqAnswerQuery.FaqItem(str, list);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, FaqAnswerQuery.FaqItem value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translations");
        // The outer NullableAdapter lets the whole list be null and the inner one lets single
        // elements be null. Non-null elements are written as objects by TranslationsItemAdapter.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationsItemAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTranslations());
    }
}
