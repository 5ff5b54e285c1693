/*
 * Converts the confirmPhone result of ActivateNewPhoneMutation, a single optional status enum,
 * between JSON and ActivateNewPhoneMutation.ConfirmPhone. fromJson loops while selectName matches
 * status and decodes each value with StatusEnumAdapter inside a NullableAdapter. toJson writes the
 * same field through the same wrapper.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ActivateNewPhoneMutation;
import app.graphql.schema.adapter.StatusEnumAdapter;
import app.graphql.schema.ResponseStatusEnum;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Result of confirming a phone: a single "status" decoded by StatusEnumAdapter.
 */
public final class ConfirmPhoneAdapter implements Adapter<ActivateNewPhoneMutation.ConfirmPhone> {
    public static final ConfirmPhoneAdapter INSTANCE = new ConfirmPhoneAdapter();

    /**
     * The list holds only "status", so selectName returns 0 for that name and a different value
     * for anything else, which ends the loop.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("status");

    private ConfirmPhoneAdapter() {
    }

    @Override
    public ActivateNewPhoneMutation.ConfirmPhone fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // Runs while the result is 0, and a repeated "status" keeps the last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // NullableAdapter returns null for a JSON null status without reaching
            // StatusEnumAdapter.
            responseStatusEnum = (ResponseStatusEnum) new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        // Not null-checked, so an object without "status" gives a ConfirmPhone with a null status.
        return new ActivateNewPhoneMutation.ConfirmPhone(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivateNewPhoneMutation.ConfirmPhone value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is always written, and a null status becomes JSON null.
        writer.name("status");
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
