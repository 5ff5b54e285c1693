/*
 * Converts the result of the unsetSessionAsTracker mutation, which holds two optional strings,
 * appVersion and deviceId. fromJson fills each one when its name appears and builds the result
 * when no listed field is left. toJson writes both fields in that order.
 */
package app.graphql.adapter;

import app.graphql.UnsetSessionAsTrackerMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UnsetSessionAsTrackerResultAdapter implements Adapter<UnsetSessionAsTrackerMutation.UnsetSessionAsTracker> {
    public static final UnsetSessionAsTrackerResultAdapter INSTANCE = new UnsetSessionAsTrackerResultAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"appVersion", "deviceId"});

    private UnsetSessionAsTrackerResultAdapter() {
    }

    @Override
    public UnsetSessionAsTrackerMutation.UnsetSessionAsTracker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String appVersion = null;
        String deviceId = null;
        while (true) {
            // Index 0 is appVersion and index 1 is deviceId; any other result ends the object. For
            // example, {"deviceId":"d1"} yields a result with a null appVersion and "d1" as
            // deviceId.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Nothing is checked before construction, so an empty object produces a result
                    // with both fields null.
                    return new UnsetSessionAsTrackerMutation.UnsetSessionAsTracker(appVersion, deviceId);
                }
                deviceId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            appVersion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
            UnsetSessionAsTrackerMutation.UnsetSessionAsTracker value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("appVersion");
        // Both fields go through the nullable string adapter, so a null is written as JSON null
        // and both names always appear in the output.
        NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
        nullableString.toJson(writer, customScalarAdapters, value.getAppVersion());
        writer.name("deviceId");
        nullableString.toJson(writer, customScalarAdapters, value.getDeviceId());
    }
}
