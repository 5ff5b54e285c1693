/*
 * Writes the vehicleId, tripStart and tripStop variables of UpdateNotificationSettingsMutation
 * into an object the caller has opened, always in that order. fromJson always throws
 * IllegalStateException, so the adapter is used for outgoing requests only.
 */
package app.graphql.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class TripInputAdapter implements Adapter<UpdateNotificationSettingsMutation> {
    public static final TripInputAdapter INSTANCE = new TripInputAdapter();

    private TripInputAdapter() {
    }

    @Override
    public UpdateNotificationSettingsMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateNotificationSettingsMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("vehicleId");
        // vehicleId goes through the non-nullable StringAdapter here, while TripRangeInputAdapter
        // writes the same key with NullableStringAdapter.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getVehicleId());
        writer.name("tripStart");
        // One BooleanAdapter instance writes both flags, and neither flag has a nullable wrapper
        // around it.
        Adapter<Boolean> adapter = Adapters.BooleanAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTripStart());
        writer.name("tripStop");
        adapter.toJson(writer, customScalarAdapters, value.getTripStop());
    }
}
