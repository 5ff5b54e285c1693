package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder for the current driver. Nothing is checked here, so both id and driver may be null in the
 * result.
 */
public final class DriverAdapter3 implements x0.b_2<LocatedEntityHolder.Driver> {
    public static final DriverAdapter3 INSTANCE = new DriverAdapter3();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "driver"});

    private DriverAdapter3() {
    }

    @Override
    public LocatedEntityHolder.Driver b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String id = null;
        LocatedEntityHolder.Entity driver = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    id = x0.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The nested object is decoded by DriverSessionAdapter. That adapter's own
                    // checks on id and suspended apply to this inner object.
                    driver = (LocatedEntityHolder.Entity) x0.d_2.b(x0.d_2.d(DriverSessionAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    return new LocatedEntityHolder.Driver(id, driver);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, LocatedEntityHolder.Driver value) throws IOException {
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("driver");
        x0.d_2.b(x0.d_2.d(DriverSessionAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
