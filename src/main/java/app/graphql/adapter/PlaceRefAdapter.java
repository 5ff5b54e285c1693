package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AddPlaceMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes AddPlaceMutation.PlaceRef, which has the single key id.
 */
public final class PlaceRefAdapter implements Adapter<AddPlaceMutation.PlaceRef> {
    public static final PlaceRefAdapter INSTANCE = new PlaceRefAdapter();
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "id");

    private PlaceRefAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public AddPlaceMutation.PlaceRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs while reader.selectName returns 0, so a repeated id keeps the last value. Any
        // other value ends reading.
        while (reader.selectName(FIELD_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // id is the only field, and it goes through Intrinsics.checkNotNull before PlaceRef is built.
        Intrinsics.checkNotNull(str);
        return new AddPlaceMutation.PlaceRef(str);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, AddPlaceMutation.PlaceRef value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("id");
        Adapters.StringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
    }
}
