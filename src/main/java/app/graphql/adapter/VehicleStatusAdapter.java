package app.graphql.adapter;

import app.graphql.UndeclineTripMutation;
import app.graphql.schema.TripStatus;
import app.graphql.schema.adapter.TripStatusAdapter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class VehicleStatusAdapter implements x0.b_2<UndeclineTripMutation.UndeclineTrip> {
    public static final VehicleStatusAdapter INSTANCE = new VehicleStatusAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("status");

    private VehicleStatusAdapter() {
    }

    @Override
    public UndeclineTripMutation.UndeclineTrip b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        TripStatus status = null;

        // Only index 0 ("status") keeps the loop going, and any other result ends it. If status
        // never arrives, the result holds a null status.
        while(reader.S0(FIELD_NAMES) == 0) {
            status = (TripStatus) x0.d_2.b(TripStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
        }

        return new UndeclineTripMutation.UndeclineTrip(status);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UndeclineTripMutation.UndeclineTrip value) throws IOException {
        // Writes the same single key that the reader accepts.
        writer.f1("status");
        x0.d_2.b(TripStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
