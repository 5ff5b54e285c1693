/*
 * Converts SendLoginSmsMutation.Data, which holds one optional "sendLoginSms" object that
 * SendLoginSmsResultAdapter reads and writes. fromJson loops over keys until no listed key remains
 * and then builds Data. toJson writes that one key through the same wrapper.
 */
package app.graphql.adapter;

import app.graphql.SendLoginSmsMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps SendLoginSmsMutation.Data: the sendLoginSms status object, or null.
 */
public final class SendLoginSmsDataAdapter implements Adapter<SendLoginSmsMutation.Data> {
    public static final SendLoginSmsDataAdapter INSTANCE = new SendLoginSmsDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("sendLoginSms");

    private SendLoginSmsDataAdapter() {
    }

    @Override
    public SendLoginSmsMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Null if the key is absent or its value is JSON null.
        SendLoginSmsMutation.SendLoginSms sendLoginSms = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // NullableAdapter passes a JSON null through without calling the result
                    // adapter.
                    sendLoginSms = (SendLoginSmsMutation.SendLoginSms) new NullableAdapter<>(new ObjectAdapter<>(SendLoginSmsResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No field is required, so Data may hold null.
                    return new SendLoginSmsMutation.Data(sendLoginSms);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SendLoginSmsMutation.Data value) throws IOException {
        writer.name("sendLoginSms");
        // A null result is written as JSON null, so the key is always present.
        new NullableAdapter<>(new ObjectAdapter<>(SendLoginSmsResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSendLoginSms());
    }
}
