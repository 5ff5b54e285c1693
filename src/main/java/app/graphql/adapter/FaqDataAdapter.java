/*
 * Maps the top-level data of FaqAnswerQuery to and from JSON; its single nullable faqItem field
 * goes through FaqAnswerFaqItemAdapter, wrapped for null handling and object braces.
 */
package app.graphql.adapter;

import app.graphql.FaqAnswerQuery;

import java.io.IOException;
import java.util.List;

public final class FaqDataAdapter implements com.apollographql.apollo3.api.Adapter<FaqAnswerQuery.Data> {
    public static final FaqDataAdapter INSTANCE = new FaqDataAdapter();
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("faqItem");

    private FaqDataAdapter() {
    }

    @Override
    public FaqAnswerQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        FaqAnswerQuery.FaqItem faqItem = null;
        // Only the faqItem key (index 0) is read; a repeated key overwrites the earlier item.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The ObjectAdapter is unbuffered (false), and a JSON null returns null without
            // calling the item adapter.
            faqItem = (FaqAnswerQuery.FaqItem) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(FaqAnswerFaqItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // No field is checked, so an empty object still yields Data with a null faqItem.
        return new FaqAnswerQuery.Data(faqItem);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, FaqAnswerQuery.Data value) throws IOException {
        writer.name("faqItem");
        // A null faqItem is written as a JSON null, so the key is always present.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(FaqAnswerFaqItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFaqItem());
    }
}
