package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.fragment.adapter.LocationFragmentAdapter;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * @see VehicleDetailsQuery.Location1
 */
public final class VehicleLocation1Adapter implements b_2<VehicleDetailsQuery.Location1> {

    public static final VehicleLocation1Adapter INSTANCE = new VehicleLocation1Adapter();

    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{
            "__typename",
            "address"
    });

    private VehicleLocation1Adapter() {
    }

    @Override
    public VehicleDetailsQuery.Location1 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        VehicleDetailsQuery.Address1 address = null;

        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    __typename = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    address = d_2.b(d_2.c(AddressAdapter2.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                default:
                    // Rewind so the fragment adapter reads the same object again
                    reader.Y0();
                    LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
                    l_2.b(__typename);
                    return new VehicleDetailsQuery.Location1(__typename, address, locationFragment);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Location1 value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.f1("address");
        d_2.b(d_2.c(AddressAdapter2.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
