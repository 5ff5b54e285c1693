/*
 * Converts the data of UpdateProfileMutation between JSON and UpdateProfileMutation.Data. Its one
 * field, updateProfile, goes through UpdateProfileResultAdapter wrapped as a nullable object.
 * Neither method begins or ends a JSON object, so the reader or writer must already be inside the
 * data object when they are called.
 */
package app.graphql.adapter;

import app.graphql.UpdateProfileMutation;
import java.io.IOException;
import java.util.List;

public final class UpdateProfileMutationAdapter implements com.apollographql.apollo3.api.Adapter<UpdateProfileMutation.Data> {
    /**
     * Shared instance; the private constructor allows no other, and the class keeps no per-call
     * state.
     */
    public static final UpdateProfileMutationAdapter INSTANCE;

    /**
     * selectName() compares names against this list; updateProfile is index 0.
     */
    private static final List<String> ROOT_FIELDS;

    static {
        UpdateProfileMutationAdapter updateProfileMutationAdapter = new UpdateProfileMutationAdapter();
        INSTANCE = updateProfileMutationAdapter;
        ROOT_FIELDS = kotlin.collections.CollectionsKt.listOf("updateProfile");
    }

    private UpdateProfileMutationAdapter() {
    }

    @Override
    public UpdateProfileMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Left null if updateProfile never appears or is JSON null; Data is then built with null.
        UpdateProfileMutation.UpdateProfile updateProfile = null;
        // Stops on the first index that is not 0; a repeated updateProfile key replaces the
        // earlier value.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            updateProfile = (UpdateProfileMutation.UpdateProfile) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UpdateProfileResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new UpdateProfileMutation.Data(updateProfile);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UpdateProfileMutation.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Uses the same wrapper around UpdateProfileResultAdapter as fromJson(), so a written value reads back
        // the same way.
        writer.name("updateProfile");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UpdateProfileResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUpdateProfile());
    }
}
