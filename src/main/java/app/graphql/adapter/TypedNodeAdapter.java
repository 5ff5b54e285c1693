package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery;
import app.graphql.fragment.PlaceFragment;
import app.graphql.fragment.PlaceFragmentAdapter;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a stopPlace of TripsQuery: its __typename plus the fields of PlaceFragment.
 */
public final class TypedNodeAdapter implements b_2<TripsQuery.StopPlace> {
    public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();

    private static final List<String> TYPENAME_FIELD = o_2.d("__typename");

    private TypedNodeAdapter() {}

    @Override
    public TripsQuery.StopPlace b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String typename = null;

        // The loop stops at the first S0 result other than 0. Y0 then runs before
        // PlaceFragmentAdapter reads from the same reader.
        while (reader.S0(TYPENAME_FIELD) == 0) {
            typename = d_2.a.b(reader, customScalarAdapters);
        }

        reader.Y0();

        // the fragment's fields are read from the same object
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        l_2.b(typename);
        return new TripsQuery.StopPlace(typename, placeFragment);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.StopPlace value) throws IOException {
        // __typename goes first, then PlaceFragmentAdapter writes the fragment's fields through
        // the same writer.
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.getTypename());

        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
