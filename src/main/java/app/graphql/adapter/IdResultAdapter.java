package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.NodeQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a NodeQuery.IdResult holding just an id, through Adapters.NullableStringAdapter.
 */
public final class IdResultAdapter implements Adapter<NodeQuery.IdResult> {
    public static final IdResultAdapter INSTANCE = new IdResultAdapter();

    private static final List<String> ID_FIELD = CollectionsKt.listOf("id");

    private IdResultAdapter() { }

    @Override
    public NodeQuery.IdResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;

        // Ends at the first selectName result other than 0. A missing id stays null, and a repeated one
        // keeps the last value.
        while (reader.selectName(ID_FIELD) == 0) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }

        return new NodeQuery.IdResult(id);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NodeQuery.IdResult value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
