/*
 * Maps a user object with an optional id and an optional driver between JSON and
 * SetSessionAsTrackerMutation.User. UserDeviceAdapter decodes and encodes the driver inside
 * ObjectAdapter and NullableAdapter, so a JSON null becomes a null driver and a null driver is
 * written back as JSON null. Like the other adapters here, it works on the members of an object
 * that its caller has already opened.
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

public final class DriverAdapter implements Adapter<SetSessionAsTrackerMutation.User> {
    public static final DriverAdapter INSTANCE = new DriverAdapter();
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "driver");

    private DriverAdapter() {
    }

    @Override
    public SetSessionAsTrackerMutation.User fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        SetSessionAsTrackerMutation.Driver driver2 = null;
        while (true) {
            // Following RESPONSE_KEYS, index 0 is id and index 1 is driver. selectName skips
            // unknown names and returns -1 to mark the end of the object.
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new SetSessionAsTrackerMutation.User(str, driver2);
            } else {
                driver2 = (SetSessionAsTrackerMutation.Driver) new NullableAdapter<>(new ObjectAdapter<>(UserDeviceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionAsTrackerMutation.User value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("driver");
        // A null driver is written as JSON null instead of being left out, so every object written
        // carries both keys.
        new NullableAdapter<>(new ObjectAdapter<>(UserDeviceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
