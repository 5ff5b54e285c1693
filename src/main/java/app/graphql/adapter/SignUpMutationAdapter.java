/*
 * Reads and writes SignUpMutation.Data, a single optional "signUp" object whose fields are parsed
 * by SignUpStatusAdapter. Because no null check follows the loop, a missing key or a JSON null
 * both produce Data with a null signUp instead of an error. toJson always writes the key.
 */
package app.graphql.adapter;

import app.graphql.SignUpMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class SignUpMutationAdapter implements Adapter<SignUpMutation.Data> {
    public static final SignUpMutationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private SignUpMutationAdapter() {
    }

    static {
        SignUpMutationAdapter signUpMutationAdapter = new SignUpMutationAdapter();
        INSTANCE = signUpMutationAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("signUp");
    }

    @Override
    public SignUpMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null until a "signUp" key appears; the constructor accepts that null.
        SignUpMutation.SignUp signUp = null;
        // Reads while the selected name is index 0. Duplicates overwrite, and any other result
        // ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // JSON null maps to null. Any other value is treated as a nested object that
            // ObjectAdapter opens and SignUpStatusAdapter reads.
            signUp = new NullableAdapter<>(new ObjectAdapter<>(SignUpStatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new SignUpMutation.Data(signUp);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignUpMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Always emits "signUp"; a null value is written as JSON null by the NullableAdapter.
        writer.name("signUp");
        new NullableAdapter<>(new ObjectAdapter<>(SignUpStatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSignUp());
    }
}
