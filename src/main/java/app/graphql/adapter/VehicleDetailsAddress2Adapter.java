package app.graphql.adapter;

import app.graphql.fragment.AddressFragmentAdapter;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.AddressFragment;

import java.io.IOException;
import java.util.List;

/**
 * Maps VehicleDetailsQuery.Address2 as __typename plus an AddressFragment read from the same
 * object. The constructor is private, so INSTANCE is the only instance.
 */
public final class VehicleDetailsAddress2Adapter implements x0.b_2<VehicleDetailsQuery.Address2> {

    public static final VehicleDetailsAddress2Adapter INSTANCE = new VehicleDetailsAddress2Adapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("__typename");

    private VehicleDetailsAddress2Adapter() {
    }

    @Override
    public VehicleDetailsQuery.Address2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated __typename overwrites str. The first other name ends the loop.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = x0.d_2.a.b(reader, customScalarAdapters);
        }
        // Back to the object start so the fragment adapter can read it
        reader.Y0();
        AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        x5.l_2.b(str);
        return new VehicleDetailsQuery.Address2(str, addressFragment);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.Address2 value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("__typename");
        x0.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // The fragment gets no field name of its own and is written straight after __typename.
        AddressFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getAddressFragment());
    }
}
