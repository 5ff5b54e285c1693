/*
 * Maps the result of CompleteTrialMutation, an object with one optional "status" enum, to
 * CompleteTrialMutation.CompleteTrial and back. StatusEnumAdapter converts the enum value itself,
 * wrapped in NullableAdapter so JSON null is accepted in both directions. Unlike the single-string
 * adapters, fromJson makes no null check, so a missing or null status yields a CompleteTrial with
 * a null status.
 */
package app.graphql.adapter;

import app.graphql.CompleteTrialMutation;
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

public final class StatusAdapter implements Adapter<CompleteTrialMutation.CompleteTrial> {
    public static final StatusAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StatusAdapter() {
    }

    static {
        StatusAdapter statusAdapter = new StatusAdapter();
        INSTANCE = statusAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("status");
    }

    @Override
    public CompleteTrialMutation.CompleteTrial fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // Loops while selectName reports index 0. If "status" appears twice the last value is
        // kept, and if it never appears responseStatusEnum stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // the enum is read through StatusEnumAdapter wrapped by NullableAdapter, the same wrapping toJson()
            // uses.
            responseStatusEnum = (ResponseStatusEnum) new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new CompleteTrialMutation.CompleteTrial(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompleteTrialMutation.CompleteTrial value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // The name is always written first, so a null status is written as "status":null rather
        // than omitted.
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
