/*
 * Converts a DeclineTripReasonsQuery.Translation between JSON and its object form by reading and
 * writing its single required "text" string. The adapter holds no state and is shared through
 * INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class TranslationTextAdapter implements Adapter<DeclineTripReasonsQuery.Translation> {
    public static final TranslationTextAdapter INSTANCE = new TranslationTextAdapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("text");

    private TranslationTextAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs once per "text" key found and keeps the last value. It ends as soon as
        // selectName reports anything other than index 0.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // text is required. If the key never appeared, str is still null and this check fails
        // instead of building a Translation.
        Intrinsics.checkNotNull(str);
        return new DeclineTripReasonsQuery.Translation(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("text");
        // Writing uses the non-null StringAdapter, which matches the required field enforced on
        // read.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
