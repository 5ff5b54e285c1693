/*
 * Reads and writes SignOutMutation.Data, which has a single optional "signOut" object delegated to
 * StatusDataAdapter. No check follows the read loop, so a missing "signOut" and a JSON null both
 * leave the field null without an exception. toJson always emits the key, with JSON null when
 * there is no value.
 */
package app.graphql.adapter;

import app.graphql.SignOutMutation;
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

public final class SignOutMutationAdapter implements Adapter<SignOutMutation.Data> {
    public static final SignOutMutationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private SignOutMutationAdapter() {
    }

    static {
        SignOutMutationAdapter signOutMutationAdapter = new SignOutMutationAdapter();
        INSTANCE = signOutMutationAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("signOut");
    }

    @Override
    public SignOutMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null unless a "signOut" key is read.
        SignOutMutation.SignOut signOut = null;
        // Continues while selectName reports index 0. A repeated key overwrites the earlier
        // result, and any other result stops the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter handles JSON null first. Otherwise ObjectAdapter opens the nested
            // object and StatusDataAdapter reads its fields.
            signOut = new NullableAdapter<>(new ObjectAdapter<>(StatusDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new SignOutMutation.Data(signOut);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignOutMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is written even for a null value, which NullableAdapter emits as JSON null.
        writer.name("signOut");
        new NullableAdapter<>(new ObjectAdapter<>(StatusDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSignOut());
    }
}
