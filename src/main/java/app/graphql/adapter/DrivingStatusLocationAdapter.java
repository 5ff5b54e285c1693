package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import fragments.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class DrivingStatusLocationAdapter implements x0.b_2<VehicleDetailsQuery.DrivingStatusLocation> {
    public static final DrivingStatusLocationAdapter INSTANCE = new DrivingStatusLocationAdapter();
    /**
     * Only __typename and address are read by name. Every other field of the object belongs to the
     * fragment.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"__typename", "address"});

    private DrivingStatusLocationAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DrivingStatusLocation b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        VehicleDetailsQuery.Address2 address2 = null;
        // Keys may come in either order, and a repeated key keeps the last value. An index other
        // than 0 or 1 ends this pass.
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                address2 = (VehicleDetailsQuery.Address2) x0.d_2.b(x0.d_2.c(VehicleDetailsAddress2Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
        // go back to read the fragment fields from the same object
        reader.Y0();
        // The fragment parse reads the same object again after the rewind, so the returned object
        // combines both reads.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // Only __typename is checked here. address2 stays null if its key never appears.
        x5.l_2.b(str);
        return new VehicleDetailsQuery.DrivingStatusLocation(str, address2, locationFragment);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.DrivingStatusLocation value) throws IOException {
        writer.f1("__typename");
        x0.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.f1("address");
        x0.d_2.b(x0.d_2.c(VehicleDetailsAddress2Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // The fragment is written without its own key, placing its fields inside this object after
        // __typename and address.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
