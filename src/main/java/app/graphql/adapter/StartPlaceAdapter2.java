package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import fragment.PlaceFragment;
import fragment.PlaceFragmentAdapter;
import B0.f_2;
import B0.g_2;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * this has the same shape as StopPlaceAdapter but for VehicleDetailsQuery.StartPlace: __typename
 * plus a PlaceFragment from the same object.
 */
public final class StartPlaceAdapter2 implements b_2<VehicleDetailsQuery.StartPlace> {
    public static final StartPlaceAdapter2 INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StartPlaceAdapter2() {
    }

    static {
        StartPlaceAdapter2 startPlaceAdapter2 = new StartPlaceAdapter2();
        INSTANCE = startPlaceAdapter2;
        RESPONSE_NAMES = o_2.d("__typename");
    }

    @Override
    public VehicleDetailsQuery.StartPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // the loop stops at the first field other than __typename; the remaining fields are read
        // by the fragment pass.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.b(reader, customScalarAdapters);
        }
        // the fragment is read from the start of the same object again
        reader.Y0();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // typename goes through l_2.b only after the fragment has been read.
        l_2.b(typename);
        return new VehicleDetailsQuery.StartPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.StartPlace value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        // __typename and the fragment's fields are written side by side, not nested under a key.
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter placeFragmentAdapter = PlaceFragmentAdapter.INSTANCE;
        placeFragmentAdapter.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
