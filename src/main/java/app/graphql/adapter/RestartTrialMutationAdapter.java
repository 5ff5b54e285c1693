/*
 * Converts the data object of RestartTrialMutation between JSON and Java, passing the nested
 * restartTrial object to RestartTrialAdapter. Both directions wrap that adapter in an object
 * adapter inside a nullable adapter, so a JSON null maps to a null restartTrial; a change to the
 * chain on one side needs the same change on the other.
 */
package app.graphql.adapter;

import app.graphql.RestartTrialMutation;

import java.io.IOException;
import java.util.List;

public final class RestartTrialMutationAdapter implements com.apollographql.apollo3.api.Adapter<RestartTrialMutation.Data> {

    public static final RestartTrialMutationAdapter INSTANCE = new RestartTrialMutationAdapter();

    /**
     * restartTrial sits at index 0, the value selectName returns when it reads that key.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("restartTrial");

    private RestartTrialMutationAdapter() {
    }

    @Override
    public RestartTrialMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RestartTrialMutation.RestartTrial restartTrial = null;
        // Stops at the first result other than 0; an absent restartTrial key leaves the field
        // null, and a duplicate key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            restartTrial = (RestartTrialMutation.RestartTrial) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(RestartTrialAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new RestartTrialMutation.Data(restartTrial);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, RestartTrialMutation.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("restartTrial");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(RestartTrialAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRestartTrial());
    }
}
