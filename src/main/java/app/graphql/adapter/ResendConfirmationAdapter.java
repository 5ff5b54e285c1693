/*
 * Converts ResendConfirmationCodeMutation.Data between JSON and its object form. Its single
 * resendConfirmationCode field is an object handled by StatusFieldAdapter. That value may be null,
 * so Data is built even when the key is absent.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ResendConfirmationCodeMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class ResendConfirmationAdapter implements Adapter<ResendConfirmationCodeMutation.Data> {
    public static final ResendConfirmationAdapter INSTANCE = new ResendConfirmationAdapter();

    /**
     * The list has one name, so selectName returns 0 only for "resendConfirmationCode", and the
     * read loop ends on any other result.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("resendConfirmationCode");

    private ResendConfirmationAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResendConfirmationCodeMutation.ResendConfirmationCode resendConfirmationCode = null;
        // Each match replaces the previous value, so a repeated key keeps the last one. With no
        // match the field stays null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            resendConfirmationCode = (ResendConfirmationCodeMutation.ResendConfirmationCode) new NullableAdapter<>(new ObjectAdapter<>(StatusFieldAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new ResendConfirmationCodeMutation.Data(resendConfirmationCode);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResendConfirmationCodeMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("resendConfirmationCode");
        // The key is written even when the value is null. In that case NullableAdapter emits JSON
        // null instead of calling StatusFieldAdapter.
        new NullableAdapter<>(new ObjectAdapter<>(StatusFieldAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getResendConfirmationCode());
    }
}
