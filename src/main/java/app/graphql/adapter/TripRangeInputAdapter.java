/*
 * Reads and writes UpdateNotificationSettingsMutation.UpdateNotificationSettings, which holds an
 * optional vehicleId and the two booleans tripStart and tripStop. fromJson fills locals by the
 * index selectName returns and stops at the first index outside 0 to 2. It then requires both
 * booleans before building the object. toJson writes the same three keys in list order.
 */
package app.graphql.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripRangeInputAdapter implements Adapter<UpdateNotificationSettingsMutation.UpdateNotificationSettings> {
    public static final TripRangeInputAdapter INSTANCE = new TripRangeInputAdapter();

    /**
     * Positions 0, 1 and 2 map to vehicleId, tripStart and tripStop; the value at index 2 goes
     * into the local named tripStart2.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"vehicleId", "tripStart", "tripStop"});

    private TripRangeInputAdapter() {
    }

    @Override
    public UpdateNotificationSettingsMutation.UpdateNotificationSettings fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String vehicleId = null;
        Boolean tripStart1 = null;
        Boolean tripStart2 = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // Any other index ends the loop, and fields not yet seen stay null.
                    if (i != 2)
                        break;
                    tripStart2 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                tripStart1 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // vehicleId is nullable, so a missing or null value is passed on as null without any
            // check.
            vehicleId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Both booleans must have been read, or NullPointerException is thrown here. For example,
        // an object with vehicleId v and tripStart true but no tripStop fails at the second check.
        // Unboxing into booleanValue and booleanValue1 happens only after these checks.
        Intrinsics.checkNotNull(tripStart1);
        boolean booleanValue = tripStart1;
        Intrinsics.checkNotNull(tripStart2);
        boolean booleanValue1 = tripStart2;
        return new UpdateNotificationSettingsMutation.UpdateNotificationSettings(vehicleId, booleanValue, booleanValue1);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateNotificationSettingsMutation.UpdateNotificationSettings value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("vehicleId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getVehicleId());
        writer.name("tripStart");
        Adapter<Boolean> adapter = Adapters.BooleanAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTripStart());
        writer.name("tripStop");
        adapter.toJson(writer, customScalarAdapters, value.getTripStop());
    }
}
