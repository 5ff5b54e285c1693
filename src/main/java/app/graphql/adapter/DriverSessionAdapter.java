package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inner driver object decoded for DriverAdapter3. id and suspended are required, and trip may be
 * null.
 */
public final class DriverSessionAdapter implements x0.b_2<LocatedEntityHolder.Entity> {
    public static final DriverSessionAdapter INSTANCE = new DriverSessionAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "suspended", "trip"});

    private DriverSessionAdapter() {
    }

    @Override
    public LocatedEntityHolder.Entity b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String id = null;
        Boolean suspended = null;
        LocatedEntityHolder.Trip trip = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    id = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = x0.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // trip is delegated to TripAdapter2, and the writer uses the same adapter.
                    trip = (LocatedEntityHolder.Trip) x0.d_2.b(x0.d_2.d(TripAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    // A missing id or suspended fails with NullPointerException. suspended is
                    // unboxed only after its check, so it never silently becomes false.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(suspended);
                    boolean suspendedValue = suspended;
                    return new LocatedEntityHolder.Entity(id, suspendedValue, trip);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, LocatedEntityHolder.Entity value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("suspended");
        x0.d_2.f.a(writer, customScalarAdapters, value.isSuspended());
        writer.f1("trip");
        x0.d_2.b(x0.d_2.d(TripAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrip());
    }
}
