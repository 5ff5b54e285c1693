/*
 * Converts the data object of DeletePlaceMutation between JSON and Java, handing the nested
 * deletePlace object to PlaceIdAdapter. Reading and writing wrap PlaceIdAdapter the same way, in
 * an object adapter inside a nullable adapter, so a JSON null becomes a null deletePlace and is
 * written back as null.
 */
package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;

import java.io.IOException;
import java.util.List;

public final class DeletePlaceMutationAdapter implements com.apollographql.apollo3.api.Adapter<DeletePlaceMutation.Data> {

    public static final DeletePlaceMutationAdapter INSTANCE = new DeletePlaceMutationAdapter();

    /**
     * Index 0 from selectName stands for the deletePlace key, the only name this adapter
     * recognizes.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("deletePlace");

    private DeletePlaceMutationAdapter() {
    }

    @Override
    public DeletePlaceMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DeletePlaceMutation.DeletePlace deletePlace = null;
        // Reading stops at the first selectName result other than 0, so a missing key yields Data
        // with a null deletePlace, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            deletePlace = (DeletePlaceMutation.DeletePlace) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PlaceIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new DeletePlaceMutation.Data(deletePlace);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DeletePlaceMutation.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The key is written even when the value is null.
        writer.name("deletePlace");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PlaceIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeletePlace());
    }
}
