/*
 * Converts the data object of ActivateNewPhoneMutation between JSON and Java in both directions,
 * passing the nested confirmPhone object to ConfirmPhoneAdapter inside a nullable wrapper so a
 * JSON null maps to a null field. The shared INSTANCE is the only instance, because the
 * constructor is private, and the adapter keeps no per-call state.
 */
package app.graphql.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;
import java.util.List;

/**
 * Maps the data of ActivateNewPhoneMutation. Its only field is confirmPhone, which
 * ConfirmPhoneAdapter parses.
 */
public final class ConfirmPhoneMutationAdapter implements com.apollographql.apollo3.api.Adapter<ActivateNewPhoneMutation.Data> {

    public static final ConfirmPhoneMutationAdapter INSTANCE = new ConfirmPhoneMutationAdapter();

    /**
     * Position in this list is the index selectName returns, so index 0 means the confirmPhone
     * key.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("confirmPhone");

    private ConfirmPhoneMutationAdapter() {
    }

    @Override
    public ActivateNewPhoneMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ActivateNewPhoneMutation.ConfirmPhone confirmPhone = null;
        // The loop runs once per confirmPhone key and stops at the first result other than 0; a
        // repeated key overwrites the earlier value, and an absent key leaves confirmPhone null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            confirmPhone = (ActivateNewPhoneMutation.ConfirmPhone) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ConfirmPhoneAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new ActivateNewPhoneMutation.Data(confirmPhone);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ActivateNewPhoneMutation.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The key is written even when getConfirmPhone() is null, so the output always contains
        // confirmPhone.
        writer.name("confirmPhone");
        // Reading and writing build the same adapter chain around ConfirmPhoneAdapter, so a change
        // to one must be made to both.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(ConfirmPhoneAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getConfirmPhone());
    }
}
