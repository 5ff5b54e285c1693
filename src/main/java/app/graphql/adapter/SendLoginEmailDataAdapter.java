/*
 * Reads and writes the data object of SendLoginEmailMutation, which holds one nullable
 * sendLoginEmail field handed to SendLoginEmailStatusAdapter inside an object wrapper. No field is
 * required, so any response object, even an empty one, produces a result.
 */
package app.graphql.adapter;

import app.graphql.SendLoginEmailMutation;

import java.io.IOException;
import java.util.List;

public final class SendLoginEmailDataAdapter implements com.apollographql.apollo3.api.Adapter<SendLoginEmailMutation.SendLoginEmailData> {
    public static final SendLoginEmailDataAdapter INSTANCE = new SendLoginEmailDataAdapter();
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("sendLoginEmail");

    private SendLoginEmailDataAdapter() {
    }

    @Override
    public SendLoginEmailMutation.SendLoginEmailData fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        SendLoginEmailMutation.SendLoginEmail sendLoginEmail = null;
        // Each sendLoginEmail key (index 0) is parsed, and a repeated key overwrites the earlier
        // result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter returns null for a JSON null without calling the inner adapter, and
            // ObjectAdapter handles the nested object's braces unbuffered (false).
            sendLoginEmail = (SendLoginEmailMutation.SendLoginEmail) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(SendLoginEmailStatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // If the key never appears, the data holds a null sendLoginEmail instead of failing.
        return new SendLoginEmailMutation.SendLoginEmailData(sendLoginEmail);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, SendLoginEmailMutation.SendLoginEmailData value) throws IOException {
        writer.name("sendLoginEmail");
        // A null value is written as a JSON null, keeping the sendLoginEmail key in the output.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(SendLoginEmailStatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSendLoginEmail());
    }
}
