package app.graphql.adapter;

import app.graphql.PlacesQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlacesWrapperAdapter implements x0.b_2<PlacesQuery.Data> {
    public static final PlacesWrapperAdapter INSTANCE = new PlacesWrapperAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("places");

    private PlacesWrapperAdapter() {
    }

    @Override
    public PlacesQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        PlacesQuery.Places places = null;

        // Only index 0 ("places") keeps the loop going. If places never arrives, Data holds null,
        // and a repeated key keeps the last value.
        while(reader.S0(FIELD_NAMES) == 0) {
            places = (PlacesQuery.Places) x0.d_2.b(x0.d_2.d(PagedEntitiesAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }

        return new PlacesQuery.Data(places);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, PlacesQuery.Data value) throws IOException {
        // Uses the same PagedEntitiesAdapter2 chain as the reader.
        writer.f1("places");
        x0.d_2.b(x0.d_2.d(PagedEntitiesAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPlaces());
    }
}
