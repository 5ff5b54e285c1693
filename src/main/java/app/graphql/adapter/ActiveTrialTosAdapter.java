/*
 * Reads and writes ActiveTrialTosQuery's Data as JSON through Apollo's Adapter API; Data holds one
 * optional activeTrialTos object. fromJson matches keys against RESPONSE_NAMES and hands that
 * object to ActiveTrialTosResultAdapter, wrapped in NullableAdapter and ObjectAdapter. toJson
 * writes the same key through the same wrapping.
 */
package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;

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

public final class ActiveTrialTosAdapter implements Adapter<ActiveTrialTosQuery.Data> {
    public static final ActiveTrialTosAdapter INSTANCE = new ActiveTrialTosAdapter();

    /**
     * selectName returns an index into this list, 0 for activeTrialTos; any other result ends the
     * loop in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("activeTrialTos");

    private ActiveTrialTosAdapter() {
    }

    @Override
    public ActiveTrialTosQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Stays null when the key never appears or its value is JSON null, and Data is then built
        // with null because nothing checks it.
        ActiveTrialTosQuery.ActiveTrialTos activeTrialTos = null;

loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    activeTrialTos = (ActiveTrialTosQuery.ActiveTrialTos) new NullableAdapter<>(new ObjectAdapter<>(ActiveTrialTosResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        return new ActiveTrialTosQuery.Data(activeTrialTos);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("activeTrialTos");
        // A null activeTrialTos is written as JSON null by the outer NullableAdapter, so
        // ObjectAdapter only sees non-null values.
        new NullableAdapter<>(new ObjectAdapter<>(ActiveTrialTosResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getActiveTrialTos());
    }

}
