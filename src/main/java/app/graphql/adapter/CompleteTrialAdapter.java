/*
 * Converts the GraphQL response data of the trial-completion mutation between JSON and
 * CompleteTrialMutation.Data, which holds one nullable completeTrial object. Both fromJson and
 * toJson hand that object to StatusAdapter wrapped in ObjectAdapter and NullableAdapter, so this
 * class deals only with the outer field name. Both methods expect their caller to open and close
 * the enclosing JSON object and touch only its members.
 */
package app.graphql.adapter;

import app.graphql.CompleteTrialMutation;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class CompleteTrialAdapter implements Adapter<CompleteTrialMutation.Data> {

    public static final CompleteTrialAdapter INSTANCE = new CompleteTrialAdapter();

    /**
     * Order matters here: selectName returns a position in this list, and fromJson treats position
     * 0 as completeTrial.
     */
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("completeTrial");

    private CompleteTrialAdapter() {
    }

    @Override
    public CompleteTrialMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CompleteTrialMutation.CompleteTrial completeTrial = null;
        // selectName skips names that are not in RESPONSE_KEYS and returns -1 at the object's end,
        // which ends the loop. A repeated completeTrial key is read again and the last value wins;
        // an absent key leaves completeTrial null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            completeTrial = (CompleteTrialMutation.CompleteTrial) new NullableAdapter<>(new ObjectAdapter<>(StatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new CompleteTrialMutation.Data(completeTrial);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompleteTrialMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("completeTrial");
        new NullableAdapter<>(new ObjectAdapter<>(StatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCompleteTrial());
    }
}
