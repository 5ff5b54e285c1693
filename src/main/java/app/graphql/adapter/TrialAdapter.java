/*
 * Converts StartTrialMutation.Data, whose single required key startTrial is handled by
 * AuthCredentialsAdapter. fromJson keeps reading while selectName returns 0 and then insists that
 * startTrial was set. toJson writes that one key through the same ObjectAdapter wrapping.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.StartTrialMutation.Data;
import app.graphql.StartTrialMutation.StartTrial;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class TrialAdapter implements Adapter<Data> {
    public static final TrialAdapter INSTANCE = new TrialAdapter();
    /**
     * With a single entry, only index 0 selects startTrial, and any other result ends the loop in
     * fromJson.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "startTrial");

    private TrialAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StartTrial startTrial = null;
        // Each match parses the nested object in full, and a repeated startTrial replaces the
        // earlier one. For {"startTrial":{...}} the loop body runs once, and the following
        // selectName result ends it.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // Unlike the sibling adapters, AuthCredentialsAdapter is wrapped only in ObjectAdapter,
            // not NullableAdapter. toJson uses the same wrapping.
            startTrial = (StartTrial) new ObjectAdapter<>(AuthCredentialsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // startTrial goes through Intrinsics.checkNotNull before Data is built, even when the key never
        // appeared.
        Intrinsics.checkNotNull(startTrial);
        return new Data(startTrial);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // startTrial has no NullableAdapter here, so the value passed to ObjectAdapter must be a
        // real StartTrial. The key is written on every call.
        responseWriter.name("startTrial");
        new ObjectAdapter<>(AuthCredentialsAdapter.INSTANCE, false).toJson(responseWriter, customScalarAdapters, value.getStartTrial());
    }
}
