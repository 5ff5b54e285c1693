/*
 * Reads and writes the UndeclineTrip result of UndeclineTripMutation, whose one field status is an
 * optional TripStatus mapped by TripStatusAdapter. fromJson loops while the reader selects status,
 * and toJson writes that key alone.
 */
package app.graphql.adapter;

import app.graphql.UndeclineTripMutation;
import app.graphql.schema.TripStatus;
import app.graphql.schema.adapter.TripStatusAdapter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class VehicleStatusAdapter implements com.apollographql.apollo3.api.Adapter<UndeclineTripMutation.UndeclineTrip> {
    public static final VehicleStatusAdapter INSTANCE = new VehicleStatusAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("status");

    private VehicleStatusAdapter() {
    }

    @Override
    public UndeclineTripMutation.UndeclineTrip fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        TripStatus status = null;

        // The loop repeats only while selectName returns 0. A repeated status keeps the last
        // value, and a JSON null gives a null status.
        while(reader.selectName(FIELD_NAMES) == 0) {
            status = (TripStatus) new com.apollographql.apollo3.api.NullableAdapter<>(TripStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }

        // status is not checked, so a missing key yields an UndeclineTrip with a null status.
        return new UndeclineTripMutation.UndeclineTrip(status);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UndeclineTripMutation.UndeclineTrip value) throws IOException {
        writer.name("status");
        new com.apollographql.apollo3.api.NullableAdapter<>(TripStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
