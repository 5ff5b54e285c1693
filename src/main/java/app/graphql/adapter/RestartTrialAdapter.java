/*
 * Reads and writes RestartTrialMutation.RestartTrial, an object with one optional "status" enum
 * field. The JSON value is converted to ResponseStatusEnum by StatusEnumAdapter inside a
 * NullableAdapter, so JSON null maps to a null status. toJson uses the same pair, so a status
 * written out reads back as the same enum value.
 */
package app.graphql.adapter;

import app.graphql.RestartTrialMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class RestartTrialAdapter implements com.apollographql.apollo3.api.Adapter<RestartTrialMutation.RestartTrial> {
    public static final RestartTrialAdapter INSTANCE = new RestartTrialAdapter();
    /**
     * "status" is the only name, so selectName returns 0 for it and -1 once the object is
     * exhausted.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("status");

    private RestartTrialAdapter() {
    }

    @Override
    public RestartTrialMutation.RestartTrial fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No check happens before construction. A missing or null status gives a RestartTrial
        // whose status is null.
        ResponseStatusEnum responseStatusEnum = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // The enum is a scalar, so it is not wrapped in an ObjectAdapter the way nested
                // objects are in the other adapters.
                responseStatusEnum = (ResponseStatusEnum) new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            } else {
                return new RestartTrialMutation.RestartTrial(responseStatusEnum);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, RestartTrialMutation.RestartTrial value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // A null status is written as JSON null; otherwise StatusEnumAdapter writes the enum's
        // JSON form.
        new com.apollographql.apollo3.api.NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
