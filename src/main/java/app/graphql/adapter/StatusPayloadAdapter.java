/*
 * Converts ContactAgentMutation.ContactAgent, whose only field is an optional response status
 * enum, between JSON and the model. StatusEnumAdapter decodes and encodes the enum value itself,
 * wrapped in NullableAdapter so that JSON null maps to a null status. As with the sibling
 * adapters, the caller opens and closes the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.ContactAgentMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class StatusPayloadAdapter implements Adapter<ContactAgentMutation.ContactAgent> {

    public static final StatusPayloadAdapter INSTANCE = new StatusPayloadAdapter();

    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("status");

    private StatusPayloadAdapter() {
    }

    @Override
    public ContactAgentMutation.ContactAgent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // The loop runs once for each status key and stops when selectName returns -1 at the
        // object's end. If no status key is present, the status stays null and nothing fails.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            responseStatusEnum = (ResponseStatusEnum) new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new ContactAgentMutation.ContactAgent(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAgentMutation.ContactAgent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // A null status is written as JSON null, so the output always contains the status key.
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
