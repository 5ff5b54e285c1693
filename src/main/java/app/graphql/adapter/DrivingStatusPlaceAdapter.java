package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import fragments.PlaceFragment;
import fragments.PlaceFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class DrivingStatusPlaceAdapter implements x0.b_2<VehicleDetailsQuery.DrivingStatusPlace> {
    public static final DrivingStatusPlaceAdapter INSTANCE = new DrivingStatusPlaceAdapter();
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("__typename");

    private DrivingStatusPlaceAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DrivingStatusPlace b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        // Only __typename is read by name. The loop stops at the first other key, and a repeated
        // __typename keeps the last value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = x0.d_2.a.b(reader, customScalarAdapters);
        }
        // go back to read the fragment fields from the same object
        reader.Y0();
        // PlaceFragmentAdapter parses the same object from the rewound position, so the place
        // fields share the object with __typename.
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        x5.l_2.b(str);
        return new VehicleDetailsQuery.DrivingStatusPlace(str, placeFragment);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.DrivingStatusPlace value) throws IOException {
        writer.f1("__typename");
        x0.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // No key is written before the fragment, so its fields land directly in this object.
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
