package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;

import app.graphql.fragment.LocationFragmentAdapter;

import B0.f_2;
import B0.g_2;

import k5.o_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;
import java.util.List;

public final class VehicleLocationAdapter implements b_2<VehicleDetailsQuery.Location> {
    public static final VehicleLocationAdapter INSTANCE = new VehicleLocationAdapter();

    /**
     * Case numbers follow this list order; reordering it requires renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{"__typename", "address"});

    private VehicleLocationAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Location b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        VehicleDetailsQuery.Address address = null;
        LocationFragment locationFragment = null;

        loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    typename = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // Read and write use the same d_2 wrapping of VehicleDetailsAddressAdapter;
                    // change both together.
                    address = (VehicleDetailsQuery.Address) d_2.b(d_2.c(VehicleDetailsAddressAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // The fragment is read from the same reader after the named fields, so this order must
        // stay.
        reader.Y0();
        locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        l_2.b(typename);
        return new VehicleDetailsQuery.Location(typename, address, locationFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Location value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.f1("address");
        d_2.b(d_2.c(VehicleDetailsAddressAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // Fragment fields are written inline after address, under no key.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }

}
