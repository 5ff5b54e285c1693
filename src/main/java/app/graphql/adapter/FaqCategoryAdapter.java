/*
 * Converts an FAQ section between JSON and FaqQueries.Section: a required string id, an optional
 * list of translations and an optional list of items. NamedLanguageFieldsAdapter handles the
 * translations and FaqItemAdapter handles the items, each wrapped so that both the list and each
 * element may be null. fromJson fills one local per key and builds the section once selectName
 * reports the object's end; toJson writes the three keys in a fixed order.
 */
package app.graphql.adapter;

import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class FaqCategoryAdapter implements Adapter<FaqQueries.Section> {
    public static final FaqCategoryAdapter INSTANCE = new FaqCategoryAdapter();
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "translations", "faqItems");

    private FaqCategoryAdapter() {
    }

    @Override
    public FaqQueries.Section fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // list holds faqItems and list2 holds translations; the constructor call below takes them
        // in the order id, translations, items.
        List list = null;
        String str = null;
        List list2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Because the inner NullableAdapter accepts null entries, a JSON array such as
                // [null, {...}] yields a list whose first element is null.
                list2 = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(NamedLanguageFieldsAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // id is the only required field: if the object has no id key, checkNotNull throws
                // a NullPointerException and no section is built.
                Intrinsics.checkNotNull(str);
                return new FaqQueries.Section(str, list2, list);
            } else {
                list = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FaqItemAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.Section value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translations");
        // The translations key is filled from getNames, the same list that the constructor
        // received as translations.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(NamedLanguageFieldsAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getNames());
        writer.name("faqItems");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FaqItemAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getItems());
    }
}
