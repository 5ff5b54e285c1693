/*
 * Reads and writes the re-enroll request object of the current-user query, which has a required id
 * string and a nullable status enum. fromJson gathers both fields in whatever order they arrive
 * and builds the ReenrollRequest when the object has no listed field left. toJson writes id and
 * then status.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.adapter.ReenrollRequestStatusEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class IdStatusAdapter implements Adapter<CurrentUserQuery.ReenrollRequest> {
    public static final IdStatusAdapter INSTANCE = new IdStatusAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "status"});

    private IdStatusAdapter() {
    }

    @Override
    public CurrentUserQuery.ReenrollRequest fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ReenrollRequestStatusEnum status = null;
        while (true) {
            // Index 0 is id and index 1 is status; any other result ends the object. For example,
            // {"status":null,"id":"r1"} gives ReenrollRequest("r1", null).
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Only id is checked: a missing id throws here, while a missing status stays
                    // null.
                    Intrinsics.checkNotNull(id);
                    return new CurrentUserQuery.ReenrollRequest(id, status);
                }
                // ReenrollRequestStatusEnumAdapter is called only for a non-null value; JSON null
                // becomes a null status.
                status = (ReenrollRequestStatusEnum) new NullableAdapter<>(ReenrollRequestStatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery.ReenrollRequest value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("status");
        new NullableAdapter<>(ReenrollRequestStatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
