/*
 * Writes the single variable of SendLoginEmailMutation under the key "email" and refuses to read
 * it back. No object is opened or closed here, so the caller supplies the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.SendLoginEmailMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variable $email of SendLoginEmailMutation.
 */
public final class SendLoginEmailVariablesAdapter implements Adapter<SendLoginEmailMutation> {
    public static final SendLoginEmailVariablesAdapter INSTANCE = new SendLoginEmailVariablesAdapter();

    private SendLoginEmailVariablesAdapter() {
    }

    @Override
    public SendLoginEmailMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Variables only travel outward, so any attempt to parse them fails at once with
        // IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SendLoginEmailMutation value) throws IOException {
        writer.name("email");
        // StringAdapter is the non-nullable string adapter, so the email is expected to be
        // non-null.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    }
}
