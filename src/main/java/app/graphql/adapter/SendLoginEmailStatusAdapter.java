/*
 * Converts the status result of SendLoginEmailMutation between JSON and its model by passing its
 * one enum field to StatusEnumAdapter. Because status is the only field, reading stops at the
 * first selected name other than status.
 */
package app.graphql.adapter;

import app.graphql.schema.adapter.StatusEnumAdapter;
import app.graphql.SendLoginEmailMutation;
import app.graphql.schema.ResponseStatusEnum;

import java.io.IOException;
import java.util.List;

public final class SendLoginEmailStatusAdapter implements com.apollographql.apollo3.api.Adapter<SendLoginEmailMutation.SendLoginEmail> {
    public static final SendLoginEmailStatusAdapter INSTANCE = new SendLoginEmailStatusAdapter();
    /**
     * selectName returns 0 for status, and no other index is handled.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("status");

    private SendLoginEmailStatusAdapter() {
    }

    @Override
    public SendLoginEmailMutation.SendLoginEmail fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Starts null; if the key repeats, the last status value read is kept.
        ResponseStatusEnum responseStatusEnum = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The enum adapter is wrapped in com.apollographql.apollo3.api.NullableAdapter here and in the writer. status is not
            // checked, so a missing key leaves it null.
            responseStatusEnum = (ResponseStatusEnum) new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        // The object is built with no check, so callers receive a model whose status may be null.
        return new SendLoginEmailMutation.SendLoginEmail(responseStatusEnum);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, SendLoginEmailMutation.SendLoginEmail value) throws IOException {
        writer.name("status");
        // A null status is written as "status":null, so the key is present in every written
        // object.
        new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
