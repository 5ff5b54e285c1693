package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the driver object of VehicleDetailsQuery. A single shared instance serves every
 * call because the adapter keeps no state.
 */
public final class DriverAdapter4 implements x0.b_2<VehicleDetailsQuery.Driver> {
    public static final DriverAdapter4 INSTANCE = new DriverAdapter4();
    /**
     * The branch indices 0 to 5 in b follow the positions in this list. Adding or moving a name
     * means renumbering those branches.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "suspended", "trialDaysCount", "firstTrip", "lastTrip", "primaryVehicle"});

    private DriverAdapter4() {
    }

    @Override
    public VehicleDetailsQuery.Driver b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Boolean bool = null;
        String str = null;
        Integer num = null;
        VehicleDetailsQuery.FirstTrip firstTrip = null;
        VehicleDetailsQuery.LastTrip lastTrip = null;
        VehicleDetailsQuery.PrimaryVehicle primaryVehicle = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
        // ends only through the return below.
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                bool = x0.d_2.f.b(reader, customScalarAdapters);
            } else if (selectName == 2) {
                num = x0.d_2.k.b(reader, customScalarAdapters);
            } else if (selectName == 3) {
                firstTrip = (VehicleDetailsQuery.FirstTrip) x0.d_2.b(x0.d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (selectName == 4) {
                lastTrip = (VehicleDetailsQuery.LastTrip) x0.d_2.b(x0.d_2.d(LastTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                // Any index outside 0 to 5 ends the object. bool is unboxed at construction, so
                // "suspended" must have been read by then. Only id and suspended are checked; the
                // other four fields may stay null.
                if (selectName != 5) {
                    x5.l_2.b(str);
                    x5.l_2.b(bool);
                    return new VehicleDetailsQuery.Driver(str, bool.booleanValue(), num, firstTrip, lastTrip, primaryVehicle);
                }
                primaryVehicle = (VehicleDetailsQuery.PrimaryVehicle) x0.d_2.b(x0.d_2.d(PrimaryVehicleAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.Driver value) throws IOException {
        // Fields are written in the same order as RESPONSE_NAMES, and every key name is written
        // regardless of its value.
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("suspended");
        x0.d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getSuspended()));
        writer.f1("trialDaysCount");
        x0.d_2.k.a(writer, customScalarAdapters, value.getTrialDaysCount());
        writer.f1("firstTrip");
        x0.d_2.b(x0.d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getFirstTrip());
        writer.f1("lastTrip");
        x0.d_2.b(x0.d_2.d(LastTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getLastTrip());
        writer.f1("primaryVehicle");
        x0.d_2.b(x0.d_2.d(PrimaryVehicleAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPrimaryVehicle());
    }
}
