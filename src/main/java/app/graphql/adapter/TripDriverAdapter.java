package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps the trip-details driver: a required id, a required suspended flag and a trip that may be
 * null.
 */
public final class TripDriverAdapter implements x0.b_2<TripDetailsQuery.Driver> {
    public static final TripDriverAdapter INSTANCE = new TripDriverAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "suspended", "trip");

    private TripDriverAdapter() {
    }

    @Override
    public TripDetailsQuery.Driver b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsQuery.Trip trip = null;
        Boolean bool = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                bool = x0.d_2.f.b(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                // Both id and suspended must have been seen, or these checks throw. This check is
                // what keeps a missing flag from reaching the unboxing on the next line.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(bool);
                return new TripDetailsQuery.Driver(str, bool.booleanValue(), trip);
            } else {
                trip = (TripDetailsQuery.Trip) x0.d_2.b(x0.d_2.d(TripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.Driver value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("suspended");
        // The primitive suspended is boxed back, because the same adapter yields a Boolean when
        // reading.
        x0.d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getSuspended()));
        writer.f1("trip");
        x0.d_2.b(x0.d_2.d(TripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrip());
    }
}
