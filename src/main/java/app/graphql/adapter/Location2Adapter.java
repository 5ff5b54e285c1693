package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import fragments.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class Location2Adapter implements x0.b_2<TripDetailsQuery.Location2> {
    public static final Location2Adapter INSTANCE = new Location2Adapter();
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("__typename");

    private Location2Adapter() {
    }

    @Override
    public TripDetailsQuery.Location2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        // Only __typename is read here. Every other key ends the loop and is left to the fragment
        // pass.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = x0.d_2.a.b(reader, customScalarAdapters);
        }
        // go back to read the fragment fields from the same object
        reader.Y0();
        // LocationFragmentAdapter reads the same object again, so its fields sit beside __typename
        // rather than under a key.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        x5.l_2.b(str);
        return new TripDetailsQuery.Location2(str, locationFragment);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.Location2 value) throws IOException {
        writer.f1("__typename");
        x0.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // The fragment is written without a key, merging its fields into this object after
        // __typename.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }
}
