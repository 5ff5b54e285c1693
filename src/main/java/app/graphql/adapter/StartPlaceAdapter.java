package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;

import app.graphql.fragment.PlaceFragment;
import app.graphql.fragment.PlaceFragmentAdapter;

import B0.f_2;
import B0.g_2;

import k5.o_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;
import java.util.List;

public final class StartPlaceAdapter implements b_2<TripDetailsQuery.StartPlace> {
    public static final StartPlaceAdapter INSTANCE = new StartPlaceAdapter();

    /**
     * Only __typename is matched by name; the rest belongs to the place fragment.
     */
    private static final List<String> RESPONSE_NAMES = o_2.d("__typename");

    private StartPlaceAdapter() {
    }

    @Override
    public TripDetailsQuery.StartPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        PlaceFragment placeFragment = null;

loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    typename = d_2.a.b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // Order matters: this call sits between the typename loop and the fragment read on the
        // same reader.
        reader.Y0();

        placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        l_2.b(typename);
        return new TripDetailsQuery.StartPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.StartPlace value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        // The fragment writes its own fields after __typename, under no key of its own.
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }

}
