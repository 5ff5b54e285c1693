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
 * Reads and writes the currentUser object of VehicleScoringQuery. id and name go through d_2.i,
 * and driver goes through DriverAdapter2.
 */
public final class CurrentUserAdapter3 implements b_2<VehicleScoringQuery.CurrentUser> {
    public static final CurrentUserAdapter3 INSTANCE = new CurrentUserAdapter3();

    private static final List<String> CURRENT_USER_FIELDS = o_2.l(new String[]{"id", "name", "driver"});

    private CurrentUserAdapter3() {}

    @Override
    public VehicleScoringQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        VehicleScoringQuery.Driver driver = null;

        while (true) {
            int field = reader.S0(CURRENT_USER_FIELDS);
            if (field == 0) {
                id = d_2.i.b(reader, customScalarAdapters);
                continue;
            }
            if (field == 1) {
                name = d_2.i.b(reader, customScalarAdapters);
                continue;
            }
            // Only result 2 falls through to the driver read. Any other result builds CurrentUser,
            // leaving unseen fields null.
            if (field != 2) {
                return new VehicleScoringQuery.CurrentUser(id, name, driver);
            }
            driver = (VehicleScoringQuery.Driver) d_2.b(d_2.d(DriverAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleScoringQuery.CurrentUser value) throws IOException {
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("name");
        d_2.i.a(writer, customScalarAdapters, value.getName());
        writer.f1("driver");
        // This is the same wrapping of DriverAdapter2 as in b. Change both together so reading and
        // writing stay matched.
        d_2.b(d_2.d(DriverAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
