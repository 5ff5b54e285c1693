/*
 * Writes the variables of SignUpMutation as three string pairs onto a writer that is already
 * inside an object. The adapter is write-only: fromJson throws on every call once its parameters
 * pass the null checks.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.SignUpMutation;
import java.io.IOException;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpMutationVariablesAdapter implements Adapter<SignUpMutation> {
    public static final SignUpMutationVariablesAdapter INSTANCE = new SignUpMutationVariablesAdapter();

    private SignUpMutationVariablesAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public SignUpMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Any attempt to parse with this adapter ends here with IllegalStateException, and nothing
        // is read from reader.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, SignUpMutation value) throws IOException {
        // A null writer, customScalarAdapters or value is rejected before any key is written, so a
        // failed check leaves no partial output.
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // No branch skips a key, so every successful call writes exactly three pairs. Each value
        // uses the plain StringAdapter without a NullableAdapter wrapper.
        responseWriter.name("name");
        // All three fields go through the same String adapter, Adapters.StringAdapter, in the order name,
        // email, phone.
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(responseWriter, customScalarAdapters, value.getName());
        responseWriter.name("email");
        adapter.toJson(responseWriter, customScalarAdapters, value.getEmail());
        responseWriter.name("phone");
        adapter.toJson(responseWriter, customScalarAdapters, value.getPhone());
    }
}
