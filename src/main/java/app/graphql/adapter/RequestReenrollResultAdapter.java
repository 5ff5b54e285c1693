/*
 * Converts a RequestReenrollMutation.RequestReenroll between JSON and its object form. The object
 * pairs a required id string with an optional status decoded through
 * ReenrollRequestStatusEnumAdapter, and reading and writing use the same two keys in the same
 * order.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.RequestReenrollMutation;
import app.graphql.schema.adapter.ReenrollRequestStatusEnumAdapter;
import app.graphql.schema.ReenrollRequestStatusEnum;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class RequestReenrollResultAdapter implements Adapter<RequestReenrollMutation.RequestReenroll> {
    public static final RequestReenrollResultAdapter INSTANCE = new RequestReenrollResultAdapter();

    /**
     * Index 0 of this list is "id" and index 1 is "status", and the branches in fromJson depend on
     * that order.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "status"});

    private RequestReenrollResultAdapter() {
    }

    @Override
    public RequestReenrollMutation.RequestReenroll fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        ReenrollRequestStatusEnum reenrollRequestStatusEnum = null;
        // Keys may arrive in either order. The loop stores each value and stops on any selectName
        // result other than 0 or 1.
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // Only id is checked. A response without it fails here, while a missing or
                    // null status is passed on as null.
                    Intrinsics.checkNotNull(str);
                    return new RequestReenrollMutation.RequestReenroll(str, reenrollRequestStatusEnum);
                }
                // NullableAdapter turns a JSON null status into null before the enum adapter is
                // reached. How any non-null status string is mapped is left to
                // ReenrollRequestStatusEnumAdapter.
                reenrollRequestStatusEnum = (ReenrollRequestStatusEnum) new NullableAdapter<>(ReenrollRequestStatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RequestReenrollMutation.RequestReenroll value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // id is written with the non-null StringAdapter, which matches the required check in
        // fromJson.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("status");
        // The status goes through the same NullableAdapter wrapper around the enum adapter as in the reader.
        new NullableAdapter<>(ReenrollRequestStatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
