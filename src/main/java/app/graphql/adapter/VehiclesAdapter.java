package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountQuery.Driver2: a driver id plus a list of vehicles.
 */
public final class VehiclesAdapter implements x0.b_2<AccountQuery.Driver2> {
    public static final VehiclesAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        VehiclesAdapter vehiclesAdapter = new VehiclesAdapter();
        INSTANCE = vehiclesAdapter;
        // In b(): id=0, vehicles=1.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "vehicles"});
    }

    private VehiclesAdapter() {
    }

    @Override
    public AccountQuery.Driver2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        List vehicles = null;
        while (true) {
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // id is passed to x5.l_2.b before construction, but vehicles is not. vehicles
                    // is still null here if its key never appeared.
                    x5.l_2.b(id);
                    return new AccountQuery.Driver2(id, vehicles);
                }
                // Each list element is handled by VehicleAdapter3. a() uses the same nesting of
                // wrappers.
                vehicles = (List) x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(VehicleAdapter3.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
            } else {
                x0.b_2<String> stringAdapter = x0.d_2.a;
                id = stringAdapter.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, AccountQuery.Driver2 value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("vehicles");
        x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(VehicleAdapter3.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getVehicles());
    }
}
