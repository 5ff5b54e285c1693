package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import com.obromex.dravora.VehicleScoringQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the top-level data of VehicleScoringQuery: currentUser through
 * CurrentUserAdapter3 and vehicle through VehicleScoringVehicleAdapter.
 */
public final class VehicleScoringDataAdapter implements b_2<VehicleScoringQuery.Data> {
    public static final VehicleScoringDataAdapter INSTANCE = new VehicleScoringDataAdapter();

    private static final List<String> DATA_FIELDS = o_2.l(new String[]{"currentUser", "vehicle"});

    private VehicleScoringDataAdapter() {}

    @Override
    public VehicleScoringQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        VehicleScoringQuery.CurrentUser currentUser = null;
        VehicleScoringQuery.Vehicle vehicle = null;

        while (true) {
            int field = reader.S0(DATA_FIELDS);
            if (field == 0) {
                currentUser = (VehicleScoringQuery.CurrentUser) d_2.b(d_2.d(CurrentUserAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                continue;
            }
            // Only result 1 falls through to the vehicle read. Any other result builds Data, with
            // a missing field left null.
            if (field != 1) {
                return new VehicleScoringQuery.Data(currentUser, vehicle);
            }
            vehicle = (VehicleScoringQuery.Vehicle) d_2.b(d_2.d(VehicleScoringVehicleAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleScoringQuery.Data value) throws IOException {
        writer.f1("currentUser");
        // Each field uses the same wrapped adapter as in b. Keep the read and write pairs in step.
        d_2.b(d_2.d(CurrentUserAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
        writer.f1("vehicle");
        d_2.b(d_2.d(VehicleScoringVehicleAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getVehicle());
    }
}
