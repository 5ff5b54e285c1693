package app.graphql.adapter;

import app.graphql.SetSessionInfoMutation;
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
 * Reads the single "status" field of SetSessionInfoMutation.AddPushId through StatusEnumAdapter. A
 * missing or null status gives an AddPushId whose status is null.
 */
public final class StatusResultAdapter implements Adapter<SetSessionInfoMutation.AddPushId> {

    public static final StatusResultAdapter INSTANCE = new StatusResultAdapter();

    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("status");

    private StatusResultAdapter() {
    }

    @Override
    public SetSessionInfoMutation.AddPushId fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // Any index but 0 ends the object, and a repeated "status" keeps the last value.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            responseStatusEnum = (ResponseStatusEnum) Adapters.nullable(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new SetSessionInfoMutation.AddPushId(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.AddPushId value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the field only; the caller opens and closes the enclosing object.
        writer.name("status");
        Adapters.nullable(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
