/*
 * Converts the declineTrip result of NotMyTripMutation between JSON and
 * NotMyTripMutation.DeclineTrip, which holds a trip id and its TripStatus. Both fields are
 * nullable in both directions. fromJson leaves a missing or null field as null and builds the
 * object without checks, and toJson writes id and then status through the same adapters.
 */
package app.graphql.adapter;

import app.graphql.NotMyTripMutation;
import app.graphql.schema.TripStatus;
import app.graphql.schema.adapter.TripStatusAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the trip that NotMyTripMutation declined: its id and new status.
 */
public final class DeclineTripAdapter implements Adapter<NotMyTripMutation.DeclineTrip> {
    public static final DeclineTripAdapter INSTANCE = new DeclineTripAdapter();

    /**
     * Index 0 maps to id and index 1 maps to status in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "status"});

    private DeclineTripAdapter() {
    }

    @Override
    public NotMyTripMutation.DeclineTrip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        TripStatus status = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // TripStatusAdapter turns the value into a TripStatus, and NullableAdapter
                    // passes a JSON null through as null.
                    status = (TripStatus) new NullableAdapter<>(TripStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No field is checked, so an object with neither key still yields a
                    // DeclineTrip with two nulls.
                    return new NotMyTripMutation.DeclineTrip(id, status);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotMyTripMutation.DeclineTrip value) throws IOException {
        // No braces are written here. The enclosing object must already be open.
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("status");
        new NullableAdapter<>(TripStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
