/*
 * Writes DeletePlaceMutation's variables as a single "id" field. Reading the mutation back from
 * JSON is not supported.
 */
package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class InputOnlyAdapter implements com.apollographql.apollo3.api.Adapter<DeletePlaceMutation> {
    public static final InputOnlyAdapter INSTANCE = new InputOnlyAdapter();

    private InputOnlyAdapter() {
    }

    @Override
    public DeletePlaceMutation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every call to fromJson throws IllegalStateException after the parameter checks. The
        // adapter can therefore only be used for writing.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DeletePlaceMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the name and value are written. The enclosing variables object is opened and closed
        // by the caller.
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
