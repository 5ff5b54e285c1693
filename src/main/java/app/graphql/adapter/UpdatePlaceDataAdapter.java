/*
 * Reads and writes UpdatePlaceMutation.Data, whose only key, updatePlace, holds a nullable object.
 * SavedPlaceAdapter parses and writes that object through an unbuffered ObjectAdapter. The
 * nullable wrapper is built again on every call.
 */
package app.graphql.adapter;

import app.graphql.UpdatePlaceMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UpdatePlaceDataAdapter implements Adapter<UpdatePlaceMutation.Data> {
    public static final UpdatePlaceDataAdapter INSTANCE = new UpdatePlaceDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("updatePlace");

    private UpdatePlaceDataAdapter() {
    }

    @Override
    public UpdatePlaceMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UpdatePlaceMutation.UpdatePlace updatePlace = null;
        // Only index 0, for updatePlace, keeps the loop going. A missing key or a JSON null leaves
        // updatePlace null in the resulting Data, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The cast narrows the wrapper's result to UpdatePlaceMutation.UpdatePlace, the type
            // the Data constructor takes.
            updatePlace = (UpdatePlaceMutation.UpdatePlace) new NullableAdapter<>(new ObjectAdapter<>(SavedPlaceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new UpdatePlaceMutation.Data(updatePlace);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("updatePlace");
        // A null updatePlace is written as a JSON null, so the key is always present.
        new NullableAdapter<>(new ObjectAdapter<>(SavedPlaceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUpdatePlace());
    }
}
