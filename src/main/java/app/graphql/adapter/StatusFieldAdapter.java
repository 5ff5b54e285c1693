/*
 * Converts the resendConfirmationCode result of ResendConfirmationCodeMutation, which holds only a
 * status, between JSON and Java. The status is a ResponseStatusEnum handled by StatusEnumAdapter,
 * wrapped in a nullable adapter on both sides so a JSON null status maps to a null field and back.
 */
package app.graphql.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;

import java.io.IOException;
import java.util.List;

public final class StatusFieldAdapter implements com.apollographql.apollo3.api.Adapter<ResendConfirmationCodeMutation.ResendConfirmationCode> {

    public static final StatusFieldAdapter INSTANCE = new StatusFieldAdapter();

    /**
     * Index 0 from selectName is the status key.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("status");

    private StatusFieldAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation.ResendConfirmationCode fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // Reads until selectName returns something other than 0; a missing status key gives a
        // ResendConfirmationCode whose status is null, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            responseStatusEnum = (ResponseStatusEnum) new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new ResendConfirmationCodeMutation.ResendConfirmationCode(responseStatusEnum);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ResendConfirmationCodeMutation.ResendConfirmationCode value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // The status key is written even when the value is null.
        new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
