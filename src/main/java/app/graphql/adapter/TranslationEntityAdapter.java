/*
 * Converts a FaqItemsQuery Entity to and from JSON: a required id and an optional list of
 * translations, any of whose elements may be null. FaqAdapter parses each element. fromJson
 * requires id after the loop, and toJson writes id and then translations with the same nested
 * adapters.
 */
package app.graphql.adapter;

import app.graphql.FaqItemsQuery;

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

public final class TranslationEntityAdapter implements Adapter<FaqItemsQuery.Entity> {
    public static final TranslationEntityAdapter INSTANCE = new TranslationEntityAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "translations"});

    private TranslationEntityAdapter() {
    }

    @Override
    public FaqItemsQuery.Entity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String id = null;
        // Raw List filled from the NullableAdapter chain below; its elements are FaqAdapter
        // results or null.
        List translations = null;

        loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // From the outside in: the list itself may be JSON null, ListAdapter walks the
                    // array, the inner NullableAdapter lets single entries be null, and
                    // ObjectAdapter hands each object to FaqAdapter. For an array of null followed
                    // by one object, the list holds null and then one parsed item.
                    translations = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FaqAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Only id is required; translations may still be null at this point.
        Intrinsics.checkNotNull(id);
        return new FaqItemsQuery.Entity(id, translations);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqItemsQuery.Entity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translations");
        // Mirrors the read chain exactly; changing one side without the other makes written JSON
        // no longer match what fromJson expects.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FaqAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTranslations());
    }

}
