/*
 * Reads and writes LocatedEntityHolder.EntitiesData, whose only entry, entities, is a nullable
 * JSON array. Each element of that array is a nullable object handled by EventAdapter. Both
 * directions build the same four-layer chain: NullableAdapter, ListAdapter, NullableAdapter, then
 * an unbuffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class EntitiesDataAdapter implements Adapter<LocatedEntityHolder.EntitiesData> {
    public static final EntitiesDataAdapter INSTANCE = new EntitiesDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("entities");

    private EntitiesDataAdapter() {
    }

    @Override
    public LocatedEntityHolder.EntitiesData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null when the entities key is missing, and the EntitiesData is then built with
        // null.
        List list = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Null is kept apart at two levels. A JSON null for the whole field gives a null list,
            // while a null inside the array gives a null element. For example, entities holding an
            // object followed by null becomes a list of size 2 whose second item is null.
            list = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(EventAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        return new LocatedEntityHolder.EntitiesData(list);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.EntitiesData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("entities");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(EventAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
    }
}
