package app.graphql.adapter;

import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.adapter.TrialStatusEnumAdapter;
import com.obromex.dravora.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Maps VehicleDetailsQuery.CurrentUser: id, name, a trialStatus decoded by TrialStatusEnumAdapter,
 * and a driver parsed by VehicleDetailsDriverAdapter.
 */
public final class VehicleDetailsCurrentUserAdapter implements x0.b_2<VehicleDetailsQuery.CurrentUser> {

    public static final VehicleDetailsCurrentUserAdapter INSTANCE = new VehicleDetailsCurrentUserAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "name", "trialStatus", "driver"});

    private VehicleDetailsCurrentUserAdapter() {
    }

    @Override
    public VehicleDetailsQuery.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String name = null;
        TrialStatusEnum trialStatusEnum = null;
        VehicleDetailsQuery.Driver driver = null;
        while (true) {
            // Branches follow the order in RESPONSE_NAMES: 0 is id, 1 is name, 2 is trialStatus
            // and 3 is driver. Any other index builds the result from whatever was read, nulls
            // included.
            int nameIndex = reader.S0(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = x0.d_2.i.b(reader, customScalarAdapters);
            } else if (nameIndex == 1) {
                name = x0.d_2.i.b(reader, customScalarAdapters);
            } else if (nameIndex == 2) {
                trialStatusEnum = (TrialStatusEnum) x0.d_2.b(TrialStatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
            } else if (nameIndex != 3) {
                // No field is checked here, so any of the four may reach the constructor as null.
                return new VehicleDetailsQuery.CurrentUser(str, name, trialStatusEnum, driver);
            } else {
                driver = (VehicleDetailsQuery.Driver) x0.d_2.b(x0.d_2.d(VehicleDetailsDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.CurrentUser value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        // id and name share one adapter, fetched once.
        x0.G_2<String> nullableStringAdapter = x0.d_2.i;
        nullableStringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("name");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("trialStatus");
        // trialStatus and driver are built the same way as in reading, so a change to one must be
        // made to both.
        x0.d_2.b(TrialStatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getTrialStatus());
        writer.f1("driver");
        x0.d_2.b(x0.d_2.d(VehicleDetailsDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
