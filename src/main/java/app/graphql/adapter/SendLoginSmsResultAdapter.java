/*
 * Converts the sendLoginSms result, an object with one optional "status" enum decoded by
 * StatusEnumAdapter. fromJson keeps reading while the next key is "status" and then builds the
 * result. toJson writes the key back, writing null as JSON null.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.SendLoginSmsMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * @see SendLoginSmsMutation.SendLoginSms
 */
public final class SendLoginSmsResultAdapter implements Adapter<SendLoginSmsMutation.SendLoginSms> {

    public static final SendLoginSmsResultAdapter INSTANCE = new SendLoginSmsResultAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("status");

    private SendLoginSmsResultAdapter() {
    }

    @Override
    public SendLoginSmsMutation.SendLoginSms fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null when the key is absent or JSON null. Nothing later checks it.
        ResponseStatusEnum status = null;

        // The loop runs only while selectName returns 0, so any other result ends reading. A
        // repeated "status" key keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter keeps a JSON null from reaching the enum adapter and yields null
            // instead.
            status = new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }

        return new SendLoginSmsMutation.SendLoginSms(status);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SendLoginSmsMutation.SendLoginSms value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("status");
        // A null status is written as JSON null, so the key is always present.
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
