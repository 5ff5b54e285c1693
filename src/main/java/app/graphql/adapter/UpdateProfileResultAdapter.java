/*
 * Converts the profile in an UpdateProfileMutation response between JSON and
 * UpdateProfileMutation.UpdateProfile. fromJson gathers the three optional strings by key in any
 * order and builds the object without null checks, and toJson writes them back in list order.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.UpdateProfileMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Maps the profile returned by the update mutation. All three fields, "email", "name" and "phone",
 * go through the same scalar adapter Adapters.NullableStringAdapter.
 */
public final class UpdateProfileResultAdapter implements Adapter<UpdateProfileMutation.UpdateProfile> {
    public static final UpdateProfileResultAdapter INSTANCE = new UpdateProfileResultAdapter();

    /**
     * selectName indexes follow this list: 0 is "email", 1 is "name" and 2 is "phone". The
     * branches in fromJson must be kept in step with it.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"email", "name", "phone"});

    private UpdateProfileResultAdapter() {
    }

    @Override
    public UpdateProfileMutation.UpdateProfile fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        // A repeated key overwrites its earlier value, and any index outside 0 to 2 ends the read.
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                str2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 2) {
                    // No field is checked, so an object with none of the three keys gives an
                    // UpdateProfile whose fields are all null, the same result as three explicit
                    // JSON nulls.
                    return new UpdateProfileMutation.UpdateProfile(str, str2, str3);
                }
                str3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateProfileMutation.UpdateProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Every key is written even when its value is null, which comes out as JSON null. Writing
        // back a response that was missing keys therefore adds those keys with null values.
        writer.name("email");
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("name");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPhone());
    }
}
