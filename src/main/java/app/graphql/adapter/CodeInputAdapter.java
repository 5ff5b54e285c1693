/*
 * Serializes the code variable of ActivateNewPhoneMutation into JSON for a request; it only ever
 * writes, since reading this input type from a response throws.
 */
package app.graphql.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;

public final class CodeInputAdapter implements com.apollographql.apollo3.api.Adapter<ActivateNewPhoneMutation> {

    public static final CodeInputAdapter INSTANCE = new CodeInputAdapter();

    private CodeInputAdapter() {
    }

    @Override
    public ActivateNewPhoneMutation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Any attempt to parse this type from JSON ends here with an IllegalStateException, right
        // after the two null checks.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActivateNewPhoneMutation value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only the name/value pair is written, with no beginObject or endObject, so the caller
        // must already have the enclosing JSON object open.
        writer.name("code");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCode());
    }
}
