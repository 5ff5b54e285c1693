package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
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
 * a StopPlace is its __typename plus a PlaceFragment taken from the same object, not from a nested
 * key.
 */
public final class StopPlaceAdapter implements b_2<TripDetailsQuery.StopPlace> {
    public static final StopPlaceAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StopPlaceAdapter() {
    }

    static {
        StopPlaceAdapter stopPlaceAdapter = new StopPlaceAdapter();
        INSTANCE = stopPlaceAdapter;
        RESPONSE_NAMES = o_2.d("__typename");
    }

    @Override
    public TripDetailsQuery.StopPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // only "__typename" is listed, so the loop stops at the first field it does not cover; the
        // remaining fields are read by the fragment pass.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.b(reader, customScalarAdapters);
        }
        // the fragment is read from the start of the same object again
        reader.Y0();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // typename goes through l_2.b only after the whole fragment has been read.
        l_2.b(typename);
        return new TripDetailsQuery.StopPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.StopPlace value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        // the fragment's fields are written at the same level as __typename, right after it.
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter placeFragmentAdapter = PlaceFragmentAdapter.INSTANCE;
        placeFragmentAdapter.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
