package app.graphql.adapter;

import app.graphql.SetSessionAsTrackerMutation;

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

/**
 * Private constructor; use INSTANCE.
 */
public final class SetSessionAsTrackerAdapter implements Adapter<SetSessionAsTrackerMutation.Data> {
    public static final SetSessionAsTrackerAdapter INSTANCE = new SetSessionAsTrackerAdapter();

    /**
     * One field; case 0 is its position here.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("setSessionAsTracker");

    private SetSessionAsTrackerAdapter() {
    }

    @Override
    public SetSessionAsTrackerMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        SetSessionAsTrackerMutation.SetSessionAsTracker setSessionAsTracker = null;

loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The result is decoded with UserAdapter; the writer uses the same wrapping.
                    setSessionAsTracker = (SetSessionAsTrackerMutation.SetSessionAsTracker) new NullableAdapter<>(new ObjectAdapter<>(UserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // setSessionAsTracker stays null when the key never appears.
        return new SetSessionAsTrackerMutation.Data(setSessionAsTracker);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionAsTrackerMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("setSessionAsTracker");
        new NullableAdapter<>(new ObjectAdapter<>(UserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSetSessionAsTracker());
    }

}
