package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;

import java.io.IOException;
import java.util.List;

/**
 * Maps the deletePlace result, which holds only an id.
 */
public final class PlaceIdAdapter implements x0.b_2<DeletePlaceMutation.DeletePlace> {

    public static final PlaceIdAdapter INSTANCE = new PlaceIdAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("id");

    private PlaceIdAdapter() {
    }

    @Override
    public DeletePlaceMutation.DeletePlace b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated id keeps the last value. The first other name ends reading, and str stays
        // null if id never arrived.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = x0.d_2.a.b(reader, customScalarAdapters);
        }
        x5.l_2.b(str);
        return new DeletePlaceMutation.DeletePlace(str);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DeletePlaceMutation.DeletePlace value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
    }
}
