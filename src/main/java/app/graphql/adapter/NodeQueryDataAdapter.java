/*
 * Converts NodeQuery.Data between JSON and objects. Its one field, "currentUser", is a nullable
 * nested object that IdResultAdapter decodes and encodes.
 */
package app.graphql.adapter;

import app.graphql.NodeQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;

/**
 * Maps NodeQuery.Data: the currentUser object, read by IdResultAdapter, or null.
 */
public final class NodeQueryDataAdapter implements Adapter<NodeQuery.Data> {
    public static final NodeQueryDataAdapter INSTANCE = new NodeQueryDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private NodeQueryDataAdapter() {
    }

    @Override
    public NodeQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        NodeQuery.IdResult idResult = null;
        // The loop continues only while the next name is "currentUser", at index 0, and any other
        // result stops it. A repeated "currentUser" keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            idResult = new NullableAdapter<>(new ObjectAdapter<>(IdResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // If "currentUser" never appears, or is JSON null, the resulting Data holds a null
        // idResult.
        return new NodeQuery.Data(idResult);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NodeQuery.Data value) throws IOException {
        writer.name("currentUser");
        // This uses the same unbuffered adapter chain as the reader.
        new NullableAdapter<>(new ObjectAdapter<>(IdResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getIdResult());
    }
}
