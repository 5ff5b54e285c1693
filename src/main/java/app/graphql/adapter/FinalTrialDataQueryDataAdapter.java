/*
 * Converts the top-level FinalTrialDataQuery.Data, whose single key currentUser is read and
 * written by VehicleDriverAdapter inside NullableAdapter and ObjectAdapter. fromJson keeps the
 * last currentUser value seen and stops at the first selectName result other than 0. toJson always
 * writes the currentUser key, as JSON null when the value is null.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FinalTrialDataQuery.CurrentUser;
import app.graphql.FinalTrialDataQuery.Data;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class FinalTrialDataQueryDataAdapter implements Adapter<Data> {
    public static final FinalTrialDataQueryDataAdapter INSTANCE = new FinalTrialDataQueryDataAdapter();
    /**
     * With only one entry, index 0 is the only result that means currentUser, and every other
     * selectName result ends the read loop.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "currentUser");

    private FinalTrialDataQueryDataAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentUser currentUser = null;
        // The loop runs while reader.selectName returns 0. A missing currentUser stays null and is passed
        // to Data without going through Intrinsics.checkNotNull.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // NullableAdapter accepts a JSON null here, so an explicit null gives the same Data as
            // a missing key: one whose currentUser is null.
            currentUser = (CurrentUser) new NullableAdapter<>(new ObjectAdapter<>(VehicleDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new Data(currentUser);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("currentUser");
        // Same wrapping as in fromJson, so the written currentUser can be read back through
        // VehicleDriverAdapter.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDriverAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getCurrentUser());
    }
}
