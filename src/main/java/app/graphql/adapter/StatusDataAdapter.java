/*
 * Converts SignOutMutation.SignOut, a JSON object whose single optional field "status" is a
 * ResponseStatusEnum handled by StatusEnumAdapter. The value is a scalar, so only NullableAdapter
 * wraps the enum adapter and no ObjectAdapter is involved. Nothing is required, so an empty object
 * yields a SignOut with a null status.
 */
package app.graphql.adapter;

import app.graphql.SignOutMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class StatusDataAdapter implements Adapter<SignOutMutation.SignOut> {
    public static final StatusDataAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StatusDataAdapter() {
    }

    static {
        StatusDataAdapter statusDataAdapter = new StatusDataAdapter();
        INSTANCE = statusDataAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("status");
    }

    @Override
    public SignOutMutation.SignOut fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Remains null when "status" is missing; no check follows the loop.
        ResponseStatusEnum responseStatusEnum = null;
        // Loops on index 0 only. The last "status" wins, and any other selectName result ends
        // reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter returns null for JSON null and otherwise defers to
            // StatusEnumAdapter.
            responseStatusEnum = new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new SignOutMutation.SignOut(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignOutMutation.SignOut value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is always written, with JSON null when the status is null.
        writer.name("status");
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
