/*
 * Maps a release note of the current-user query, which is only a required id string, to and from
 * JSON. fromJson takes the id from the object and fails when it is missing, and toJson emits id as
 * the sole field.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class NodeIdAdapter implements Adapter<CurrentUserQuery.ReleaseNote> {
    public static final NodeIdAdapter INSTANCE = new NodeIdAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    private NodeIdAdapter() {
    }

    @Override
    public CurrentUserQuery.ReleaseNote fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // The loop continues only while the next listed field is index 0, which is id. A second id
        // overwrites the first, and any other result stops the scan.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If no id was seen, as with {}, this throws rather than creating a ReleaseNote with a
        // null id.
        Intrinsics.checkNotNull(id);
        return new CurrentUserQuery.ReleaseNote(id);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery.ReleaseNote value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
