/*
 * Converts an FAQ item between JSON and FaqQueries.Item: a required string id plus an optional
 * list of question translations. QuestionFieldsAdapter handles each translation, wrapped so that
 * the list and each of its elements may be null. fromJson loops over the object's members with
 * selectName until the end marker and then builds the item; toJson always writes both keys in
 * order.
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

public final class FaqItemAdapter implements Adapter<FaqQueries.Item> {
    public static final FaqItemAdapter INSTANCE = new FaqItemAdapter();
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "translations");

    private FaqItemAdapter() {
    }

    @Override
    public FaqQueries.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        String str = null;
        while (true) {
            // Per RESPONSE_KEYS, index 0 is id and index 1 is translations. Names outside that
            // list are skipped, and -1 signals the end of the object.
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // If the id key is missing, str stays null and checkNotNull throws a
                // NullPointerException. A missing translations key only leaves the list null.
                Intrinsics.checkNotNull(str);
                return new FaqQueries.Item(str, list);
            } else {
                // A JSON null for translations gives a null list, and an empty array gives an
                // empty list.
                list = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(QuestionFieldsAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.Item value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translations");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(QuestionFieldsAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTranslations());
    }
}
