package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;

import java.io.IOException;
import java.util.List;

/**
 * Maps deletePlace mutation data. PlaceIdAdapter parses the nested object.
 */
public final class DeletePlaceMutationAdapter implements x0.b_2<DeletePlaceMutation.Data> {

    public static final DeletePlaceMutationAdapter INSTANCE = new DeletePlaceMutationAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("deletePlace");

    private DeletePlaceMutationAdapter() {
    }

    @Override
    public DeletePlaceMutation.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        DeletePlaceMutation.DeletePlace deletePlace = null;
        // A missing deletePlace field leaves Data holding null. The first other name ends reading.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            deletePlace = (DeletePlaceMutation.DeletePlace) x0.d_2.b(x0.d_2.d(PlaceIdAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new DeletePlaceMutation.Data(deletePlace);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DeletePlaceMutation.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("deletePlace");
        // Keep this adapter chain identical to the one used in reading.
        x0.d_2.b(x0.d_2.d(PlaceIdAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDeletePlace());
    }
}
