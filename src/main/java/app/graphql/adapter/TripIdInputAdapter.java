package app.graphql.adapter;

import app.graphql.UndeclineTripMutation;
import java.io.IOException;

public final class TripIdInputAdapter implements x0.b_2<UndeclineTripMutation> {
    public static final TripIdInputAdapter INSTANCE = new TripIdInputAdapter();

    private TripIdInputAdapter() {
    }

    @Override
    public UndeclineTripMutation b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        // Reading always throws IllegalStateException. The mutation object is only written out, as
        // its single tripId key.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UndeclineTripMutation value) throws IOException {
        writer.f1("tripId");
        x0.d_2.a.a(writer, customScalarAdapters, value.getTripId());
    }
}
