package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import com.obromex.dravora.VehicleScoringQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a driver of VehicleScoringQuery: a suspended flag and a firstTrip, decoded by
 * FirstTripAdapter, that stays null when absent.
 */
public final class DriverAdapter2 implements b_2<VehicleScoringQuery.Driver> {
    public static final DriverAdapter2 INSTANCE = new DriverAdapter2();

    private static final List<String> DRIVER_FIELDS = o_2.l(new String[]{"suspended", "firstTrip"});

    private DriverAdapter2() {}

    @Override
    public VehicleScoringQuery.Driver b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Boolean suspended = null;
        VehicleScoringQuery.FirstTrip firstTrip = null;

        while (true) {
            int field = reader.S0(DRIVER_FIELDS);
            if (field == 0) {
                suspended = d_2.f.b(reader, customScalarAdapters);
                continue;
            }
            // Only result 1 falls through to the firstTrip read.
            if (field != 1) {
                l_2.b(suspended);
                // Unboxing into a primitive boolean cannot take null, so this never builds a
                // Driver without a suspended value.
                boolean booleanValue = suspended;
                return new VehicleScoringQuery.Driver(booleanValue, firstTrip);
            }
            firstTrip = (VehicleScoringQuery.FirstTrip) d_2.b(d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleScoringQuery.Driver value) throws IOException {
        writer.f1("suspended");
        d_2.f.a(writer, customScalarAdapters, value.getSuspended());

        writer.f1("firstTrip");
        d_2.b(d_2.d(FirstTripAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getFirstTrip());
    }
}
