/*
 * Has the same JSON shape as the contact-agent status payload, a single optional status enum, but
 * is bound to SetSessionInfoMutation.AddPushId. fromJson reads the status through
 * StatusEnumAdapter inside NullableAdapter and builds the result when the object ends; toJson
 * writes the same key back. Whoever calls these methods opens and closes the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.SetSessionInfoMutation;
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

public final class StatusResultAdapter implements Adapter<SetSessionInfoMutation.AddPushId> {

    public static final StatusResultAdapter INSTANCE = new StatusResultAdapter();

    /**
     * fromJson compares the result of selectName with 0, so status must remain the first entry
     * here for that check to keep matching.
     */
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("status");

    private StatusResultAdapter() {
    }

    @Override
    public SetSessionInfoMutation.AddPushId fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // selectName skips unknown members. A repeated status key overwrites the earlier value,
        // and a missing one leaves the status null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            responseStatusEnum = (ResponseStatusEnum) new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new SetSessionInfoMutation.AddPushId(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.AddPushId value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // A null status is written as JSON null rather than being left out of the object.
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
