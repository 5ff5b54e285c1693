/*
 * Handles SignUpMutation.SignUp, an object whose only field "status" is an optional
 * ResponseStatusEnum converted by StatusEnumAdapter. The enum adapter is wrapped only in
 * NullableAdapter, with no ObjectAdapter, because the value is a scalar rather than a nested
 * object. The logic matches StatusDataAdapter, which yields SignOutMutation.SignOut instead.
 */
package app.graphql.adapter;

import app.graphql.SignUpMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class SignUpStatusAdapter implements Adapter<SignUpMutation.SignUp> {
    public static final SignUpStatusAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private SignUpStatusAdapter() {
    }

    static {
        SignUpStatusAdapter signUpStatusAdapter = new SignUpStatusAdapter();
        INSTANCE = signUpStatusAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("status");
    }

    @Override
    public SignUpMutation.SignUp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null if "status" is absent. The constructor then receives null, and no exception
        // is thrown.
        ResponseStatusEnum responseStatusEnum = null;
        // Only index 0 ("status") is read. A repeated key overwrites, and any other result ends
        // the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null maps to null; any other value is converted by StatusEnumAdapter.
            responseStatusEnum = new NullableAdapter<>(StatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        return new SignUpMutation.SignUp(responseStatusEnum);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignUpMutation.SignUp value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Always writes the key. A null status becomes JSON null.
        writer.name("status");
        new NullableAdapter<>(StatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
