/*
 * Converts the deletePlace object of DeletePlaceMutation, which holds a single id string, between
 * JSON and Java; DeletePlaceMutationAdapter uses it for that nested object.
 */
package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;

import java.io.IOException;
import java.util.List;

public final class PlaceIdAdapter implements com.apollographql.apollo3.api.Adapter<DeletePlaceMutation.DeletePlace> {

    public static final PlaceIdAdapter INSTANCE = new PlaceIdAdapter();

    /**
     * The id key is at index 0, the only index the reading loop accepts.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("id");

    private PlaceIdAdapter() {
    }

    @Override
    public DeletePlaceMutation.DeletePlace fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Collects id until selectName gives anything other than 0; a repeated id keeps the last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Throws here if no id was read, so a response without an id cannot produce a DeletePlace.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new DeletePlaceMutation.DeletePlace(str);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DeletePlaceMutation.DeletePlace value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Writes the id pair into an object the caller has already opened.
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
