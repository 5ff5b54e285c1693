/*
 * Maps FaqQueries.NamedLanguageFields to and from a JSON object with three required string fields:
 * "id", "name" and "languageId". fromJson accepts the fields in any order by dispatching on the
 * index selectName returns. It checks for missing values only once a result outside 0–2 ends the
 * object. toJson writes the three pairs in list order, reusing one string adapter.
 */
package app.graphql.adapter;

import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class NamedLanguageFieldsAdapter implements Adapter<FaqQueries.NamedLanguageFields> {
    public static final NamedLanguageFieldsAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private NamedLanguageFieldsAdapter() {
    }

    static {
        NamedLanguageFieldsAdapter namedLanguageFieldsAdapter = new NamedLanguageFieldsAdapter();
        INSTANCE = namedLanguageFieldsAdapter;
        // The branches in fromJson depend on these positions: 0 is "id", 1 is "name", 2 is
        // "languageId". Reordering this list without reordering those branches would store values
        // in the wrong fields.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "languageId"});
    }

    @Override
    public FaqQueries.NamedLanguageFields fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        String languageId = null;
        // Each pass reads one known field. A duplicate key overwrites the earlier value, so the
        // last one wins.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Results 0, 1 and 2 are handled below. Any other value means there are no
                    // further known fields, so the object is complete and validated here.
                    if (selectName != 2) {
                        // All three fields are required. If "languageId" never appeared, for
                        // example, the third check throws and no object is built.
                        Intrinsics.checkNotNull(id);
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(languageId);
                        return new FaqQueries.NamedLanguageFields(id, name, languageId);
                    }
                    languageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.NamedLanguageFields value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One adapter instance serves all three fields because each is a non-null String.
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("languageId");
        adapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
