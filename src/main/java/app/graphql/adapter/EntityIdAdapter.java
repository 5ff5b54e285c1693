/*
 * Maps a vehicle object of the current-user query to and from JSON; the object carries one
 * required id string. fromJson scans the object for id and fails if it never appears, and toJson
 * writes id back as the object's only field.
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

public final class EntityIdAdapter implements Adapter<CurrentUserQuery.Vehicle> {
    public static final EntityIdAdapter INSTANCE = new EntityIdAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    private EntityIdAdapter() {
    }

    @Override
    public CurrentUserQuery.Vehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // The loop runs while the next listed field is id, so a repeated id keeps the last value,
        // and any other index ends the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without id, such as {}, throws here instead of returning a Vehicle with a null
        // id.
        Intrinsics.checkNotNull(id);
        return new CurrentUserQuery.Vehicle(id);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery.Vehicle value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
