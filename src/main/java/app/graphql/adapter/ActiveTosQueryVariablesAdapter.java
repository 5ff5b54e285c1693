/*
 * Writes the variables of ActiveTosQuery as JSON, which here is the single languageId string.
 * Reading these variables back is refused.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ActiveTosQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * @see ActiveTosQuery
 */
public final class ActiveTosQueryVariablesAdapter implements Adapter<ActiveTosQuery> {

    public static final ActiveTosQueryVariablesAdapter INSTANCE = new ActiveTosQueryVariablesAdapter();

    private ActiveTosQueryVariablesAdapter() {
    }

    @Override
    public ActiveTosQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reached only after both parameter checks pass. A null argument fails those checks before
        // this line runs.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTosQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the languageId name and its value are written. No beginObject or endObject is
        // called here, so the surrounding object belongs to the caller.
        writer.name("languageId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
