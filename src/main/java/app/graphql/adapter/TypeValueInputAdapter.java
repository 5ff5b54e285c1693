/*
 * Writes the type and value variables of ResendConfirmationCodeMutation as JSON for a request;
 * reading them back from JSON is not supported.
 */
package app.graphql.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.schema.adapter.TypeEnumAdapter;

import java.io.IOException;

public final class TypeValueInputAdapter implements com.apollographql.apollo3.api.Adapter<ResendConfirmationCodeMutation> {

    public static final TypeValueInputAdapter INSTANCE = new TypeValueInputAdapter();

    private TypeValueInputAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Thrown on every parse attempt, after the null checks, since this input type is only
        // serialized.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ResendConfirmationCodeMutation value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The two pairs go out in a fixed order, type then value, into an object the caller has
        // already opened; type goes through TypeEnumAdapter with no nullable wrapper and value
        // through the non-null StringAdapter.
        writer.name("type");
        TypeEnumAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
        writer.name("value");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getValue());
    }
}
