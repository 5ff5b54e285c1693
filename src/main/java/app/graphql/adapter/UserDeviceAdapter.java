/*
 * Converts an object with a required "id" string and an optional "device" object into
 * SetSessionAsTrackerMutation.Driver and back. fromJson dispatches on selectName's index and
 * delegates device to DeviceIdAdapter through NullableAdapter and ObjectAdapter. It checks only id
 * before building the result. toJson writes id and then device, emitting JSON null when there is
 * no device.
 */
package app.graphql.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * in Driver only id goes through Intrinsics.checkNotNull; device may stay null.
 */
public final class UserDeviceAdapter implements Adapter<SetSessionAsTrackerMutation.Driver> {
    public static final UserDeviceAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private UserDeviceAdapter() {
    }

    static {
        UserDeviceAdapter userDeviceAdapter = new UserDeviceAdapter();
        INSTANCE = userDeviceAdapter;
        // Index order used by fromJson: 0 id, 1 device.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "device"});
    }

    @Override
    public SetSessionAsTrackerMutation.Driver fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        SetSessionAsTrackerMutation.Device device = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex != 0) {
                // index 0 is id and index 1 is device; anything else returns the Driver.
                if (fieldIndex != 1) {
                    // Throws when the object ended without an "id". For {"id":"42","device":null}
                    // the Driver is built with id "42" and a null device.
                    Intrinsics.checkNotNull(id);
                    return new SetSessionAsTrackerMutation.Driver(id, device);
                }
                // NullableAdapter turns "device":null into a null Device. Otherwise ObjectAdapter
                // opens the nested object and DeviceIdAdapter reads its "meid".
                device = (SetSessionAsTrackerMutation.Device) new NullableAdapter<>(new ObjectAdapter<>(DeviceIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // id uses the non-null StringAdapter, unlike device, which matches the check
                // before return.
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionAsTrackerMutation.Driver value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("device");
        // this wrapping around DeviceIdAdapter matches the one in fromJson(), so both directions see the
        // same shape.
        new NullableAdapter<>(new ObjectAdapter<>(DeviceIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDevice());
    }
}
