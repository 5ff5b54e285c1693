/*
 * Serializes the six Boolean variables of TrackAppStatusesMutation under their GraphQL names for
 * the outgoing request. It only writes: fromJson refuses to read, since the mutation object is
 * used here as input. Every flag goes through the non-nullable BooleanAdapter, and the keys are
 * written in a fixed order.
 */
package app.graphql.adapter;

import app.graphql.TrackAppStatusesMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the six status flags of TrackAppStatusesMutation.
 */
public final class TrackAppStatusesMutationWriter implements Adapter<TrackAppStatusesMutation> {
    public static final TrackAppStatusesMutationWriter INSTANCE = new TrackAppStatusesMutationWriter();

    private TrackAppStatusesMutationWriter() {
    }

    @Override
    public TrackAppStatusesMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Any read throws IllegalStateException, whatever the reader holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackAppStatusesMutation value) throws IOException {
        // BooleanAdapter writes a plain true or false; there is no null branch, so each getter is
        // expected to supply a value.
        writer.name("backgroundRefresh");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getBackgroundRefresh());
        writer.name("bluetooth");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getBluetooth());
        writer.name("locationServices");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getLocationServices());
        writer.name("pushNotifications");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getPushNotifications());
        writer.name("wifi");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getWifi());
        writer.name("lowPowerMode");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getLowPowerMode());
    }
}
