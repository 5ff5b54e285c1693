package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AddPlaceMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes AddPlaceMutation.Data. Its only key, createPlace, holds a PlaceRef handled
 * by PlaceRefAdapter.
 */
public final class CreatePlaceAdapter implements Adapter<AddPlaceMutation.Data> {
    public static final CreatePlaceAdapter INSTANCE = new CreatePlaceAdapter();
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "createPlace");

    private CreatePlaceAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public AddPlaceMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AddPlaceMutation.PlaceRef placeRef = null;
        // The loop runs while reader.selectName returns 0. A missing createPlace leaves placeRef null, and
        // it is passed to CreatePlace without going through Intrinsics.checkNotNull.
        while (reader.selectName(FIELD_NAMES) == 0) {
            placeRef = (AddPlaceMutation.PlaceRef) new NullableAdapter<>(new ObjectAdapter<>(PlaceRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new AddPlaceMutation.Data(placeRef);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, AddPlaceMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("createPlace");
        // Uses the same NullableAdapter and ObjectAdapter wrapping as fromJson, so written output reads
        // back.
        new NullableAdapter<>(new ObjectAdapter<>(PlaceRefAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getCreatePlace());
    }
}
