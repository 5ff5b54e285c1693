package app.graphql.adapter;

import app.graphql.ContactAgentMutation;
import app.graphql.schema.ResponseStatusEnum;
import w4.StatusEnumAdapter;
import B0.JsonReader;
import B0.JsonWriter;
import k5.CollectionsKt;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Same shape as StatusResultAdapter, but for ContactAgentMutation.ContactAgent: one nullable
 * "status" enum, read and written with StatusEnumAdapter.
 */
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
        // The loop ends on any index other than 0. Without a "status" key the result is still
        // built, with status left null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            responseStatusEnum = (ResponseStatusEnum) Adapters.nullable(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new ContactAgentMutation.ContactAgent(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAgentMutation.ContactAgent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the field is written here; opening and closing the object falls to the caller.
        writer.name("status");
        Adapters.nullable(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
