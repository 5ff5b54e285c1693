/*
 * Converts the FAQ items query response to and from its Data object, whose only field, faqItems,
 * is read and written through EntitiesPageAdapter wrapped in an unbuffered ObjectAdapter. The
 * adapter keeps no state between calls, so the one shared INSTANCE serves every caller.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FaqItemsQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * @see FaqItemsQuery.Data
 */
public final class FaqItemsAdapter implements Adapter<FaqItemsQuery.Data> {

    public static final FaqItemsAdapter INSTANCE = new FaqItemsAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faqItems");

    private FaqItemsAdapter() {
    }

    @Override
    public FaqItemsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FaqItemsQuery.FaqItems faqItems = null;

        // selectName returns the index of the next field name within RESPONSE_NAMES, so the loop
        // runs for each "faqItems" key and stops at the first other result, such as the end of the
        // object or an unlisted name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            faqItems = new ObjectAdapter<>(EntitiesPageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // Throws if the response held no "faqItems" field, because Data needs a non-null value.
        Intrinsics.checkNotNull(faqItems);
        return new FaqItemsQuery.Data(faqItems);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqItemsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("faqItems");
        new ObjectAdapter<>(EntitiesPageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFaqItems());
    }
}
