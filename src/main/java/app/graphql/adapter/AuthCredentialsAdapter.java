/*
 * Decodes the uuid and authKey returned when a trial starts and encodes them back. fromJson pulls
 * keys with selectName until it gets a result other than 0 or 1, then requires both values to be
 * present. toJson writes the same two keys in list order into an object the caller opens.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.StartTrialMutation;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the startTrial result of StartTrialMutation: a uuid and an authKey, both
 * through Adapters.StringAdapter.
 */
public final class AuthCredentialsAdapter implements Adapter<StartTrialMutation.StartTrial> {
    public static final AuthCredentialsAdapter INSTANCE = new AuthCredentialsAdapter();

    /**
     * Index 0 is uuid and 1 is authKey, and the tests in fromJson depend on this order.
     */
    private static final List<String> AUTH_FIELDS = CollectionsKt.listOf(new String[]{
            "uuid",
            "authKey"
    });

    private AuthCredentialsAdapter() {}

    @Override
    public StartTrialMutation.StartTrial fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String uuid = null;
        String authKey = null;

        while (true) {
            int field = reader.selectName(AUTH_FIELDS);
            if (field == 0) {
                uuid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (field != 1) {
                // Any result other than 0 or 1 ends the object. If either key never appeared,
                // Intrinsics.checkNotNull throws NullPointerException, checking uuid first. A
                // repeated key keeps its last value.
                Intrinsics.checkNotNull(uuid);
                Intrinsics.checkNotNull(authKey);
                return new StartTrialMutation.StartTrial(uuid, authKey);
            }
            // Only index 1 reaches here, because index 0 continued and every other result
            // returned.
            authKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartTrialMutation.StartTrial value) throws IOException {
        writer.name("uuid");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUuid());

        writer.name("authKey");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAuthKey());
    }
}
