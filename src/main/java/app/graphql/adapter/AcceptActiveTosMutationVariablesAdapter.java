/*
 * Writes the variables of AcceptActiveTosMutation as a single id entry, and refuses to read them
 * back, so it only serves the request side. The private constructor leaves INSTANCE as the one
 * shared object.
 */
package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class AcceptActiveTosMutationVariablesAdapter implements Adapter<AcceptActiveTosMutation> {
    public static final AcceptActiveTosMutationVariablesAdapter INSTANCE = new AcceptActiveTosMutationVariablesAdapter();

    private AcceptActiveTosMutationVariablesAdapter() {
    }

    @Override
    public AcceptActiveTosMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every read ends here with an IllegalStateException, whatever the reader holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the name and its value are written, so the caller must already have opened the
        // enclosing JSON object and must close it afterwards.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
