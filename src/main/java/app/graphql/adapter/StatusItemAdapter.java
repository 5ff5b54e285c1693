package app.graphql.adapter;

import enumadapter.TripStatusAdapter;
import app.graphql.DriverStatusQuery;
import app.graphql.schema.DriverStatus;

import java.io.IOException;
import java.util.List;

public final class StatusItemAdapter implements x0.b_2<DriverStatusQuery.Driver2> {
    public static final StatusItemAdapter INSTANCE = new StatusItemAdapter();
    /**
     * The indices 0 and 1 tested in b follow these positions.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "status"});

    private StatusItemAdapter() {
    }

    @Override
    public DriverStatusQuery.Driver2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        DriverStatus driverStatus = null;
        // id and status may arrive in either order, and a repeated key keeps the last value. Any
        // other index ends the loop.
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // status goes straight to TripStatusAdapter, without the x0.d_2.b wrapper used for
                // nested fields elsewhere.
                driverStatus = TripStatusAdapter.INSTANCE.b(reader, customScalarAdapters);
            }
        }
        // Both fields pass through x5.l_2.b before construction, unlike adapters that check only
        // the id.
        x5.l_2.b(str);
        x5.l_2.b(driverStatus);
        return new DriverStatusQuery.Driver2(str, driverStatus);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DriverStatusQuery.Driver2 value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("status");
        TripStatusAdapter.INSTANCE.a(writer, customScalarAdapters, value.getStatus());
    }
}
