/*
 * Converts VehicleNotificationQuery.NotificationSettings, made of a nullable vehicleId string and
 * two required booleans, tripStart and tripStop. fromJson reads keys into boxed locals until
 * selectName returns an index outside 0 to 2, then unboxes the two flags. toJson writes the three
 * keys in FIELD_NAMES order. VehicleDetailsAdapter calls into this adapter for its
 * notificationSettings field.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.VehicleNotificationQuery.NotificationSettings;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes VehicleNotificationQuery.NotificationSettings with the keys vehicleId,
 * tripStart and tripStop.
 */
public final class TripRangeAdapter implements Adapter<NotificationSettings> {
    public static final TripRangeAdapter INSTANCE = new TripRangeAdapter();
    /**
     * Index 0 is vehicleId, 1 is tripStart and 2 is tripStop, and the nested branches in fromJson
     * assume this order.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("vehicleId", "tripStart", "tripStop");

    private TripRangeAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public NotificationSettings fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        while (true) {
            // Trace: {"tripStart":true,"tripStop":false} gives indices 1 then 2, then a result
            // outside 0 to 2, producing NotificationSettings(null, true, false). If tripStop is
            // missing, bool2 is null and Intrinsics.checkNotNull stops the build.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        Intrinsics.checkNotNull(bool);
                        // Both flags are unboxed, so building fails when either one is absent.
                        // vehicleId never goes through Intrinsics.checkNotNull and may stay null.
                        boolean booleanValue = bool.booleanValue();
                        Intrinsics.checkNotNull(bool2);
                        return new NotificationSettings(str, booleanValue, bool2.booleanValue());
                    }
                    // tripStop is read with the plain BooleanAdapter. vehicleId instead goes
                    // through NullableStringAdapter and so accepts JSON null.
                    bool2 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, NotificationSettings value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("vehicleId");
        // A null vehicleId is written as JSON null, so the key is still present in the output.
        Adapters.NullableStringAdapter.toJson(responseWriter, customScalarAdapters, value.getVehicleId());
        responseWriter.name("tripStart");
        // One Boolean adapter writes both flags. It is the same Adapters.BooleanAdapter that fromJson uses to
        // read them.
        Adapter<Boolean> scalarAdapter = Adapters.BooleanAdapter;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getTripStart());
        responseWriter.name("tripStop");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getTripStop());
    }
}
