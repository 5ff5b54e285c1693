/*
 * Maps between a JSON object holding a single "meid" string and a
 * SetSessionAsTrackerMutation.Device. fromJson matches field names against RESPONSE_NAMES, keeps
 * the last "meid" string it sees and requires one to be present. toJson emits that one field.
 * UserDeviceAdapter wraps INSTANCE in ObjectAdapter and NullableAdapter, which handle the braces
 * and a null device.
 */
package app.graphql.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Stateless singleton: the private constructor and INSTANCE mean every caller shares one object,
 * so fromJson keeps its per-call values only in locals.
 */
public final class DeviceIdAdapter implements Adapter<SetSessionAsTrackerMutation.Device> {
    public static final DeviceIdAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private DeviceIdAdapter() {
    }

    static {
        DeviceIdAdapter deviceIdAdapter = new DeviceIdAdapter();
        INSTANCE = deviceIdAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("meid");
    }

    @Override
    public SetSessionAsTrackerMutation.Device fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // selectName returns 0 only for "meid", and any other result ends the loop. A repeated
        // "meid" overwrites str, so the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // str stays null when "meid" never appeared; it goes through Intrinsics.checkNotNull before the Device is
        // built.
        Intrinsics.checkNotNull(str);
        return new SetSessionAsTrackerMutation.Device(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionAsTrackerMutation.Device value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("meid");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMeid());
    }
}
