package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import fragments.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class TripLocationAdapter implements x0.b_2<TripDetailsQuery.Location1> {
    public static final TripLocationAdapter INSTANCE = new TripLocationAdapter();
    /**
     * Only the keys this adapter owns are listed here. The fragment's fields are left to
     * LocationFragmentAdapter.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"__typename", "address"});

    private TripLocationAdapter() {
    }

    @Override
    public TripDetailsQuery.Location1 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        TripDetailsQuery.Address1 address1 = null;
        // Reads the object's own keys in any order. A repeated key overwrites the earlier value,
        // and an unmatched key ends this pass.
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                address1 = (TripDetailsQuery.Address1) x0.d_2.b(x0.d_2.c(TripDetailsAddress1Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
        // go back to read the fragment fields from the same object
        reader.Y0();
        // The fragment is built from the same object as str and address1, so its fields sit beside
        // them rather than under a key.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // Only __typename is checked. address1 and the fragment go in as read.
        x5.l_2.b(str);
        return new TripDetailsQuery.Location1(str, address1, locationFragment);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.Location1 value) throws IOException {
        writer.f1("__typename");
        x0.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.f1("address");
        x0.d_2.b(x0.d_2.c(TripDetailsAddress1Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
        // No key precedes the fragment, so its fields are written into this same object right
        // after "address". This mirrors the rewind in b.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
