/*
 * Decodes and encodes the Data of UnsetSessionAsTrackerMutation. fromJson loops while the reader
 * selects the unsetSessionAsTracker key and keeps the last nested value. It returns Data as soon
 * as any other result comes back. toJson writes that key with the same nullable object chain.
 */
package app.graphql.adapter;

import app.graphql.UnsetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Response data for the unset-session-as-tracker mutation. Its single field is delegated to
 * UnsetSessionAsTrackerResultAdapter in both directions.
 */
public final class UnsetSessionAsTrackerAdapter implements com.apollographql.apollo3.api.Adapter<UnsetSessionAsTrackerMutation.Data> {
    public static final UnsetSessionAsTrackerAdapter INSTANCE = new UnsetSessionAsTrackerAdapter();

    /**
     * This list has a single entry, so selectName returns 0 only for unsetSessionAsTracker.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("unsetSessionAsTracker");

    private UnsetSessionAsTrackerAdapter() {
    }

    @Override
    public UnsetSessionAsTrackerMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        UnsetSessionAsTrackerMutation.UnsetSessionAsTracker unsetSessionAsTracker = null;

        // A result of 0 decodes the field and anything else ends the read. The nullable wrapper
        // turns a JSON null into null.
        while(reader.selectName(FIELD_NAMES) == 0) {
            unsetSessionAsTracker = (UnsetSessionAsTrackerMutation.UnsetSessionAsTracker) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UnsetSessionAsTrackerResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // There is no required check, so a missing key builds a Data holding null.
        return new UnsetSessionAsTrackerMutation.Data(unsetSessionAsTracker);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UnsetSessionAsTrackerMutation.Data value) throws IOException {
        writer.name("unsetSessionAsTracker");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UnsetSessionAsTrackerResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUnsetSessionAsTracker());
    }
}
