package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a TripsQuery.StopPoint: an id through d_2.i and a location decoded by
 * AddressAdapter.
 */
public final class VehicleAdapter implements b_2<TripsQuery.StopPoint> {
    public static final VehicleAdapter INSTANCE = new VehicleAdapter();

    private static final List<String> VEHICLE_FIELDS = o_2.l(new String[]{
            "id",
            "location"
    });

    private VehicleAdapter() {}

    @Override
    public TripsQuery.StopPoint b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        TripsQuery.Location2 location = null;

        while (true) {
            int field = reader.S0(VEHICLE_FIELDS);
            if (field == 0) {
                id = d_2.i.b(reader, customScalarAdapters);
                continue;
            }

            // Only result 1 falls through to the location read. Any other result builds the
            // StopPoint, leaving unseen fields null.
            if (field != 1) {
                return new TripsQuery.StopPoint(id, location);
            }

            location = (TripsQuery.Location2) d_2.b(d_2.d(AddressAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.StopPoint value) throws IOException {
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());

        writer.f1("location");
        d_2.b(d_2.d(AddressAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getLocation());
    }
}
